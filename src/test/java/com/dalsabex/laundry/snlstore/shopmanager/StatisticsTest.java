package com.dalsabex.laundry.snlstore.shopmanager;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;

import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.shopmanager.ui.activity.BusinessStatisticsActivity;
import com.dalsabex.laundry.snlstore.shopmanager.ui.activity.MemberBalanceStatisticsActivity;
import com.dalsabex.laundry.snlstore.shopmanager.ui.activity.MemberConsumeActivity;
import com.dalsabex.laundry.snlstore.shopmanager.ui.activity.MemberRechargeActivity;
import com.dalsabex.laundry.snlstore.shopmanager.ui.activity.SelectDateActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import stubserver.Rec;
import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StatisticsTest extends ShopTabCase {

    private static void pick(SelectDateActivity select, int row, int year, int month, int day) {
        select.findViewById(row).performClick();
        idle();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Once the screen shows its first figures (figure), answers its date row's SelectDateActivity with a range. */
    private static void chooseRange(Activity screen, int figure, int dateRow, String start, String end) {
        waitFor(() -> !text(screen, figure).isEmpty());
        screen.findViewById(dateRow).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(SelectDateActivity.class.getName(), pick.intent.getComponent().getClassName());
        shadowOf(screen).receiveResult(pick.intent, 1, new Intent().putExtra("start", start).putExtra("end", end));
    }

    private static List<String> rows(Activity screen, int list) {
        idle();
        return visibleTexts(screen.findViewById(list));
    }

    @Test
    public void rechargeStatisticsCountTheRechargesOfThePickedDays() {
        MemberRechargeActivity recharges = start(MemberRechargeActivity.class, openTile(3));
        waitFor(() -> !text(recharges, R.id.tv_member_recharge_money).isEmpty());
        recharges.findViewById(R.id.lin_member_recharge_select).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(recharges).getNextStartedActivityForResult();
        SelectDateActivity select = start(SelectDateActivity.class, pick.intent);
        pick(select, R.id.lin_select_date_start, 2018, Calendar.MARCH, 1);
        pick(select, R.id.lin_select_date_end, 2018, Calendar.MARCH, 31);
        select.findViewById(R.id.lin_selectdate_finish).performClick();
        assertTrue(select.isFinishing());
        shadowOf(recharges).receiveResult(pick.intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());

        waitFor(() -> "￥1500.00".equals(text(recharges, R.id.tv_member_recharge_money)));
        assertEquals("2018-03-01 至 2018-03-31", text(recharges, R.id.tv_member_recharge_date));
        assertEquals(Arrays.asList("40010002", "￥1000.00", "钱统计", "13900004002", "2018-03-31 21:00:00", "金卡",
                "40010001", "￥500.00", "赵统计", "13900004001", "2018-03-01 08:00:00", "银卡"), rows(recharges, R.id.member_recharge_list));
    }

    @Test
    public void datePickerRefusesFutureDaysAndAnEndBeforeTheStart() {
        Intent intent = new Intent(context(), SelectDateActivity.class).putExtra("start", "2018-03-01").putExtra("end", "2018-03-31");
        SelectDateActivity select = start(SelectDateActivity.class, intent);
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        pick(select, R.id.lin_select_date_start, tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        assertEquals("选择时间不能超过当前时间", ShadowToast.getTextOfLatestToast());
        pick(select, R.id.lin_select_date_start, 2018, Calendar.MARCH, 10);
        pick(select, R.id.lin_select_date_end, 2018, Calendar.MARCH, 9);
        assertEquals("选择时间不能大于开始时间", ShadowToast.getTextOfLatestToast());
        assertEquals("2018-03-10", text(select, R.id.tv_select_date_start));
        assertEquals("2018-03-31", text(select, R.id.tv_select_date_end));
    }

    @Test
    public void consumeStatisticsShowWhatCardsPaidForOrdersOfTheDays() {
        MemberConsumeActivity consumes = start(MemberConsumeActivity.class, openTile(4));
        chooseRange(consumes, R.id.tv_member_consume_ordernum, R.id.lin_member_consume_select, "2018-03-01", "2018-03-31");
        waitFor(() -> "2".equals(text(consumes, R.id.tv_member_consume_ordernum)));
        assertEquals("￥350.00", text(consumes, R.id.tv_member_consume_shouldmoney));
        assertEquals("￥290.00", text(consumes, R.id.tv_member_consume_receive_money));
        assertEquals(Arrays.asList("SNL201803200002", "会员卡", "2018-03-20 18:00:00", "3", "￥250.00", "￥200.00",
                "SNL201803150001", "会员卡", "2018-03-15 10:00:00", "2", "￥100.00", "￥90.00"), rows(consumes, R.id.member_consume_list));
    }

    @Test
    public void businessStatisticsSumThePaidOrdersByWayOfPayment() {
        BusinessStatisticsActivity business = start(BusinessStatisticsActivity.class, openTile(5));
        chooseRange(business, R.id.tv_member_business_sta_num, R.id.lin_member_business_sta_select, "2018-03-01", "2018-03-31");
        waitFor(() -> "10".equals(text(business, R.id.tv_member_business_sta_num)));
        assertEquals("￥490.00", text(business, R.id.tv_member_business_sta_shouldmoney));
        assertEquals("￥430.00", text(business, R.id.tv_member_business_sta_receive_money));
        assertEquals(Arrays.asList("现金", "60.00", "60.00", "1", "微信", "80.00", "80.00", "4", "会员卡", "350.00", "290.00", "5"),
                rows(business, R.id.lv_business_sta));
    }

    @Test
    public void balanceStatisticsAddUpTheCardsStillHeld() {
        MemberBalanceStatisticsActivity before = start(MemberBalanceStatisticsActivity.class, openTile(2));
        waitFor(() -> !text(before, R.id.tv_member_balance_sta_num).isEmpty());
        double total = Double.parseDouble(text(before, R.id.tv_member_balance_sta_money));
        int users = Integer.parseInt(text(before, R.id.tv_member_balance_sta_num).replace("用户数量", "").trim());
        assertTrue(rows(before, R.id.member_balance_list).contains("40010002"));
        assertFalse(rows(before, R.id.member_balance_list).contains("40010003"));

        String now = Store.now();
        server.store().insert("cards", new Rec().set("mid", "1001").set("recharge_number", "40019999").set("user_name", "新会员")
                .set("user_mobile", "13900009999").set("card_name", "银卡").set("discount", "90").set("balance", "88").set("status", "1").set("time", now));
        server.store().insert("cards", new Rec().set("mid", "1001").set("recharge_number", "40019998").set("balance", "5").set("status", "3").set("time", now));
        MemberBalanceStatisticsActivity after = start(MemberBalanceStatisticsActivity.class, openTile(2));
        waitFor(() -> !text(after, R.id.tv_member_balance_sta_num).isEmpty());
        assertEquals(String.format("%.2f", total + 88), text(after, R.id.tv_member_balance_sta_money));
        assertEquals("用户数量  " + (users + 1), text(after, R.id.tv_member_balance_sta_num));
        assertEquals(Arrays.asList("40019999", "￥88.00", "新会员", "13900009999", now, "90%"), rows(after, R.id.member_balance_list).subList(0, 6));
    }

    @Test
    public void anExpiredSessionGetsTheServersMessage() {
        MemberRechargeActivity recharges = start(MemberRechargeActivity.class, openTile(3));
        waitFor(() -> !text(recharges, R.id.tv_member_recharge_money).isEmpty());
        server.reset();
        chooseRange(recharges, R.id.tv_member_recharge_money, R.id.lin_member_recharge_select, "2018-03-01", "2018-03-31");
        waitFor(() -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void figuresAskedForAfterTheSessionEndedBringTheServersMessage() {
        for (int i = 0; i < 11; i++) {
            record("recharge", "10", "cash", Store.now());
        }
        nextPageAfterTheSessionEnds(start(MemberRechargeActivity.class, openTile(3)).getWindow().getDecorView());
        for (int i = 0; i < 11; i++) {
            record("consume", "10", "card", Store.now());
        }
        nextPageAfterTheSessionEnds(start(MemberConsumeActivity.class, openTile(4)).getWindow().getDecorView());
        for (int i = 0; i < 11; i++) {
            server.store().insert("cards", new Rec().set("mid", "1001").set("balance", "1").set("status", "1").set("time", Store.now()));
        }
        nextPageAfterTheSessionEnds(start(MemberBalanceStatisticsActivity.class, openTile(2)).getWindow().getDecorView());

        BusinessStatisticsActivity business = start(BusinessStatisticsActivity.class, openTile(5));
        waitFor(() -> !text(business, R.id.tv_member_business_sta_num).isEmpty());
        server.reset();
        chooseRange(business, R.id.tv_member_business_sta_num, R.id.lin_member_business_sta_select, "2018-03-01", "2018-03-31");
        waitFor(() -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aDateIsPickedInTheDialogThatOutlivedItsScreen() {
        MemberRechargeActivity recharges = start(MemberRechargeActivity.class, openTile(3));
        waitFor(() -> !text(recharges, R.id.tv_member_recharge_money).isEmpty());
        recharges.findViewById(R.id.lin_member_recharge_select).performClick();
        ActivityController<SelectDateActivity> select = Robolectric.buildActivity(SelectDateActivity.class,
                shadowOf(recharges).getNextStartedActivityForResult().intent).setup();
        select.get().findViewById(R.id.lin_select_date_start).performClick();
        idle();
        select.recreate();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(2018, Calendar.MARCH, 1);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("2018-03-01", text(select.get(), R.id.tv_select_date_start));
        select.pause().stop().destroy();
    }
}
