package com.dalsabex.laundry.snlstore.offlinecash.ui.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.common.widget.FootLoadingListView;
import com.dalsabex.laundry.snlstore.AppTestCase;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.base.activity.WebViewActivity;
import com.dalsabex.laundry.snlstore.main.UserCenter;
import com.dalsabex.laundry.snlstore.manage.ui.activity.OrderDetailActivity;
import com.dalsabex.laundry.snlstore.network.Constants;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.Rec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OnlineOrderTest extends AppTestCase {

    private static final int DISPOSE = R.id.order_manage_will_dispose_list;
    private static final int TAKE_ORDER = R.id.order_manage_will_take_order_list;
    private static final int CLEAN = R.id.order_manage_will_clean_list;
    private static final int CLEANING = R.id.order_manage_will_cleaning_list;
    private static final int SEND = R.id.order_manage_will_send_list;
    private static final int ACTION = R.id.order_dispose_contact_store;

    private static final int[] STAGES = {DISPOSE, TAKE_ORDER, CLEAN, CLEANING, SEND};

    private OnlineOrderActivity activity;

    /** As the cash desk's 在线订单 tile does: a plain start, no extras; then every tab has loaded. */
    private void open() {
        signIn();
        activity = start(OnlineOrderActivity.class);
        waitFor(() -> {
            for (int id : new int[]{DISPOSE, TAKE_ORDER, CLEAN, CLEANING, SEND}) {
                if (list(id).getAdapter() == null) {
                    return false;
                }
            }
            return true;
        });
    }

    private ListView list(int id) {
        return ((FootLoadingListView) activity.findViewById(id)).getRefreshableView();
    }

    private boolean shows(int list, String ordersn) {
        return visibleTexts(list(list)).contains("订单号:" + ordersn);
    }

    /** Waits until the order is listed in the given stage's tab and in no other (0: in none). */
    private void waitForStage(int stage, String ordersn) {
        waitFor(() -> {
            for (int id : STAGES) {
                if (shows(id, ordersn) != (id == stage)) {
                    return false;
                }
            }
            return true;
        });
    }

    /** Taps a view in the row of an order. */
    private void tap(int id, String ordersn, int view) {
        ListView list = list(id);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (visibleTexts(row).contains("订单号:" + ordersn)) {
                row.findViewById(view).performClick();
                return;
            }
        }
        throw new AssertionError(ordersn + " is not in the list");
    }

    private static Rec order(String id) {
        return server.store().find("orders", "id", id);
    }

    @Test
    public void anOrderGoesThroughEveryStageSeenInItsStagesTabAlone() throws IOException {
        open();
        assertTrue(visibleTexts(list(DISPOSE)).containsAll(Arrays.asList("订单号:OL20261201001", "预约上门时间：2026-12-01 09:00:00",
                "上门地址:杭州市西湖区文一路8号", "衬衫", "2", "西裤", "共3件商品 合计约:45.00元", "取消预约", "接单")));
        assertFalse("another shop's order", shows(DISPOSE, "OL20261201007"));
        activity.findViewById(R.id.online_order_take_order).performClick();
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.vp_online_order)).getCurrentItem());
        waitForStage(DISPOSE, "OL20261201001");

        tap(DISPOSE, "OL20261201001", ACTION);
        waitForStage(TAKE_ORDER, "OL20261201001");
        assertEquals("2", order("601").s("status"));
        tap(TAKE_ORDER, "OL20261201001", ACTION);
        waitForStage(CLEAN, "OL20261201001");
        assertEquals("3", order("601").s("status"));

        tap(CLEAN, "OL20261201001", ACTION);
        Intent intent = waitForStarted(activity);
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("601", intent.getStringExtra("order_id"));
        cover(activity);
        WebViewActivity web = start(WebViewActivity.class, intent);
        assertTrue(visibleTexts(web).contains("添加项目"));
        String page = http(shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl(), null);
        assertTrue(page, page.contains("OL20261201001") && page.contains("张三") && page.contains("西裤"));
        page = submit(page, 0, "clothing_name", "大衣", "clothing_number", "", "raw_price", "18");
        assertTrue(page, page.contains("已添加 大衣"));
        assertTrue(submit(page, 1).contains("收衣完成"));
        assertEquals("4", order("601").s("status"));
        for (Rec item : server.store().where("items", "oid", "601")) {
            assertEquals("111", item.s("status"));
            assertFalse(item.s("clothing_number").isEmpty());
        }
        web.finish();
        uncover(activity);
        waitForStage(CLEANING, "OL20261201001");

        tap(CLEANING, "OL20261201001", ACTION);
        waitForStage(SEND, "OL20261201001");
        assertEquals("5", order("601").s("status"));
        tap(SEND, "OL20261201001", ACTION);
        waitForStage(0, "OL20261201001");
        assertEquals("6", order("601").s("status"));
    }

    @Test
    public void theDetailOfAnOrder() {
        open();
        tap(CLEANING, "OL20261130005", R.id.ll_order_dispose);
        Intent intent = waitForStarted(activity);
        assertEquals(OrderDetailActivity.class.getName(), intent.getComponent().getClassName());
        OrderDetailActivity detail = start(OrderDetailActivity.class, intent);
        waitFor(() -> visibleTexts(detail).contains("订单单号: OL20261130005"));
        List<String> texts = visibleTexts(detail);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("订单详情", "姓名: 钱七", "13800000005",
                "地址: 杭州市滨江区江南大道3号", "大衣", "衣物编码:6100051; 衣挂号:C-01", "品牌:MaxMara; 瑕疵: 袖口起球 洗后预估:可恢复",
                "工艺加价:￥10.00", "￥70.00", "￥5.00", "￥80.00", "订单来源: 线上", "预约时间: 2026-11-30 09:00:00",
                "共1件商品 合计约: ￥80.00", "配送")));
        assertFalse("no cancel once the clothes are in", texts.contains("取消订单"));

        detail.findViewById(R.id.tv_order_detail_act_take_order).performClick();
        waitFor(() -> "5".equals(order("605").s("status")));
    }

    @Test
    public void theDetailClosesOnceItsStepIsDoneAndCopiesOnlyALoadedNumber() {
        open();
        tap(DISPOSE, "OL20261201001", R.id.ll_order_dispose);
        OrderDetailActivity taken = start(OrderDetailActivity.class, waitForStarted(activity));
        waitFor(() -> visibleTexts(taken).contains("订单单号: OL20261201001"));
        taken.findViewById(R.id.tv_order_detail_act_take_order).performClick();
        waitFor(taken::isFinishing);
        assertEquals("2", order("601").s("status"));

        tap(DISPOSE, "OL20261201002", R.id.ll_order_dispose);
        OrderDetailActivity cancelled = start(OrderDetailActivity.class, waitForStarted(activity));
        cancelled.findViewById(R.id.tv_order_detail_act_cancel_order).performClick();
        waitFor(cancelled::isFinishing);
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());

        server.reset();
        tap(DISPOSE, "OL20261201001", R.id.ll_order_dispose);
        OrderDetailActivity failed = start(OrderDetailActivity.class, waitForStarted(activity));
        failed.findViewById(R.id.tv_order_detail_act_copynumber).performClick();
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cancellingWithAReason() {
        open();
        tap(DISPOSE, "OL20261201002", R.id.order_dispose_cancel);
        Intent intent = waitForStarted(activity);
        assertEquals("602", intent.getStringExtra("params"));
        cover(activity);
        OrderCancelActivity cancel = start(OrderCancelActivity.class, intent);
        waitFor(() -> visibleTexts(cancel).containsAll(Arrays.asList("客户取消预约", "联系不上客户", "超出服务范围")));

        cancel.findViewById(R.id.bt_ordercancel).performClick();
        assertEquals("请选择取消原因", ShadowToast.getTextOfLatestToast());
        ListView reasons = (ListView) cancel.findViewById(R.id.lv_ordercancel);
        reasons.performItemClick(reasons.getChildAt(1), 1, 0);
        cancel.findViewById(R.id.bt_ordercancel).performClick();
        waitFor(cancel::isFinishing);
        assertEquals("0", order("602").s("status"));
        assertEquals("联系不上客户", order("602").s("cancel_reason"));

        uncover(activity);
        waitFor(() -> !shows(DISPOSE, "OL20261201002") && shows(DISPOSE, "OL20261201001"));
    }

    @Test
    public void aStepOnAnOrderThatChangedMeanwhileIsRefused() {
        open();
        order("601").set("status", "0");
        tap(DISPOSE, "OL20261201001", ACTION);
        waitFor(() -> "订单状态已变更，请刷新后重试".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0", order("601").s("status"));
    }

    @Test
    public void ordersCanBeCancelledOnlyUntilTheClothesAreTakenIn() {
        signIn();
        Intent atTheDoor = new Intent(context(), OrderDetailActivity.class).putExtra("id", "604").putExtra("temp", 3);
        OrderDetailActivity detail = start(OrderDetailActivity.class, atTheDoor);
        waitFor(() -> visibleTexts(detail).contains("姓名: 赵六"));
        detail.findViewById(R.id.tv_order_detail_act_cancel_order).performClick();
        waitFor(() -> "0".equals(order("604").s("status")));

        OrderCancelActivity cancel = start(OrderCancelActivity.class,
                new Intent(context(), OrderCancelActivity.class).putExtra("params", "605"));
        waitFor(() -> ((ListView) cancel.findViewById(R.id.lv_ordercancel)).getChildCount() > 0);
        ListView reasons = (ListView) cancel.findViewById(R.id.lv_ordercancel);
        reasons.performItemClick(reasons.getChildAt(0), 0, 0);
        cancel.findViewById(R.id.bt_ordercancel).performClick();
        waitFor(() -> "该订单不能取消".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(cancel.isFinishing());
        assertEquals("4", order("605").s("status"));
    }

    @Test
    public void theItemPageTakesClothesOnlyAtTheDoorOrAtTheCounter() throws IOException {
        signIn();
        String base = Constants.Urls.URL_TAKE_CLOTHES_WEB + "?token=" + UserCenter.getToken(context()) + "&type=1";
        String notYet = http(base + "&oid=603&is_online=1", null);
        assertFalse("no form before the door", notYet.contains("<form"));
        assertTrue(http(base + "&is_online=1&oid=603&clothing_name=x&raw_price=1", null).contains("该订单当前不能收衣"));
        assertTrue(submit(http(base + "&oid=604&is_online=1", null), 0, "clothing_name", "衬衫", "raw_price", "abc")
                .contains("价格格式不对"));
        assertEquals(1, server.store().where("items", "oid", "604").size());

        String counter = http(base + "&is_online=0", null);
        assertTrue(counter.contains("门店收衣"));
        assertTrue(submit(counter, 0, "clothes_name", "周先生", "clothes_mobile", "13900000009", "clothing_name", "大衣",
                "raw_price", "60").contains("已添加 大衣"));
        Rec order = server.store().find("orders", "user_mobile", "13900000009");
        assertEquals("0", order.s("is_online"));
        assertEquals("4", order.s("status"));
        assertEquals("60.00", order.s("amount"));
        assertEquals("111", server.store().find("items", "oid", order.s("id")).s("status"));
    }

    @Test
    public void theListLoadsTheNextPageWhenItsEndIsShown() {
        for (int i = 10; i < 26; i++) {
            server.store().insert("orders", new Rec().set("mid", "1001").set("ordersn", "OL202612020" + i).set("is_online", "1")
                    .set("status", "1").set("user_name", "客户" + i).set("amount", "10.00").set("otime", "2026-12-02 10:" + i + ":00"));
        }
        open();
        assertEquals(15, list(DISPOSE).getAdapter().getCount());
        list(DISPOSE).setSelection(14);
        waitFor(() -> list(DISPOSE).getAdapter().getCount() == 18);
        list(DISPOSE).setSelection(17);
        idle();
        tap(DISPOSE, "OL20261202025", ACTION);
        waitFor(() -> "2".equals(server.store().find("orders", "ordersn", "OL20261202025").s("status")));
    }

    @Test
    public void everyTabLoadsPageAfterPageAndAnExpiredSessionOnTheNextPageGetsTheServersMessage() {
        for (int status = 1; status <= 5; status++) {
            for (int i = 10; i < 41; i++) {
                server.store().insert("orders", new Rec().set("mid", "1001").set("ordersn", "OL20261203" + status + i).set("is_online", "1")
                        .set("status", "" + status).set("user_name", "客户" + i).set("amount", "10.00").set("otime", "2026-12-03 10:" + i + ":00"));
            }
        }
        open();
        for (int id : STAGES) {
            list(id).setSelection(14);
            waitFor(() -> list(id).getAdapter().getCount() == 30);
        }
        server.reset();
        for (int id : STAGES) {
            ShadowToast.reset();
            list(id).setSelection(29);
            waitFor(() -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(30, list(id).getAdapter().getCount());
        }
    }

    @Test
    public void aTabWhoseFirstLoadIsRefusedOffersARetry() {
        signIn();
        context().getSharedPreferences("user_center", 0).edit().putString("token", "expired").commit();
        activity = start(OnlineOrderActivity.class);
        signIn();
        for (int id : new int[]{DISPOSE, TAKE_ORDER, CLEAN, CLEANING}) {
            View loading = ((View) activity.findViewById(id).getParent()).findViewById(R.id.loading_layout);
            waitFor(() -> visibleTexts(loading).equals(Arrays.asList("加载失败", "点击重试")));
            loading.findViewById(R.id.loading_img_refresh).performClick();
            waitFor(() -> loading.getVisibility() == View.GONE && list(id).getAdapter().getCount() > 0);
        }
    }

    static String http(String url, String form) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        if (form != null) {
            connection.setDoOutput(true);
            connection.getOutputStream().write(form.getBytes("UTF-8"));
        }
        try (InputStream in = connection.getInputStream()) {
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }

    /** Posts a form of the page as the browser does: its filled-in fields, with the typed ones in their place. */
    static String submit(String page, int index, String... typed) throws IOException {
        Matcher form = Pattern.compile("<form method=\"post\" action=\"([^\"]+)\">(.*?)</form>").matcher(page);
        for (int i = 0; i <= index; i++) {
            assertTrue(page, form.find());
        }
        Map<String, String> fields = new LinkedHashMap<>();
        Matcher filled = Pattern.compile("name=\"(\\w+)\" value=\"([^\"]*)\"").matcher(form.group(2));
        while (filled.find()) {
            fields.put(filled.group(1), filled.group(2));
        }
        for (int i = 0; i < typed.length; i += 2) {
            fields.put(typed[i], typed[i + 1]);
        }
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String> field : fields.entrySet()) {
            body.append(field.getKey()).append('=').append(URLEncoder.encode(field.getValue(), "UTF-8")).append('&');
        }
        return http(server.url() + form.group(1), body.toString());
    }
}
