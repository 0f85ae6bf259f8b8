package com.dalsabex.laundry.snlstore.offlinecash.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.main.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import stubserver.Rec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 订单确认: paying an unpaid order at the counter by each way, and printing its receipt. */
public class PaymentTest extends TakeClothesCase {

    private OrderConfirmationActivity pay;

    /** 付款 on 陈付款's unpaid order (7002, ￥100) in 取衣, as the user reaches the payment screen. */
    private void open() {
        signIn();
        open(start(MainActivity.class));
    }

    private void open(MainActivity main) {
        TakeClotheActivity take = openFromHome(main);
        ListView list = search(take, "陈付款", 1);
        list.getChildAt(0).findViewById(R.id.tv_takeclothes_state).performClick();
        pay = start(OrderConfirmationActivity.class, shadowOf(take).getNextStartedActivity());
        waitFor(() -> methods().getChildCount() == 7);
    }

    private ListView methods() {
        return (ListView) pay.findViewById(R.id.lv_order_confirm);
    }

    /** Chooses a way of payment: 0 member card, 1 WeChat, 2 Alipay, 3 e-card, 4 cash, 5/6 personal WeChat/Alipay. */
    private View choose(int method) {
        methods().getChildAt(method).findViewById(R.id.lin_select_pay_first).performClick();
        idle();
        return methods().getChildAt(method);
    }

    private String text(int id) {
        return ((TextView) pay.findViewById(id)).getText().toString();
    }

    /** Taps 付款 and then the given button of the dialog it shows (after typing the card password, if any). */
    private void payAndConfirm(String password, int button) throws Exception {
        forgetLastClick();
        pay.findViewById(R.id.bt_order_pay).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (password != null) {
            ((EditText) dialog.findViewById(R.id.et_electronic_pass)).setText(password);
        }
        dialog.findViewById(button).performClick();
    }

    private static Rec order() {
        return server.store().find("orders", "id", "7002");
    }

    private static Rec lastRecord() {
        List<Rec> records = server.store().all("records");
        return records.get(records.size() - 1);
    }

    private static String balance() {
        return server.store().find("cards", "id", "7001").s("balance");
    }

    private static void assertPaid(String type, String payType, String amount) {
        waitFor(() -> "1".equals(order().s("pay_state")));
        Rec record = lastRecord();
        assertEquals(Arrays.asList(type, payType, amount, "7002", "SNL20261202002", "王店长"), Arrays.asList(record.s("type"),
                record.s("pay_type"), record.s("amount"), record.s("order_id"), record.s("ordersn"), record.s("operator")));
        assertEquals(Arrays.asList(payType, amount), Arrays.asList(order().s("pay_type"), order().s("pay_amount")));
    }

    private void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void cashChosenAfterPersonalWeChatIsRecordedAsCashAndTheReceiptPrints() throws IOException {
        open();
        assertTrue(visibleTexts(pay).containsAll(Arrays.asList("订单确认", "2件", "2026-12-02 10:00:00", "100.0%", "￥0.00",
                "￥100.0", "会员卡支付", "微信支付", "支付宝", "电子卡", "现金支付", "个人微信支付", "个人支付宝")));
        ((EditText) choose(5).findViewById(R.id.et_pay_money)).setText("100");
        View cash = choose(4);
        ((EditText) cash.findViewById(R.id.et_pay_money)).setText("120");
        assertEquals("￥20.0", ((TextView) cash.findViewById(R.id.tv_orderconfirm_charge)).getText().toString());
        pay.findViewById(R.id.bt_order_pay).performClick();
        assertPaid("pay", "cash", "100.00");
        assertEquals("", lastRecord().s("card_id"));

        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.print_confirm) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.print_confirm).performClick();
        Intent print = waitForStarted(pay);
        assertEquals(PrintActivity.class.getName(), print.getComponent().getClassName());
        String receipt = printed(print, "客户联");
        for (String line : new String[]{"示例洗衣店", "洗衣凭据", "SNL20261202002", "陈付款", "羽绒服 红色 D-03",
                "品牌：波司登", "瑕疵：袖口污渍", "工艺加价10.00元", "毛衣 灰色", "现金支付", "￥100.00", "王店长"}) {
            assertTrue(line + " in " + receipt, receipt.contains(line));
        }
    }

    @Test
    public void aPaymentShowsInTheShopTabsDayHeaderWhenThatTabIsChosenAgain() {
        signIn();
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.tab_shop).performClick();
        waitFor(() -> "0.00".equals(business(main)));
        main.findViewById(R.id.tab_cash).performClick();
        idle();
        open(main);
        cover(main);
        ((EditText) choose(4).findViewById(R.id.et_pay_money)).setText("100");
        pay.findViewById(R.id.bt_order_pay).performClick();
        assertPaid("pay", "cash", "100.00");
        uncover(main);
        main.findViewById(R.id.tab_shop).performClick();
        waitFor(() -> "100.00".equals(business(main)));
    }

    /** The day's turnover in the shop tab's header, while that tab is shown. */
    private static String business(MainActivity main) {
        TextView business = main.findViewById(R.id.tv_shop_manager_business);
        return business == null ? null : business.getText().toString();
    }

    @Test
    public void theMemberCardPaysAfterItsPasswordWhenItsBalanceIsEnough() throws Exception {
        server.store().find("cards", "id", "7001").set("balance", "80.00");
        open();
        View card = choose(0);
        assertTrue(visibleTexts(card).containsAll(Arrays.asList("银卡", "7000000001", "￥80.00", "0.9%")));
        assertEquals("￥100.0", text(R.id.tv_order_should_money));
        assertEquals("90.0%", text(R.id.tv_order_discount));

        payAndConfirm("666666", R.id.revise_pass_confirm);
        waitForToast("会员卡余额不足");
        server.store().find("cards", "id", "7001").set("balance", "500.00");
        payAndConfirm("123456", R.id.revise_pass_confirm);
        waitForToast("会员卡密码错误");
        assertEquals("0", order().s("pay_state"));
        assertEquals("500.00", balance());

        payAndConfirm("666666", R.id.revise_pass_confirm);
        assertPaid("consume", "card", "100.00");
        assertEquals("400.00", balance());
        assertEquals("7000000001", lastRecord().s("recharge_number"));
    }

    @Test
    public void anECardLookedUpByItsNumberPaysAtItsDiscount() throws Exception {
        open();
        View ecard = choose(3);
        assertTrue(visibleTexts(ecard).containsAll(Arrays.asList("卡号:7000000001", "余额:￥500.00")));
        assertEquals("￥90.0", text(R.id.tv_order_should_money));
        assertEquals("90.0%", text(R.id.tv_order_discount));
        ((EditText) ecard.findViewById(R.id.et_order_pay_cardnumber)).setText("40010002");
        ecard.findViewById(R.id.bt_order_pay_query).performClick();
        waitFor(() -> visibleTexts(methods().getChildAt(3)).contains("卡号:40010002"));
        assertTrue(visibleTexts(methods().getChildAt(3)).contains("余额:2400"));
        assertEquals("￥80.0", text(R.id.tv_order_should_money));
        payAndConfirm("123456", R.id.revise_pass_confirm);
        assertPaid("consume", "ecard", "80.00");
        assertEquals("2320.00", server.store().find("cards", "id", "4002").s("balance"));
        assertEquals("500.00", balance());
    }

    @Test
    public void aScannedWeChatCodeIsPaidOnlyWhenThePaymentServiceApprovesIt() throws Exception {
        open();
        choose(1);
        for (boolean approved : new boolean[]{false, true}) {
            server.setScanPayApproved(approved);
            payAndConfirm(null, R.id.revise_phone_confirm);
            Intent scan = shadowOf(pay).getNextStartedActivityForResult().intent;
            assertEquals(ScanActivity.class.getName(), scan.getComponent().getClassName());
            shadowOf(pay).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("pay_code", "134567890123456789"));
            if (!approved) {
                waitForToast("支付未成功，请顾客确认付款码后重试");
                assertEquals("0", order().s("pay_state"));
            }
        }
        assertPaid("pay", "wechat", "100.00");
        assertTrue(lastRecord().s("deal_sn").startsWith("WX"));
    }

    @Test
    public void aCashAmountThatIsNoNumberYetIsAskedForAgain() {
        open();
        ((EditText) choose(4).findViewById(R.id.et_pay_money)).setText(".");
        pay.findViewById(R.id.bt_order_pay).performClick();
        waitForToast("请输入金额");
        ShadowToast.reset();
        ((EditText) choose(5).findViewById(R.id.et_pay_money)).setText(".");
        pay.findViewById(R.id.bt_order_pay).performClick();
        waitForToast("请输入金额");
        assertEquals("0", order().s("pay_state"));
    }

    @Test
    public void personalAlipayIsRecordedAsPersonal() {
        open();
        ((EditText) choose(6).findViewById(R.id.et_pay_money)).setText("100");
        pay.findViewById(R.id.bt_order_pay).performClick();
        assertPaid("pay", "personal_alipay", "100.00");
    }
}
