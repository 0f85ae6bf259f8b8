package com.dalsabex.laundry.snlstore.offlinecash.ui.activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.dalsabex.laundry.snlstore.R;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 取衣: finding the orders to hand back, handing over paid clothes, unpaid orders going to payment. */
public class HandBackTest extends TakeClothesCase {

    private static String status(String item) {
        return server.store().find("items", "id", item).s("status");
    }

    @Test
    public void handingBackAPaidOrderTakesAllItsClothesAndTheOrderLeavesTheList() {
        signIn();
        TakeClotheActivity take = openFromHome();
        assertTrue(visibleTexts(take).containsAll(Arrays.asList("取衣", "暂无数据")));
        ListView list = search(take, "13700007001", 1);
        assertEquals(Arrays.asList("订单号: SNL20261202001", "已付款", "姓名: 陈取衣", "手机号: 13700007001",
                "收衣时间: 2026-12-02 09:00:00", "2件", "取衣"), visibleTexts(list));

        list.getChildAt(0).findViewById(R.id.tv_takeclothes_state).performClick();
        waitFor(() -> "212".equals(status("7002")) && list.getAdapter().getCount() == 0);
        assertEquals("取衣成功", ShadowToast.getTextOfLatestToast());
        assertEquals("212", status("7001"));
        assertEquals("6", server.store().find("orders", "id", "7001").s("status"));
        assertTrue(visibleTexts(take).contains("暂无数据"));
    }

    @Test
    @Config(qualifiers = "h1000dp")
    public void theDetailHandsOverOnlyTheCheckedClothesAndRefusesOnesNotYetHung() {
        signIn();
        server.store().find("orders", "id", "7002").set("pay_state", "1");
        TakeClotheActivity take = openFromHome();
        ListView list = search(take, "7000201", 1);
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent intent = shadowOf(take).getNextStartedActivity();
        assertEquals(TakeClotheDetailActivity.class.getName(), intent.getComponent().getClassName());
        TakeClotheDetailActivity detail = start(TakeClotheDetailActivity.class, intent);
        ListView items = (ListView) detail.findViewById(R.id.lv_takeclothe_detail);
        assertTrue(visibleTexts(detail).containsAll(Arrays.asList("陈付款", "SNL20261202002", "2件", "￥0.00", "羽绒服",
                "衣物编码:7000201", "衣挂号:D-03", "品牌:波司登", "瑕疵:袖口污渍", "工艺加价:￥10.00", "已上挂", "毛衣", "已清洗")));

        items.performItemClick(items.getChildAt(1), 1, 1);
        detail.findViewById(R.id.lin_clothedetail_bottom).performClick();
        waitFor(() -> "毛衣 7000202 还未上挂，不能取走".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("101", status("7004"));

        items.performItemClick(items.getChildAt(1), 1, 1);
        items.performItemClick(items.getChildAt(0), 0, 0);
        detail.findViewById(R.id.lin_clothedetail_bottom).performClick();
        waitFor(() -> "212".equals(status("7003")));
        waitFor(() -> "取衣成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("101", status("7004"));
        assertEquals("4", server.store().find("orders", "id", "7002").s("status"));
        assertTrue(visibleTexts(items.getChildAt(0)).contains("不可选"));
    }

    @Test
    public void anUnpaidOrderGoesToPaymentButAnUnpaidOnlineOrderIsPaidByTheCustomer() {
        signIn();
        TakeClotheActivity take = openFromHome();
        ListView list = search(take, "7000301", 1);
        assertTrue(visibleTexts(list).containsAll(Arrays.asList("未付款", "￥25.00", "付款")));
        list.getChildAt(0).findViewById(R.id.tv_takeclothes_state).performClick();
        assertEquals("该订单为线上订单，请在用户端支付", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(take).getNextStartedActivity());

        list = search(take, "陈付款", 1);
        list.getChildAt(0).findViewById(R.id.tv_takeclothes_state).performClick();
        Intent pay = shadowOf(take).getNextStartedActivity();
        assertEquals(OrderConfirmationActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("7002", pay.getStringExtra("order_id"));
        assertEquals(1, pay.getIntExtra("takeclothes", 0));
    }

    @Test
    public void aRefusedHandBackSaysWhyAndItsClothesAreNotSentWithTheNextOrder() {
        signIn();
        server.store().find("orders", "id", "7002").set("pay_state", "1");
        TakeClotheActivity take = openFromHome();
        ListView list = search(take, "陈付款", 1);
        list.getChildAt(0).findViewById(R.id.tv_takeclothes_state).performClick();
        waitFor(() -> "毛衣 7000202 还未上挂，不能取走".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("109", status("7003"));

        list = search(take, "陈取衣", 1);
        list.getChildAt(0).findViewById(R.id.tv_takeclothes_state).performClick();
        waitFor(() -> "212".equals(status("7002")));
        assertEquals("109", status("7003"));
    }

    @Test
    public void anOrderPaidAtHandBackPrintsItsReceiptWithALongShopAddress() {
        String address = "浙江省杭州市西湖区文三路100号华星时代广场A座一楼108室（学院路与文三路交叉口东北角往南50米）";
        server.store().find("shops", "mid", "1001").set("maddress", address);
        signIn();
        TakeClotheActivity take = openFromHome();
        search(take, "陈付款", 1).getChildAt(0).findViewById(R.id.tv_takeclothes_state).performClick();
        OrderConfirmationActivity pay = start(OrderConfirmationActivity.class, shadowOf(take).getNextStartedActivity());
        ListView methods = (ListView) pay.findViewById(R.id.lv_order_confirm);
        waitFor(() -> methods.getChildCount() == 7);
        methods.getChildAt(4).findViewById(R.id.lin_select_pay_first).performClick();
        idle();
        ((EditText) methods.getChildAt(4).findViewById(R.id.et_pay_money)).setText("100");
        pay.findViewById(R.id.bt_order_pay).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.print_confirm) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.print_confirm).performClick();
        String receipt = printed(waitForStarted(pay), "客户联");
        assertTrue(receipt, receipt.contains(address + "\n服务热线："));
    }
}
