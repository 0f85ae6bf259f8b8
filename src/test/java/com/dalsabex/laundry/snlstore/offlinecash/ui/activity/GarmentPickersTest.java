package com.dalsabex.laundry.snlstore.offlinecash.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.dalsabex.laundry.snlstore.AppTestCase;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.main.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules of the garment editor's pickers. */
public class GarmentPickersTest extends AppTestCase {

    private ParameterActivity parameters(int kind) {
        return start(ParameterActivity.class, new Intent(context(), ParameterActivity.class).putExtra("params", kind));
    }

    private static void pick(ParameterActivity parameters, int position) {
        GridView grid = (GridView) parameters.findViewById(R.id.gv_parameter);
        waitFor(() -> grid.getChildCount() > position);
        grid.performItemClick(grid.getChildAt(position), position, position);
    }

    @Test
    public void eachKindListsTheShopsOwnValuesAndAnswersWithTheCodeTheEditorReads() {
        signIn();
        int[][] kinds = {{2, 3}, {3, 5}};
        String[][] lists = {{"选择颜色", "黑色", "白色", "灰色", "蓝色"}, {"选择瑕疵", "破损", "污渍", "褪色", "起球"}};
        for (int i = 0; i < kinds.length; i++) {
            ParameterActivity parameters = parameters(kinds[i][0]);
            pick(parameters, 3);
            assertEquals(Arrays.asList(lists[i]), visibleTexts(parameters));
            assertTrue(parameters.isFinishing());
            assertEquals(kinds[i][1], shadowOf(parameters).getResultCode());
            assertEquals(lists[i][4], shadowOf(parameters).getResultIntent().getStringExtra("params"));
        }
    }

    @Test
    public void anEmptyListSaysSoAndARefusedRequestShowsTheServersMessage() {
        signIn();
        server.store().all("flaws").clear();
        ParameterActivity parameters = parameters(3);
        waitFor(() -> visibleTexts(parameters).contains("暂无数据"));

        context().getSharedPreferences("user_center", 0).edit().putString("token", "expired").commit();
        ParameterActivity refused = parameters(1);
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        assertTrue(visibleTexts(refused).contains("点击重试"));
        assertFalse(refused.isFinishing());
    }

    @Test
    public void thePriceRowOpensOnlyForAnAdjustablePriceWhichMustBeGivenAndNotNegative() {
        ClothesDetailActivity fixed = start(ClothesDetailActivity.class,
                new Intent(context(), ClothesDetailActivity.class).putExtra("price", "30"));
        fixed.findViewById(R.id.rl_clothes_price).performClick();
        assertNull(shadowOf(fixed).getNextStartedActivity());
        ClothesDetailActivity adjustable = start(ClothesDetailActivity.class,
                new Intent(context(), ClothesDetailActivity.class).putExtra("price", "30").putExtra("transfer", "1"));
        adjustable.findViewById(R.id.rl_clothes_price).performClick();
        ShadowActivity.IntentForResult started = shadowOf(adjustable).getNextStartedActivityForResult();
        assertEquals(3, started.requestCode);

        AddPriceActivity price = start(AddPriceActivity.class, started.intent);
        EditText field = (EditText) price.findViewById(R.id.et_add_price);
        price.findViewById(R.id.bt_addprice).performClick();
        assertEquals("价格不能为空", ShadowToast.getTextOfLatestToast());
        field.setText("-5");
        price.findViewById(R.id.bt_addprice).performClick();
        assertEquals("价格必须大于等于0", ShadowToast.getTextOfLatestToast());
        assertFalse(price.isFinishing());
        field.setText("45");
        price.findViewById(R.id.bt_addprice).performClick();
        assertEquals(4, shadowOf(price).getResultCode());
        shadowOf(adjustable).receiveResult(started.intent, 4, shadowOf(price).getResultIntent());
        assertTrue(visibleTexts(adjustable).contains("45"));
    }

    @Test
    public void surchargesNeedAPriceAndTheUndiscountedOnesAreSummedApart() {
        signIn();
        PriceProcessActivity surcharges = start(PriceProcessActivity.class);
        ListView rows = (ListView) surcharges.findViewById(R.id.lv_price_process);
        waitFor(() -> rows.getChildCount() == 3);
        assertEquals(Arrays.asList("加急", "不打折", "去渍", "不打折", "防水处理", "不打折"), visibleTexts(rows));
        rows.getChildAt(0).findViewById(R.id.cb_price_process_select).performClick();
        surcharges.findViewById(R.id.rigth_text).performClick();
        assertEquals("价格不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(surcharges.isFinishing());

        ((EditText) rows.getChildAt(0).findViewById(R.id.et_price_process)).setText("5");
        rows.getChildAt(2).findViewById(R.id.cb_price_process_select).performClick();
        ((EditText) rows.getChildAt(2).findViewById(R.id.et_price_process)).setText("12");
        rows.getChildAt(2).findViewById(R.id.rb_price_process_select).performClick();
        surcharges.findViewById(R.id.rigth_text).performClick();
        Intent result = shadowOf(surcharges).getResultIntent();
        assertEquals(8, shadowOf(surcharges).getResultCode());
        assertEquals("[加急5, 防水处理12]", result.getStringExtra("params"));
        assertEquals("[加急, 防水处理]", result.getStringExtra("ppname"));
        assertEquals(5, result.getIntExtra("price", 0));
        assertEquals(12, result.getIntExtra("noprice", 0));
    }

    @Test
    public void aScannedCodeFillsTheGarmentCodeAndTheSuccessPageLeadsHome() {
        ClothesCodeActivity code = start(ClothesCodeActivity.class);
        code.findViewById(R.id.img_scan).performClick();
        ShadowActivity.IntentForResult scan = shadowOf(code).getNextStartedActivityForResult();
        assertEquals(ScanActivity.class.getName(), scan.intent.getComponent().getClassName());
        shadowOf(code).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("pay_code", "B20001"));
        code.findViewById(R.id.bt_clothes_code).performClick();
        assertEquals(6, shadowOf(code).getResultCode());
        assertEquals("B20001", shadowOf(code).getResultIntent().getStringExtra("clothes_code"));

        ClothesSuccessActivity success = start(ClothesSuccessActivity.class);
        assertTrue(visibleTexts(success).contains("收衣成功"));
        success.findViewById(R.id.tv_back_shouye).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(success).getNextStartedActivity().getComponent().getClassName());
    }
}
