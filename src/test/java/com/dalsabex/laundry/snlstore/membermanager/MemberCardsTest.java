package com.dalsabex.laundry.snlstore.membermanager;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dalsabex.laundry.snlstore.AppTestCase;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.main.MainActivity;
import com.dalsabex.laundry.snlstore.membermanager.ui.activity.LossReportActivity;
import com.dalsabex.laundry.snlstore.membermanager.ui.activity.MemberInfoDetailActivity;
import com.dalsabex.laundry.snlstore.membermanager.ui.activity.MemberInfoUpdateActivity;
import com.dalsabex.laundry.snlstore.membermanager.ui.activity.MemberManagerSuccessActivity;
import com.dalsabex.laundry.snlstore.membermanager.ui.activity.RechargeActivity;
import com.dalsabex.laundry.snlstore.membermanager.ui.activity.RechargeDetailActivity;
import com.dalsabex.laundry.snlstore.membermanager.ui.activity.RefundActivity;
import com.dalsabex.laundry.snlstore.membermanager.ui.activity.RefundMoneyActivity;
import com.dalsabex.laundry.snlstore.membermanager.ui.activity.SaleCardActivity;
import com.dalsabex.laundry.snlstore.membermanager.ui.activity.SaleCardDetailActivity;
import com.dalsabex.laundry.snlstore.membermanager.ui.activity.SelectRechargeTypeActivity;
import com.dalsabex.laundry.snlstore.offlinecash.ui.activity.PrintActivity;
import com.dalsabex.laundry.snlstore.offlinecash.ui.activity.ScanActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.Rec;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MemberCardsTest extends AppTestCase {

    @Before
    public void signInAsTheShopManager() {
        signIn();
        // these jobs start from a shop without members: the other screens' seed cards are left out
        server.store().all("cards").clear();
        server.store().all("records").clear();
    }

    // ---- jobs, from the members tab

    @Test
    public void sellACardPayCashAndPrintTheReceipt() throws Exception {
        SaleCardActivity types = open(membersTab(R.id.lin_sale_card), SaleCardActivity.class);
        ListView typeList = (ListView) types.findViewById(R.id.lv_salecard);
        waitFor(() -> typeList.getAdapter() != null);
        assertTrue(rowTexts(typeList, 0).containsAll(asList("银卡", "500", "50", "90%", "10")));
        click(typeList, 0);
        SaleCardDetailActivity detail = open(types, SaleCardDetailActivity.class);
        assertTrue(visibleTexts(detail).contains("￥510.0"));
        type(detail, R.id.et_sale_card_detail_name, "张三");
        type(detail, R.id.et_sale_card_detail_mobile, "13800138000");
        detail.findViewById(R.id.bt_sale_card_detail_collect).performClick();
        MemberManagerSuccessActivity pay = open(detail, MemberManagerSuccessActivity.class);
        assertTrue(visibleTexts(pay).contains("￥510.0"));

        payCash(pay, ".");
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        payCash(pay, "500");
        assertEquals("输入金额必须大于支付余额", ShadowToast.getTextOfLatestToast());
        assertTrue(server.store().all("cards").isEmpty());
        payCash(pay, "510");
        Dialog printDialog = waitForDialog();
        Rec card = server.store().find("cards", "user_mobile", "13800138000");
        assertEquals("10001 张三 银卡 550 500 90 1", fields(card, "recharge_number", "user_name", "card_name", "balance",
                "amount", "discount", "status"));
        Rec sale = server.store().find("records", "card_id", card.s("id"));
        assertEquals("sale 510 50 cash 王店长", fields(sale, "type", "amount", "give", "pay_type", "operator"));

        printDialog.findViewById(R.id.print_confirm).performClick();
        assertTrue(pay.isFinishing());
        Intent print = waitForStarted(pay);
        assertEquals(PrintActivity.class.getName(), print.getComponent().getClassName());
        String receipt = printed(print, "沿此线撕开-------");
        for (String text : new String[]{"购卡凭据", sale.s("deal_sn"), "张三", "13800138000", "510(50)", "实收：510元",
                "卡号:", "10001", "卡内余额:", "550", "杭州市西湖区文三路100号", "王店长", "1001"}) {
            assertTrue(text + " in " + receipt, receipt.contains(text));
        }
    }

    @Test
    public void rechargeACardWithAChosenTypeAndSeeTheNewBalance() {
        card("10001", "张三", "13800138000", "550", "1");
        RechargeActivity search = open(membersTab(R.id.lin_recharge), RechargeActivity.class);
        assertTrue(visibleTexts(search).contains("充值"));
        ListView found = search(search, "10001");
        assertTrue(rowTexts(found, 0).containsAll(asList("张三", "卡号:10001", "550", "充值")));
        click(found, 0);
        RechargeDetailActivity detail = open(search, RechargeDetailActivity.class);
        detail.findViewById(R.id.lin_recharge_detail).performClick();
        Intent pick = shadowOf(detail).getNextStartedActivityForResult().intent;
        SelectRechargeTypeActivity select = start(SelectRechargeTypeActivity.class, pick);
        ListView types = (ListView) select.findViewById(R.id.lv_rechargecard);
        waitFor(() -> types.getAdapter() != null);
        click(types, 1);
        assertTrue(select.isFinishing());
        shadowOf(detail).receiveResult(pick, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        assertTrue(visibleTexts(detail).containsAll(asList("金卡", "1000", "150", "80%")));
        detail.findViewById(R.id.bt_sale_card_detail_collect).performClick();
        MemberManagerSuccessActivity pay = open(detail, MemberManagerSuccessActivity.class);
        assertTrue(visibleTexts(pay).contains("￥1000.0"));
        assertFalse(visibleTexts(pay).contains("制卡费"));

        payCash(pay, "1000");
        Dialog printDialog = waitForDialog();
        Rec card = server.store().find("cards", "recharge_number", "10001");
        assertEquals("1700 1500 金卡 80", fields(card, "balance", "amount", "card_name", "discount"));
        assertEquals("recharge 1000 150 cash", fields(server.store().find("records", "card_id", card.s("id")),
                "type", "amount", "give", "pay_type"));

        // not printing goes back to the recharge search (the mended slip: in its recharge mode)
        printDialog.findViewById(R.id.print_cancel).performClick();
        RechargeActivity again = open(pay, RechargeActivity.class);
        assertTrue(visibleTexts(again).contains("充值"));
        assertTrue(rowTexts(search(again, "10001"), 0).containsAll(asList("1700", "充值")));
    }

    @Test
    public void reportACardLostAndCancelTheReport() {
        card("10001", "张三", "13800138000", "550", "1");
        RechargeActivity search = open(membersTab(R.id.lin_report), RechargeActivity.class);
        assertTrue(visibleTexts(search).contains("挂失"));
        click(search(search, "张三"), 0);
        LossReportActivity loss = open(search, LossReportActivity.class);
        assertTrue(visibleTexts(loss).containsAll(asList("张三", "10001", "正常", "挂失")));
        loss.findViewById(R.id.rl_losscard).performClick();
        waitFor(loss::isFinishing);
        assertEquals("挂失成功", ShadowToast.getTextOfLatestToast());
        assertEquals("2", server.store().find("cards", "recharge_number", "10001").s("status"));

        // a lost card takes no recharge
        MemberManagerSuccessActivity pay = start(MemberManagerSuccessActivity.class, rechargeOf("1", "1"));
        payCash(pay, "500");
        waitFor(() -> "该卡已挂失".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("550", server.store().find("cards", "recharge_number", "10001").s("balance"));

        click(search(search, "10001"), 0);
        LossReportActivity cancel = open(search, LossReportActivity.class);
        assertTrue(visibleTexts(cancel).containsAll(asList("已挂失", "解除挂失")));
        cancel.findViewById(R.id.rl_losscard).performClick();
        waitFor(cancel::isFinishing);
        assertEquals("解除挂失成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1", server.store().find("cards", "recharge_number", "10001").s("status"));
    }

    @Test
    public void lookUpAMemberWithItsMoneyMovements() {
        Rec card = card("10001", "张三", "13800138000", "520", "1");
        record(card, "sale", "510", "cash", "2024-05-01 10:00:00");
        record(card, "consume", "30", "card", "2024-05-02 11:00:00");
        record(card("10002", "李四", "13900139000", "100", "1"), "sale", "100", "wechat", "2024-05-03 09:00:00");
        RechargeActivity search = open(membersTab(R.id.lin_member_query), RechargeActivity.class);
        ListView found = search(search, "13800138000");
        assertEquals(1, found.getAdapter().getCount());
        assertFalse(rowTexts(found, 0).contains("充值"));
        click(found, 0);
        MemberInfoDetailActivity member = open(search, MemberInfoDetailActivity.class);
        assertTrue(visibleTexts(member).containsAll(asList("张三", "银卡", "10001", "520", "90.0%", "可用")));
        ListView movements = (ListView) member.findViewById(R.id.lv_member_info_detail);
        waitFor(() -> movements.getAdapter() != null);
        assertEquals(2, movements.getAdapter().getCount());
        assertEquals(asList("消费(会员卡)", "2024-05-02 11:00:00", "30"), rowTexts(movements, 0));
        assertEquals(asList("售卡(现金)", "2024-05-01 10:00:00", "510"), rowTexts(movements, 1));
    }

    @Test
    public void editAMembersNameAndMobile() {
        card("10001", "张三", "13800138000", "550", "1");
        RechargeActivity search = open(membersTab(R.id.lin_member_update), RechargeActivity.class);
        click(search(search, "张"), 0);
        MemberInfoUpdateActivity edit = open(search, MemberInfoUpdateActivity.class);
        assertTrue(visibleTexts(edit).containsAll(asList("10001", "13800138000", "550")));
        type(edit, R.id.et_member_info_update_name, "张三丰");
        type(edit, R.id.et_member_info_update_mobile, "13900139000");
        edit.findViewById(R.id.lin_member_info_update_save).performClick();
        waitFor(edit::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals("张三丰 13900139000", fields(server.store().find("cards", "recharge_number", "10001"),
                "user_name", "user_mobile"));
        assertTrue(rowTexts(search(search, "13900139000"), 0).contains("张三丰"));
    }

    @Test
    public void refundACardAndARefundAboveTheBalanceIsRefused() {
        card("10001", "张三", "13800138000", "550", "1");
        RefundActivity search = open(membersTab(R.id.lin_refund_card), RefundActivity.class);
        type(search, R.id.et_refund_search, "10001");
        search.findViewById(R.id.tv_refund_search).performClick();
        ListView found = (ListView) search.findViewById(R.id.lv_refund);
        waitFor(() -> found.getAdapter() != null);
        click(found, 0);
        RefundMoneyActivity refund = open(search, RefundMoneyActivity.class);
        assertTrue(visibleTexts(refund).contains("550"));

        type(refund, R.id.et_refundmoney, "600");
        refund.findViewById(R.id.bt_refundmoney).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("退款金额不能大于卡内余额", ShadowToast.getTextOfLatestToast());
        assertEquals("550 1", fields(server.store().find("cards", "recharge_number", "10001"), "balance", "status"));

        type(refund, R.id.et_refundmoney, "500");
        refund.findViewById(R.id.bt_refundmoney).performClick();
        Dialog done = waitForDialog();
        assertTrue(visibleTexts(done.getWindow().getDecorView()).containsAll(asList("退卡成功", "取消", "确定")));
        Rec card = server.store().find("cards", "recharge_number", "10001");
        assertEquals("50 3", fields(card, "balance", "status"));
        assertEquals("refund 500 cash", fields(server.store().find("records", "card_id", card.s("id")),
                "type", "amount", "pay_type"));
        ((TextView) done.findViewById(R.id.tv_dialog_sure)).performClick();
        assertTrue(refund.isFinishing());
        waitFor(() -> rowTexts(found, 0).contains("50"));

        // a card already refunded is not refunded twice
        click(found, 0);
        RefundMoneyActivity twice = open(search, RefundMoneyActivity.class);
        type(twice, R.id.et_refundmoney, "50");
        twice.findViewById(R.id.bt_refundmoney).performClick();
        waitFor(() -> "该卡已退卡".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("50", server.store().find("cards", "recharge_number", "10001").s("balance"));
    }

    // ---- rules the jobs rest on

    @Test
    public void aScannedWeChatCodePaysOnlyOnceThePaymentServiceAcceptsIt() throws Exception {
        MemberManagerSuccessActivity pay = start(MemberManagerSuccessActivity.class, saleOf(""));
        choose(pay, 0);
        scanAndPay(pay);
        waitFor(() -> "顾客未完成支付".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.store().all("cards").isEmpty());

        server.setScanPayApproved(true);
        forgetLastClick();
        scanAndPay(pay);
        waitForDialog();
        assertEquals("wechat", server.store().all("records").get(0).s("pay_type"));
    }

    @Test
    public void personalWeChatIsRecordedOnlyWhileItIsTheChosenWay() throws Exception {
        MemberManagerSuccessActivity pay = start(MemberManagerSuccessActivity.class, saleOf(""));
        choose(pay, 2).setText("510");
        choose(pay, 3);
        pay.findViewById(R.id.bt_order_pay).performClick();
        waitForDialog().dismiss();
        choose(pay, 3);
        choose(pay, 2);
        forgetLastClick();
        pay.findViewById(R.id.bt_order_pay).performClick();
        waitFor(() -> server.store().all("records").size() == 2);
        List<Rec> records = server.store().all("records");
        assertEquals("10001 personal_wechat", fields(records.get(0), "recharge_number", "pay_type"));
        assertEquals("10002 cash", fields(records.get(1), "recharge_number", "pay_type"));
    }

    @Test
    public void aTypedCardNumberAlreadyInUseIsRefused() {
        card("10001", "张三", "13800138000", "550", "1");
        MemberManagerSuccessActivity pay = start(MemberManagerSuccessActivity.class, saleOf("10001"));
        payCash(pay, "510");
        waitFor(() -> "卡号已存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.store().all("cards").size());
        assertTrue(server.store().all("records").isEmpty());
    }

    // ---- helpers

    private Intent membersTab(int tile) {
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.tab_member).performClick();
        idle();
        main.findViewById(tile).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    private <T extends Activity> T open(Intent intent, Class<T> type) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    private <T extends Activity> T open(Activity from, Class<T> type) {
        return open(waitForStarted(from), type);
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static ListView search(RechargeActivity screen, String text) {
        type(screen, R.id.et_recharge_search, text);
        ListView list = (ListView) screen.findViewById(R.id.lv_recharge);
        Object before = list.getAdapter();
        screen.findViewById(R.id.tv_recharge_search).performClick();
        waitFor(() -> list.getAdapter() != null && list.getAdapter() != before);
        return list;
    }

    private static void click(ListView list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    private static List<String> rowTexts(ListView list, int position) {
        return visibleTexts(list.getAdapter().getView(position, null, list));
    }

    /** Picks a payment row of the payment screen, as a tap on it does. */
    private static EditText choose(MemberManagerSuccessActivity pay, int position) {
        ListView ways = (ListView) pay.findViewById(R.id.lv_order_confirm);
        android.view.View row = ways.getAdapter().getView(position, null, ways);
        row.findViewById(R.id.lin_select_pay_first).performClick();
        return (EditText) row.findViewById(R.id.et_pay_money);
    }

    private static void payCash(MemberManagerSuccessActivity pay, String money) {
        choose(pay, 2).setText(money);
        pay.findViewById(R.id.bt_order_pay).performClick();
    }

    /** Pays with a customer's payment code, scanned in the scan screen. */
    private void scanAndPay(MemberManagerSuccessActivity pay) {
        pay.findViewById(R.id.bt_order_pay).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.revise_phone_confirm).performClick();
        Intent scan = shadowOf(pay).getNextStartedActivityForResult().intent;
        assertEquals(ScanActivity.class.getName(), scan.getComponent().getClassName());
        shadowOf(pay).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("pay_code", "134567890123456789"));
    }

    private static Dialog waitForDialog() {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** The extras SaleCardDetailActivity gives the payment screen for a 银卡 sold to 张三. */
    private Intent saleOf(String number) {
        return new Intent(context(), MemberManagerSuccessActivity.class).putExtra("user_name", "张三")
                .putExtra("user_mobile", "13800138000").putExtra("card_name", "银卡").putExtra("discount", "90")
                .putExtra("real_price", "500").putExtra("balance", "0").putExtra("made_price", "10")
                .putExtra("give_price", "50").putExtra("recharge_number", number);
    }

    /** The extras RechargeDetailActivity gives the payment screen for a card and a card type. */
    private Intent rechargeOf(String cardId, String typeId) {
        return new Intent(context(), MemberManagerSuccessActivity.class).putExtra("params", 1)
                .putExtra("card_name", "银卡").putExtra("discount", "90").putExtra("real_price", "500")
                .putExtra("made_price", "10").putExtra("give_price", "50").putExtra("recharge_id", cardId)
                .putExtra("number", "10001").putExtra("cid", typeId);
    }

    private Rec card(String number, String name, String mobile, String balance, String status) {
        return server.store().insert("cards", new Rec().set("mid", "1001").set("recharge_number", number)
                .set("user_name", name).set("user_mobile", mobile).set("card_type_id", "1").set("card_name", "银卡")
                .set("discount", "90").set("balance", balance).set("amount", "500").set("password", "")
                .set("status", status).set("time", "2024-05-01 10:00:00"));
    }

    private void record(Rec card, String type, String amount, String payType, String time) {
        server.store().insert("records", new Rec().set("mid", "1001").set("card_id", card.s("id"))
                .set("recharge_number", card.s("recharge_number")).set("type", type).set("amount", amount)
                .set("give", "0").set("pay_type", payType).set("time", time));
    }

    private static String fields(Rec rec, String... names) {
        StringBuilder text = new StringBuilder();
        for (String name : names) {
            text.append(text.length() == 0 ? "" : " ").append(rec.s(name));
        }
        return text.toString();
    }

}
