package com.dalsabex.laundry.snlstore.offlinecash.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.dalsabex.laundry.snlstore.AppTestCase;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.main.MainActivity;
import com.dalsabex.laundry.snlstore.ordermanage.ui.activity.QuestionInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The washing workflow as the cash desk opens it: send to wash (in-house or to a partner factory), into
 * and out of the factory, clean, dry, iron, quality check; each step moves seeded items (data/wash.json).
 */
public class WashFlowTest extends AppTestCase {

    @Before
    public void signInFirst() {
        signIn();
    }

    public static String status(String itemId) {
        return server.store().find("items", "id", itemId).s("status");
    }

    public static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Clicks the view with the given id inside the laid-out row of a list that shows the given text. */
    public static void tapRow(ListView list, String text, int id) {
        waitFor(() -> row(list, text) != null);
        row(list, text).findViewById(id).performClick();
        idle();
    }

    public static View row(ListView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (visibleTexts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    static Intent washing(int extraFrom) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OfflineWashingActivity.class);
        if (extraFrom != 0) {
            intent.putExtra("extra_from", extraFrom);
        }
        return intent;
    }

    /** Picks a factory in the partner factory pop-up the screen opened. */
    static void chooseFactory(String name) {
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        ListView factories = pop.getContentView().findViewById(R.id.lv_choose_factory);
        tapRow(factories, name, R.id.ll_choose_cooperative_factory_name);
        assertFalse(pop.isShowing());
    }

    @Test
    public void sendToWashInHouseMovesTheItemToTheCleanList() {
        OfflineLaundryActivity laundry = start(OfflineLaundryActivity.class);
        ListView list = laundry.findViewById(R.id.wash_list);
        tapRow(list, "W5001", R.id.ll_item_flow_list);
        assertTrue(visibleTexts(laundry).contains("西装"));
        laundry.findViewById(R.id.right_bt_operation).performClick();
        waitForToast("已送洗");
        assertEquals("100", status("5001"));
        assertEquals("111", status("5002"));
        waitFor(() -> row(list, "W5001") == null && row(list, "W5002") != null);

        OfflineWashActivity wash = start(OfflineWashActivity.class);
        waitFor(() -> row(wash.findViewById(R.id.wash_list), "W5001") != null);
    }

    @Test
    public void sendToAPartnerFactoryPutsTheItemInTheIntoFactoryList() {
        OfflineLaundryActivity laundry = start(OfflineLaundryActivity.class);
        tapRow(laundry.findViewById(R.id.wash_list), "W5002", R.id.ll_item_flow_list);
        laundry.findViewById(R.id.left_bt_operation).performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        chooseFactory("洁净中央洗衣工厂");
        waitFor(() -> "112".equals(status("5002")));
        assertEquals("1", server.store().find("items", "id", "5002").s("factory_id"));

        IntoFactoryActivity into = start(IntoFactoryActivity.class);
        waitFor(() -> row(into.findViewById(R.id.lv_factory_list), "W5002") != null);
        assertTrue(visibleTexts(into).contains("W5008"));
    }

    @Test
    public void intoFactoryConfirmsTheArrivalOfTheSelectedItems() {
        IntoFactoryActivity into = start(IntoFactoryActivity.class);
        ListView list = into.findViewById(R.id.lv_factory_list);
        tapRow(list, "W5008", R.id.ll_item_into_factory_list);
        into.findViewById(R.id.tv_factory_confirm).performClick();
        waitForToast("已入厂");
        assertEquals("113", status("5008"));
        waitFor(() -> visibleTexts(into).contains("暂无数据"));

        LeaveFactoryActivity leave = start(LeaveFactoryActivity.class);
        waitFor(() -> row(leave.findViewById(R.id.lv_factory_list), "W5008") != null);
        assertTrue(visibleTexts(leave).containsAll(java.util.Arrays.asList("出厂", "W5009", "确认出厂")));
    }

    @Test
    public void outOfFactorySendsTheItemBackToBeHung() {
        LeaveFactoryActivity leave = start(LeaveFactoryActivity.class);
        leave.findViewById(R.id.tv_factory_confirm).performClick();
        assertEquals("请选择出厂衣物", ShadowToast.getTextOfLatestToast());
        tapRow(leave.findViewById(R.id.lv_factory_list), "W5009", R.id.ll_item_into_factory_list);
        leave.findViewById(R.id.tv_factory_confirm).performClick();
        waitForToast("已出厂");
        assertEquals("114", status("5009"));

        HangOnActivity hang = start(HangOnActivity.class);
        ((EditText) hang.findViewById(R.id.et_hangon_search)).setText("W5009");
        hang.findViewById(R.id.tv_hangon_search).performClick();
        waitFor(() -> row(hang.findViewById(R.id.lv_hangon), "W5009") != null);
        assertTrue(visibleTexts(hang).contains("地毯 | 灰色 | 无"));
    }

    @Test
    public void cleanAddsAnItemByItsCodeAndMarksTheSelectedCleaned() {
        OfflineWashActivity wash = start(OfflineWashActivity.class);
        ListView list = wash.findViewById(R.id.wash_list);
        waitFor(() -> row(list, "W5003") != null);
        ((EditText) wash.findViewById(R.id.edit_search)).setText("W5001");
        wash.findViewById(R.id.btn_add).performClick();
        waitForToast("添加成功");
        assertEquals("100", status("5001"));
        waitFor(() -> row(list, "W5001") != null);
        assertTrue(row(list, "W5001").findViewById(R.id.iv_item_select).isSelected());
        tapRow(list, "W5003", R.id.tv_problemdesc);
        assertEquals(QuestionInfoActivity.class.getName(), shadowOf(wash).getNextStartedActivity().getComponent().getClassName());
        wash.findViewById(R.id.right_bt_operation).performClick();
        waitForToast("已清洗");
        assertEquals("102", status("5001"));
        assertEquals("100", status("5003"));

        OfflineWashingActivity drying = start(OfflineWashingActivity.class, washing(8));
        waitFor(() -> row(drying.findViewById(R.id.washing_list), "W5001") != null);
        assertTrue(visibleTexts(drying).containsAll(java.util.Arrays.asList("烘干", "已烘干", "W5004")));
    }

    @Test
    public void cleanSendsItemsIntoTheFactoryWithAVoucherToPrint() throws IOException {
        OfflineWashActivity wash = start(OfflineWashActivity.class);
        tapRow(wash.findViewById(R.id.wash_list), "W5003", R.id.ll_item_flow_list);
        wash.findViewById(R.id.left_bt_operation).performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        chooseFactory("洁净中央洗衣工厂");
        Intent print = waitForStarted(wash);
        assertEquals(PrintActivity.class.getName(), print.getComponent().getClassName());
        assertEquals("112", status("5003"));

        String text = printed(print, "服务热线：0571-88886666\n\n\n\n\n\n\n\n\n\u001dVA"); // ends with the cut
        assertTrue(text, text.contains("示例洗衣店入厂单凭证"));
        assertTrue(text, text.contains("订单号：SN2024050101"));
        assertTrue(text, text.contains("入厂门店：洁净中央洗衣工厂"));
        assertTrue(text, text.contains("总件数：1"));
        assertTrue(text, text.contains("操作员：王店长"));
    }

    @Test
    public void dryIronAndQualityCheckEachMoveTheItemToTheNextStep() {
        int[] modes = {8, 6, 0};
        String[] done = {"烘干成功", "熨烫成功", "质检成功"};
        String[] after = {"104", "106", "108"};
        for (int i = 0; i < modes.length; i++) {
            OfflineWashingActivity step = start(OfflineWashingActivity.class, washing(modes[i]));
            tapRow(step.findViewById(R.id.washing_list), "W5004", R.id.ll_item_washing_list);
            step.findViewById(R.id.right_bt_operation_washing).performClick();
            waitForToast(done[i]);
            assertEquals(after[i], status("5004"));
        }
        HangOnActivity hang = start(HangOnActivity.class);
        hang.findViewById(R.id.tv_hangon_search).performClick();
        waitFor(() -> row(hang.findViewById(R.id.lv_hangon), "W5004") != null);
        assertTrue(visibleTexts(hang).containsAll(java.util.Arrays.asList("W5007", "羽绒服 | 红色 | 波司登", "赵洗衣")));
    }

    @Test
    public void addingByCodeToAStepTakesOnlyItemsFromAnEarlierStep() {
        OfflineWashingActivity ironing = start(OfflineWashingActivity.class, washing(6));
        ListView list = ironing.findViewById(R.id.washing_list);
        waitFor(() -> row(list, "W5005") != null);
        EditText code = ironing.findViewById(R.id.edit_search_washing);
        code.setText("W5005");
        ironing.findViewById(R.id.btn_add_washing).performClick();
        waitFor(() -> row(list, "W5005").findViewById(R.id.iv_item_select_washing).isSelected());
        assertEquals(1, list.getChildCount());
        code.setText("W5007");
        ironing.findViewById(R.id.btn_add_washing).performClick();
        waitForToast("该衣物当前不能添加到此工序");
        code.setText("X0000");
        ironing.findViewById(R.id.btn_add_washing).performClick();
        waitForToast("未找到该衣物");
        code.setText("W5003");
        ironing.findViewById(R.id.btn_add_washing).performClick();
        waitForToast("添加成功");
        tapRow(list, "W5005", R.id.tv_problemdesc);
        assertEquals(QuestionInfoActivity.class.getName(), shadowOf(ironing).getNextStartedActivity().getComponent().getClassName());
        assertEquals("104", status("5003"));
        assertEquals("108", status("5007"));
    }

    @Test
    public void aStepDoneOnAnItemThatMovedMeanwhileIsRefusedWhole() {
        OfflineWashingActivity quality = start(OfflineWashingActivity.class, washing(0));
        ListView list = quality.findViewById(R.id.washing_list);
        waitFor(() -> row(list, "W5006") != null);
        quality.findViewById(R.id.rl_add_select_washing).performClick();
        ((EditText) quality.findViewById(R.id.edit_search_washing)).setText("W5004");
        quality.findViewById(R.id.btn_add_washing).performClick();
        waitForToast("添加成功");
        server.store().find("items", "id", "5006").set("status", "108");
        quality.findViewById(R.id.right_bt_operation_washing).performClick();
        waitForToast("W5006当前不能进行此操作");
        assertEquals("106", status("5004"));
    }

    @Test
    public void withoutPartnerFactoriesSendingToAFactoryIsRefused() {
        server.store().all("factories").clear();
        OfflineLaundryActivity laundry = start(OfflineLaundryActivity.class);
        waitFor(() -> row(laundry.findViewById(R.id.wash_list), "W5001") != null);
        laundry.findViewById(R.id.left_bt_operation).performClick();
        assertEquals("请选择入厂项目", ShadowToast.getTextOfLatestToast());
        laundry.findViewById(R.id.rl_add_select).performClick();
        laundry.findViewById(R.id.left_bt_operation).performClick();
        waitForToast("您暂未有合作工厂");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        assertEquals("111", status("5001"));
    }

    @Test
    public void anEmptyCleanListStillTakesItemsByCode() {
        server.store().find("items", "id", "5003").set("status", "102");
        OfflineWashActivity wash = start(OfflineWashActivity.class);
        waitFor(() -> visibleTexts(wash).contains("暂无衣物"));
        server.store().find("items", "id", "5001").set("status", "100");
        ((EditText) wash.findViewById(R.id.edit_search)).setText("W5001");
        wash.findViewById(R.id.btn_add).performClick();
        waitForToast("该衣物已在列表中");
        ((EditText) wash.findViewById(R.id.edit_search)).setText("W5002");
        wash.findViewById(R.id.btn_add).performClick();
        waitForToast("添加成功");
        ListView list = wash.findViewById(R.id.wash_list);
        tapRow(list, "W5002", R.id.ll_item_flow_list);
        assertFalse(row(list, "W5002").findViewById(R.id.iv_item_select).isSelected());
    }

    @Test
    public void aStepThatEmptiesItsListSaysSoAndShowsOnlyWhatIsAddedNext() {
        OfflineWashActivity wash = start(OfflineWashActivity.class);
        tapRow(wash.findViewById(R.id.wash_list), "W5003", R.id.ll_item_flow_list);
        wash.findViewById(R.id.right_bt_operation).performClick();
        waitForToast("已清洗");
        waitFor(() -> visibleTexts(wash).contains("暂无衣物"));
        ((EditText) wash.findViewById(R.id.edit_search)).setText("W5001");
        wash.findViewById(R.id.btn_add).performClick();
        waitForToast("添加成功");
        waitFor(() -> visibleTexts(wash).contains("W5001"));
        assertFalse(visibleTexts(wash).contains("W5003"));

        OfflineWashingActivity quality = start(OfflineWashingActivity.class, washing(0));
        tapRow(quality.findViewById(R.id.washing_list), "W5006", R.id.ll_item_washing_list);
        quality.findViewById(R.id.right_bt_operation_washing).performClick();
        waitForToast("质检成功");
        waitFor(() -> visibleTexts(quality).contains("暂无衣物"));
        assertFalse(visibleTexts(quality).contains("W5006"));
    }

    @Test
    public void aListTheServerRefusedLeavesItsScreenSafeToTap() {
        MainActivity main = start(MainActivity.class);
        GridView tiles = main.findViewById(R.id.open_second_gridview);
        Intent[] opened = new Intent[7];
        for (int tile : new int[]{0, 3, 6}) {
            tiles.performItemClick(tiles.getChildAt(tile), tile, tile);
            opened[tile] = shadowOf(main).getNextStartedActivity();
        }
        context().getSharedPreferences("user_center", 0).edit().putString("token", "expired").commit();

        OfflineLaundryActivity laundry = start(OfflineLaundryActivity.class, opened[0]);
        laundry.findViewById(R.id.rl_add_select).performClick();
        laundry.findViewById(R.id.right_bt_operation).performClick();
        assertEquals("请选择清洗项目", ShadowToast.getTextOfLatestToast());
        ((EditText) laundry.findViewById(R.id.edit_search)).setText("W5001");
        laundry.findViewById(R.id.btn_add).performClick();
        waitFor(() -> visibleTexts(laundry).contains("加载失败"));

        OfflineWashActivity wash = start(OfflineWashActivity.class, opened[3]);
        wash.findViewById(R.id.rl_add_select).performClick();
        wash.findViewById(R.id.left_bt_operation).performClick();
        assertEquals("请选择入厂项目", ShadowToast.getTextOfLatestToast());
        ((EditText) wash.findViewById(R.id.edit_search)).setText("W5001");
        wash.findViewById(R.id.btn_add).performClick();
        waitForToast("登录已失效，请重新登录");

        OfflineWashingActivity quality = start(OfflineWashingActivity.class, opened[6]);
        quality.findViewById(R.id.rl_add_select_washing).performClick();
        quality.findViewById(R.id.right_bt_operation_washing).performClick();
        assertEquals("请选择质检项目", ShadowToast.getTextOfLatestToast());
    }
}
