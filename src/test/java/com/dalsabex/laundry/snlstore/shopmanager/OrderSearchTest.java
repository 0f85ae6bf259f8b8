package com.dalsabex.laundry.snlstore.shopmanager;

import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.shopmanager.ui.activity.OrderQueryActivity;
import com.dalsabex.laundry.snlstore.view.ClearEditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.Rec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class OrderSearchTest extends ShopTabCase {

    /** The page of one tab (0 online, 1 offline) once its first load is shown. */
    private static View page(OrderQueryActivity query, int position) {
        View[] page = new View[1];
        waitFor(() -> {
            page[0] = query.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_order_search + ":" + position).getView();
            return rows(page[0]).getAdapter() != null;
        });
        return page[0];
    }

    private static ListView rows(View page) {
        return (ListView) page.findViewById(android.R.id.list);
    }

    private static void search(View page, String value) {
        ((ClearEditText) page.findViewById(R.id.edit_search)).setText(value);
        page.findViewById(R.id.btn_start_search).performClick();
    }

    @Test
    public void onlineTabFindsTheOnlineOrderByItsNumber() {
        OrderQueryActivity query = start(OrderQueryActivity.class, openTile(0));
        View online = page(query, 0);
        search(online, "SNL201803280004");
        waitFor(() -> rows(online).getAdapter().getCount() == 1);
        idle();
        List<String> texts = visibleTexts(online);
        assertTrue(texts.toString(), texts.contains("订单号: SNL201803280004"));
        assertTrue(texts.contains("姓名: 周线上"));
        assertTrue(texts.contains("共4件商品 合计约:"));
        assertTrue(texts.contains("￥80.00"));
        assertTrue(texts.contains("已取走"));
        assertFalse(texts.contains("袜子"));
        online.findViewById(R.id.item_clothess_bottom).performClick();
        idle();
        assertTrue(visibleTexts(online).contains("袜子"));
    }

    @Test
    public void offlineTabFindsShopOrdersOnlyAndSaysWhenNoneMatch() {
        OrderQueryActivity query = start(OrderQueryActivity.class, openTile(0));
        query.findViewById(R.id.offline_order).performClick();
        View offline = page(query, 1);
        search(offline, "");
        assertEquals("请输入查询订单号", ShadowToast.getTextOfLatestToast());

        search(offline, "SNL201803280004");
        waitFor(() -> rows(offline).getAdapter().getCount() == 0);
        assertTrue(visibleTexts(offline).contains("暂无数据"));

        search(offline, "SNL201803250003");
        waitFor(() -> rows(offline).getAdapter().getCount() == 1);
        idle();
        List<String> texts = visibleTexts(offline);
        assertTrue(texts.toString(), texts.contains("姓名: 李散客"));
        assertTrue(texts.contains("羽绒服"));
        assertTrue(texts.contains("￥60.00"));
        assertFalse(texts.contains("暂无数据"));
    }

    @Test
    public void ordersAskedForAfterTheSessionEndedBringTheServersMessage() {
        for (int i = 10; i < 26; i++) {
            server.store().insert("orders", new Rec().set("mid", "1001").set("ordersn", "OLS" + i).set("is_online", "1").set("otime", "2026-12-02 10:" + i + ":00"));
        }
        View online = page(start(OrderQueryActivity.class, openTile(0)), 0);
        ListAdapter unsearched = rows(online).getAdapter(); // its first page also holds 15 orders
        search(online, "OLS");
        waitFor(() -> rows(online).getAdapter() != unsearched && rows(online).getAdapter().getCount() == 15);
        nextPageAfterTheSessionEnds(online);
    }
}
