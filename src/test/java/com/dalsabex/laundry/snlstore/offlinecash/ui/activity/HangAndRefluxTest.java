package com.dalsabex.laundry.snlstore.offlinecash.ui.activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Spinner;

import com.dalsabex.laundry.snlstore.AppTestCase;
import com.dalsabex.laundry.snlstore.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static com.dalsabex.laundry.snlstore.offlinecash.ui.activity.WashFlowTest.row;
import static com.dalsabex.laundry.snlstore.offlinecash.ui.activity.WashFlowTest.status;
import static com.dalsabex.laundry.snlstore.offlinecash.ui.activity.WashFlowTest.tapRow;
import static com.dalsabex.laundry.snlstore.offlinecash.ui.activity.WashFlowTest.waitForToast;
import static com.dalsabex.laundry.snlstore.offlinecash.ui.activity.WashFlowTest.washing;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Hanging finished items on a rail slot, and sending an item back to an earlier step (reflux) with its
 * review, as the cash desk opens these screens.
 */
public class HangAndRefluxTest extends AppTestCase {

    @Before
    public void signInFirst() {
        signIn();
    }

    private HangOnActivity search(String code) {
        HangOnActivity hang = start(HangOnActivity.class);
        ((EditText) hang.findViewById(R.id.et_hangon_search)).setText(code);
        hang.findViewById(R.id.tv_hangon_search).performClick();
        waitFor(() -> ((ListView) hang.findViewById(R.id.lv_hangon)).getChildCount() > 0);
        return hang;
    }

    private HangOnDetailActivity openDetail(String code) {
        HangOnActivity hang = search(code);
        ListView list = hang.findViewById(R.id.lv_hangon);
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent detail = shadowOf(hang).getNextStartedActivity();
        assertEquals(HangOnDetailActivity.class.getName(), detail.getComponent().getClassName());
        HangOnDetailActivity activity = start(HangOnDetailActivity.class, detail);
        waitFor(() -> ((Spinner) activity.findViewById(R.id.spin_putNumber)).getAdapter() != null);
        return activity;
    }

    /** Chooses a rail and waits for its free slots. */
    private static Spinner chooseRail(HangOnDetailActivity detail, int position) {
        Spinner slots = detail.findViewById(R.id.spin_putNumber);
        Object before = slots.getAdapter();
        ((Spinner) detail.findViewById(R.id.spin_grid)).setSelection(position);
        waitFor(() -> slots.getAdapter() != before);
        return slots;
    }

    @Test
    public void hangOnAFreeSlotOfTheChosenRail() {
        HangOnDetailActivity detail = openDetail("W5007");
        assertTrue(visibleTexts(detail).containsAll(Arrays.asList("W5007", "连衣裙", "污渍", "轻微褪色", "A", "02")));
        assertEquals(1, ((Spinner) detail.findViewById(R.id.spin_putNumber)).getCount());
        Spinner slots = chooseRail(detail, 1);
        assertTrue(visibleTexts(detail).containsAll(Arrays.asList("B", "01")));
        assertFalse(visibleTexts(detail).contains("02"));
        assertEquals(1, slots.getCount());
        detail.findViewById(R.id.bt_hangondetail_finish).performClick();
        waitFor(detail::isFinishing);
        assertEquals("109", status("5007"));
        assertEquals("B-01", server.store().find("items", "id", "5007").s("grid_num"));

        server.store().find("items", "id", "5004").set("status", "108");
        HangOnDetailActivity next = openDetail("W5004");
        assertEquals(1, ((Spinner) next.findViewById(R.id.spin_putNumber)).getCount());
        assertEquals(0, chooseRail(next, 1).getCount());
        next.findViewById(R.id.bt_hangondetail_finish).performClick();
        waitForToast("请选择挂位");
        assertFalse(next.isFinishing());
        assertEquals("108", status("5004"));
    }

    @Test
    public void hangingFromTheListTakesTheFirstFreeSlotSoAChoiceMadeMeanwhileIsRefused() {
        server.store().find("items", "id", "5004").set("status", "108");
        HangOnDetailActivity detail = openDetail("W5004");
        assertTrue(visibleTexts(detail).contains("02"));

        HangOnActivity hang = search("W5007");
        assertTrue(visibleTexts(hang).containsAll(Arrays.asList("1", "W5007", "连衣裙 | 白色 | 无", "钱挂衣", "13900005002")));
        tapRow(hang.findViewById(R.id.lv_hangon), "W5007", R.id.tv_hangon_state);
        waitForToast("上挂成功");
        assertEquals("A-02", server.store().find("items", "id", "5007").s("grid_num"));
        assertTrue(visibleTexts(hang).contains("0"));

        detail.findViewById(R.id.bt_hangondetail_finish).performClick();
        waitForToast("该挂位已有衣物");
        assertFalse(detail.isFinishing());
        assertEquals("108", status("5004"));
        assertEquals("", server.store().find("items", "id", "5004").s("grid_num"));
    }

    @Test
    public void refluxSendsOneItemBackAndTheReviewPassesOrRejectsIt() {
        OfflineWashingActivity quality = start(OfflineWashingActivity.class, washing(0));
        ListView list = quality.findViewById(R.id.washing_list);
        tapRow(list, "W5006", R.id.ll_item_washing_list);
        quality.findViewById(R.id.left_bt_operation_washing).performClick();
        Intent edit = shadowOf(quality).getNextStartedActivity();
        assertEquals("5006", edit.getStringExtra("item_id"));

        OfflineRefluxEditActivity reflux = start(OfflineRefluxEditActivity.class, edit);
        ListView steps = reflux.findViewById(R.id.lv_reflux_module);
        waitFor(() -> steps.getChildCount() == 3);
        assertTrue(visibleTexts(reflux).containsAll(Arrays.asList("裤子  W5006", "清洗", "烘干", "熨烫")));
        reflux.findViewById(R.id.tv_reflux_submit).performClick();
        waitForToast("请选择返流工序");
        steps.performItemClick(row(steps, "烘干"), 1, 1);
        ((EditText) reflux.findViewById(R.id.et_reflux_cause)).setText("裤脚有污渍");
        reflux.findViewById(R.id.tv_reflux_submit).performClick();
        waitForToast("已提交返流审核");
        assertTrue(reflux.isFinishing());
        assertEquals("110", status("5006"));

        server.store().find("items", "id", "5010").set("photos", Arrays.asList(server.url() + "/uploads/5010.jpg"));
        OfflineRefluxActivity review = start(OfflineRefluxActivity.class);
        ListView items = review.findViewById(R.id.lv_reflux);
        waitFor(() -> row(items, "衣物编码W5006") != null);
        assertEquals(1, ((GridView) row(items, "衣物编码W5010").findViewById(R.id.reflux_item_gv)).getCount());
        assertTrue(visibleTexts(review).containsAll(Arrays.asList("裤脚有污渍", "烘干", "领口未洗净")));
        tapRow(items, "衣物编码W5006", R.id.lin_reflux_item);
        review.findViewById(R.id.tv_reflux_pass).performClick();
        waitForToast("审核通过");
        assertEquals("102", status("5006"));
        waitFor(() -> row(items, "衣物编码W5006") == null);
        tapRow(items, "衣物编码W5010", R.id.lin_reflux_item);
        review.findViewById(R.id.tv_reflux_reject).performClick();
        waitForToast("已驳回");
        assertEquals("106", status("5010"));
        waitFor(() -> visibleTexts(review).contains("暂无数据"));

        OfflineWashingActivity drying = start(OfflineWashingActivity.class, washing(8));
        waitFor(() -> row(drying.findViewById(R.id.washing_list), "W5006") != null);
    }

    @Test
    public void refluxTakesOneItemAtATimeAndOnlyBackToAnEarlierStep() {
        OfflineWashingActivity drying = start(OfflineWashingActivity.class, washing(8));
        waitFor(() -> row(drying.findViewById(R.id.washing_list), "W5004") != null);
        ((EditText) drying.findViewById(R.id.edit_search_washing)).setText("W5003");
        drying.findViewById(R.id.btn_add_washing).performClick();
        waitForToast("添加成功");
        tapRow(drying.findViewById(R.id.washing_list), "W5004", R.id.ll_item_washing_list);
        drying.findViewById(R.id.left_bt_operation_washing).performClick();
        assertEquals("返流操作只能单件处理", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(drying).getNextStartedActivity());

        Intent edit = new Intent(drying, OfflineRefluxEditActivity.class).putExtra("item_id", "5004");
        OfflineRefluxEditActivity reflux = start(OfflineRefluxEditActivity.class, edit);
        ListView steps = reflux.findViewById(R.id.lv_reflux_module);
        waitFor(() -> steps.getChildCount() == 1);
        assertFalse(visibleTexts(reflux).contains("烘干"));
        server.store().find("items", "id", "5004").set("status", "100");
        steps.performItemClick(steps.getChildAt(0), 0, 0);
        ((EditText) reflux.findViewById(R.id.et_reflux_cause)).setText("未洗净");
        reflux.findViewById(R.id.tv_reflux_submit).performClick();
        waitForToast("只能返流到之前的工序");
        assertEquals("100", status("5004"));
    }

    @Test
    public void aReviewRowScrolledIntoViewShowsOnlyItsOwnPhotos() {
        for (int id = 5001; id < 5005; id++) {
            server.store().find("items", "id", "" + id).set("status", "110").set("backflow_from", "106").set("backflow_to", "102");
        }
        server.store().find("items", "id", "5001").set("photos", Arrays.asList(server.url() + "/uploads/5001.jpg"));
        OfflineRefluxActivity review = start(OfflineRefluxActivity.class);
        ListView items = review.findViewById(R.id.lv_reflux);
        waitFor(() -> row(items, "衣物编码W5001") != null);
        items.scrollListBy(items.getChildAt(0).getHeight() + 1);
        waitFor(() -> row(items, "衣物编码W5001") == null);
        for (int i = 0; i < items.getChildCount(); i++) {
            assertEquals(0, ((GridView) items.getChildAt(i).findViewById(R.id.reflux_item_gv)).getCount());
        }
    }
}
