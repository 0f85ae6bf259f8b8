package com.dalsabex.laundry.snlstore.offlinecash.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalsabex.laundry.snlstore.AppTestCase;
import com.dalsabex.laundry.snlstore.R;

import com.dalsabex.laundry.snlstore.offlinecash.entity.AttachBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The native receive chain: goods catalogue, temporary garment, garment editor and its pickers. */
public class ReceiveClothesTest extends AppTestCase {

    private static int textColor(RecyclerView categories, int position) {
        return ((TextView) categories.getChildAt(position).findViewById(R.id.tv_name)).getCurrentTextColor();
    }

    @Test
    public void theGoodsCatalogueShowsTheShopsGoodsByCategoryAndJumpsToATappedCategory() {
        signIn();
        AddClothesActivity add = start(AddClothesActivity.class);
        RecyclerView categories = (RecyclerView) add.findViewById(R.id.recycler1);
        RecyclerView goods = (RecyclerView) add.findViewById(R.id.recycler2);
        waitFor(() -> goods.getChildCount() > 0);
        idle();
        assertEquals(Arrays.asList("上衣", "裤装", "外套"), visibleTexts(categories));
        assertEquals(Arrays.asList("上衣", "衬衫", "￥15", "T恤", "￥10", "毛衣", "￥20", "裤装", "西裤", "￥15"),
                visibleTexts(goods).subList(0, 10));
        assertEquals(Color.parseColor("#09b2b0"), textColor(categories, 0));

        categories.getChildAt(1).performClick();
        idle();
        assertEquals(4, ((LinearLayoutManager) goods.getLayoutManager()).findFirstVisibleItemPosition());
        assertEquals(Color.parseColor("#09b2b0"), textColor(categories, 1));
        assertEquals(add.getColor(R.color.type_normal), textColor(categories, 0));

        add.findViewById(R.id.temp_clothes).performClick();
        assertEquals(AddTempClothesActivity.class.getName(), waitForStarted(add).getComponent().getClassName());
    }

    @Test
    public void aTemporaryGarmentTakesAServiceTypeFromThePopupAndGoesOnToTheEditor() {
        signIn();
        AddTempClothesActivity temp;
        synchronized (server) { // the service types arrive only after the popup is open
            temp = start(AddTempClothesActivity.class);
            temp.findViewById(R.id.rl_clothes_type).performClick();
            idle();
        }
        waitFor(() -> temp.mlist.size() == 4);
        idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView types = (ListView) popup.getContentView().findViewById(R.id.lv_data_list);
        assertEquals(Arrays.asList("水洗", "干洗", "熨烫", "皮具护理"), visibleTexts(types));
        types.performItemClick(types.getChildAt(1), 1, 1);
        assertFalse(popup.isShowing());
        assertEquals("干洗", ((TextView) temp.findViewById(R.id.tv_clothes_type)).getText().toString());

        ((EditText) temp.findViewById(R.id.et_add_temp_name)).setText("羊毛大衣");
        ((EditText) temp.findViewById(R.id.et_add_temp_price)).setText("60");
        temp.findViewById(R.id.addnext_clothes).performClick();
        Intent next = waitForStarted(temp);
        assertEquals(ClothesDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("羊毛大衣", next.getStringExtra("clothesname"));
        assertEquals("60", next.getStringExtra("price"));
    }

    /** Opens the row's picker the way the editor does and returns what the user picked there. */
    private ShadowActivity.IntentForResult openPicker(ClothesDetailActivity detail, int row, int requestCode) {
        detail.findViewById(row).performClick();
        ShadowActivity.IntentForResult started = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(requestCode, started.requestCode);
        return started;
    }

    private static void answer(ClothesDetailActivity detail, ShadowActivity.IntentForResult started, Activity picker) {
        assertTrue(picker.isFinishing());
        shadowOf(detail).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    private ParameterActivity openParameters(Intent intent, int items) {
        ParameterActivity parameters = start(ParameterActivity.class, intent);
        GridView grid = (GridView) parameters.findViewById(R.id.gv_parameter);
        waitFor(() -> grid.getCount() == items);
        idle();
        return parameters;
    }

    private static String text(ClothesDetailActivity detail, int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    @Test
    public void theGarmentEditorFillsEachRowFromItsPickerAndHandsTheGarmentBack() {
        signIn();
        Intent intent = new Intent(context(), ClothesDetailActivity.class).putExtra("clothesname", "羊毛大衣").putExtra("price", "60");
        ClothesDetailActivity detail = start(ClothesDetailActivity.class, intent);
        assertTrue(visibleTexts(detail).containsAll(Arrays.asList("衣物编辑", "羊毛大衣", "60")));

        ShadowActivity.IntentForResult brand = openPicker(detail, R.id.rl_clothesdetail_brand, 0);
        assertEquals(1, brand.intent.getIntExtra("params", 0));
        ParameterActivity brands = openParameters(brand.intent, 3);
        GridView grid = (GridView) brands.findViewById(R.id.gv_parameter);
        assertEquals(Arrays.asList("选择品牌", "优衣库", "ZARA", "海澜之家"), visibleTexts(brands));
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        answer(detail, brand, brands);
        assertEquals("ZARA", text(detail, R.id.tv_brand_name));

        ShadowActivity.IntentForResult estimate = openPicker(detail, R.id.rl_clothesdetail_wash_estimate, 4);
        ParameterActivity estimates = openParameters(estimate.intent, 3);
        grid = (GridView) estimates.findViewById(R.id.gv_parameter);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        answer(detail, estimate, estimates);
        assertEquals("可能褪色", text(detail, R.id.tv_wash_estimate_name));

        ShadowActivity.IntentForResult code = openPicker(detail, R.id.rl_clothesdetail_number, 5);
        ClothesCodeActivity codes = start(ClothesCodeActivity.class, code.intent);
        ((EditText) codes.findViewById(R.id.et_clothes_code)).setText("A10086");
        codes.findViewById(R.id.bt_clothes_code).performClick();
        answer(detail, code, codes);
        assertEquals("A10086", text(detail, R.id.tv_clothesdetail_number));

        ShadowActivity.IntentForResult surcharge = openPicker(detail, R.id.rl_clothesdetail_price_process, 3);
        PriceProcessActivity surcharges = start(PriceProcessActivity.class, surcharge.intent);
        ListView rows = (ListView) surcharges.findViewById(R.id.lv_price_process);
        waitFor(() -> rows.getChildCount() == 3);
        rows.getChildAt(0).findViewById(R.id.cb_price_process_select).performClick();
        ((EditText) rows.getChildAt(0).findViewById(R.id.et_price_process)).setText("5");
        surcharges.findViewById(R.id.rigth_text).performClick();
        answer(detail, surcharge, surcharges);
        assertEquals("加急5", text(detail, R.id.tv_price_process));

        detail.findViewById(R.id.bt_clothesdetail_finish).performClick();
        assertTrue(detail.isFinishing());
        assertEquals(1, shadowOf(detail).getResultCode());
        Intent garment = shadowOf(detail).getResultIntent();
        assertEquals("ZARA", garment.getStringExtra("param2"));
        assertEquals("加急5", garment.getStringExtra("param3"));
        assertEquals("可能褪色", garment.getStringExtra("param4"));
        assertEquals("A10086", garment.getStringExtra("param5"));
        assertEquals(5, garment.getIntExtra("price", 0));
        assertEquals(60.0, garment.getDoubleExtra("clothprice", 0), 0);
    }

    @Test
    public void theAttachEditorHandsOnTheChosenServiceWithItsChoices() {
        signIn();
        AttachActivity attach = start(AttachActivity.class, new Intent(context(), AttachActivity.class).putExtra("cloth_number", "A10086"));
        GridView categories = (GridView) attach.findViewById(R.id.gv_attachcateory);
        GridView flaws = (GridView) attach.findViewById(R.id.gv_attachestimate);
        waitFor(() -> flaws.getCount() == 4 && attach.list.size() == 3 && categories.getCount() > 0);
        idle();
        assertTrue(visibleTexts(attach).containsAll(Arrays.asList("编辑衣物", "上衣", "优衣库", "黑色", "破损", "可能褪色", "加急", "防水处理")));
        attach.findViewById(R.id.rigth_text).performClick();
        assertEquals("请选择种类", ShadowToast.getTextOfLatestToast());

        categories.performItemClick(categories.getChildAt(0), 0, 0);
        GridView services = (GridView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.gv_category);
        for (int grid : new int[]{R.id.gv_attachbrand, R.id.gv_attachcolor, R.id.gv_attachestimate, R.id.gv_attachwash}) {
            GridView choices = (GridView) attach.findViewById(grid);
            choices.performItemClick(choices.getChildAt(0), 0, 0);
        }
        ShadowToast.reset();
        attach.findViewById(R.id.rigth_text).performClick();
        assertEquals("请选择种类", ShadowToast.getTextOfLatestToast());
        services.performItemClick(null, 0, 0);

        // 加急 5 and 去渍 8 (its 不打折 box ticked and unticked), 防水处理 ticked without a price and then unticked
        ListView additions = (ListView) attach.findViewById(R.id.lv_price_process);
        String[] prices = {"5", "8", ""};
        for (int row = 0; row < 3; row++) {
            additions.getChildAt(row).findViewById(R.id.cb_price_process_select).performClick();
            ((EditText) additions.getChildAt(row).findViewById(R.id.et_price_process)).setText(prices[row]);
        }
        additions.getChildAt(1).findViewById(R.id.rb_price_process_select).performClick();
        additions.getChildAt(1).findViewById(R.id.rb_price_process_select).performClick();
        attach.findViewById(R.id.rigth_text).performClick();
        assertEquals("价格不能为空", ShadowToast.getTextOfLatestToast());
        additions.getChildAt(2).findViewById(R.id.cb_price_process_select).performClick();
        AttachReceiver receiver = new AttachReceiver();
        EventBus.getDefault().register(receiver);
        try {
            attach.findViewById(R.id.rigth_text).performClick();
        } finally {
            EventBus.getDefault().unregister(receiver);
        }
        assertTrue(attach.isFinishing());
        AttachBean handed = receiver.handed;
        assertEquals("A10086 上衣 衬衫 加急5, 去渍8 13 0", handed.getClothing_num() + " " + handed.getClothing_name() + " "
                + handed.getServerbean().getItem_name() + " " + handed.getPriceprocess() + " " + handed.getPrice() + " " + handed.getNoprice());
    }

    /** Where the edited item goes: whoever subscribes to AttachBean. */
    public static class AttachReceiver {
        AttachBean handed;

        @Subscribe
        public void onAttach(AttachBean bean) {
            handed = bean;
        }
    }
}
