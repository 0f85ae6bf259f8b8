package com.dalsabex.laundry.snlstore.ordermanage.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalsabex.laundry.snlstore.AppTestCase;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.offlinecash.ui.activity.OfflineWashActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.dalsabex.laundry.snlstore.offlinecash.ui.activity.WashFlowTest.row;
import static com.dalsabex.laundry.snlstore.offlinecash.ui.activity.WashFlowTest.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Item photos (camera, upload, delete), the wash estimate and the problems of an item, as the washing
 * screens open these screens.
 */
public class ItemPhotoTest extends AppTestCase {

    @Before
    public void signInFirst() {
        signIn();
    }

    private static List<?> photos(String itemId) {
        return (List<?>) server.store().find("items", "id", itemId).get("photos");
    }

    private static GridView photoCells(ListView list, String code) {
        waitFor(() -> row(list, code) != null);
        return row(list, code).findViewById(R.id.check_clothes_img);
    }

    /** Clicks the cell showing the given text in the innermost grid or list under root that has one. */
    private static boolean clickCell(View root, String text) {
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (clickCell(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        if (root instanceof AdapterView) {
            AdapterView<?> cells = (AdapterView<?>) root;
            for (int i = 0; i < cells.getChildCount(); i++) {
                if (visibleTexts(cells.getChildAt(i)).contains(text)) {
                    cells.performItemClick(cells.getChildAt(i), i, i);
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void aPhotoTakenWithTheCameraIsUploadedShownAndCanBeDeleted() {
        OfflineWashActivity wash = start(OfflineWashActivity.class);
        ListView list = wash.findViewById(R.id.wash_list);
        GridView cells = photoCells(list, "W5003");
        assertEquals(1, cells.getCount());
        cells.performItemClick(cells.getChildAt(0), 0, 0);
        Intent add = shadowOf(wash).getNextStartedActivity();
        assertEquals(AddPhotoActivity.class.getName(), add.getComponent().getClassName());
        assertEquals("5003", add.getStringExtra("item_id"));

        AddPhotoActivity camera = start(AddPhotoActivity.class, add);
        camera.findViewById(R.id.tv_take_photo).performClick();
        Intent capture = shadowOf(camera).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Bitmap shot = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        shadowOf(camera).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra("data", shot));
        waitFor(camera::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        Intent uploaded = shadowOf(camera).getResultIntent();
        ArrayList<String> urls = uploaded.getStringArrayListExtra("upload_photo");
        assertEquals(photos("5003"), urls);
        assertTrue(urls.get(0).endsWith(".jpg"));

        shadowOf(wash).receiveResult(add, Activity.RESULT_OK, uploaded);
        GridView withPhoto = photoCells(list, "W5003");
        waitFor(() -> withPhoto.getCount() == 2);
        withPhoto.performItemClick(withPhoto.getChildAt(0), 0, 0);
        Intent big = shadowOf(wash).getNextStartedActivity();
        assertEquals(urls, big.getStringArrayListExtra("imagePath"));
        BigPhotoActivity viewer = start(BigPhotoActivity.class, big);
        assertEquals(1, ((ViewPager) viewer.findViewById(R.id.vp_big_photo)).getChildCount());
        withPhoto.performItemClick(withPhoto.getChildAt(1), 1, 1);
        Dialog sheet = ShadowDialog.getLatestDialog();
        View sheetView = sheet.getWindow().getDecorView();
        assertEquals(Arrays.asList("编辑图片", "添加照片", "取消"), visibleTexts(sheetView));
        for (View item : sheetView.getTouchables()) {
            if ("编辑图片".equals(((TextView) item).getText().toString())) {
                item.performClick();
            }
        }
        assertFalse(sheet.isShowing());
        Intent edit = shadowOf(wash).getNextStartedActivity();
        assertEquals(urls, edit.getStringArrayListExtra("item_images"));

        EditPhotoActivity editing = start(EditPhotoActivity.class, edit);
        GridView grid = editing.findViewById(R.id.gv_edit_photo);
        waitFor(() -> grid.getChildCount() == 1);
        grid.getChildAt(0).findViewById(R.id.tv_edit_photo_delete).performClick();
        waitFor(() -> grid.getCount() == 0);
        assertTrue(photos("5003").isEmpty());
        assertEquals(Activity.RESULT_OK, shadowOf(editing).getResultCode());
        assertTrue(shadowOf(editing).getResultIntent().getStringArrayListExtra("photo_entity").isEmpty());
    }

    @Test
    public void theWashEstimateAndTheProblemsAreSavedForTheItem() {
        Intent assessing = new Intent(context(), CleanedAssessmentActivity.class)
                .putExtra("item_id", "5007").putExtra("forecast_data", "轻微褪色").putExtra("position", 0);
        CleanedAssessmentActivity assess = start(CleanedAssessmentActivity.class, assessing);
        EditText forecast = assess.findViewById(R.id.et_forecast);
        assertEquals("轻微褪色", forecast.getText().toString());
        forecast.setText("可洗净");
        assess.findViewById(R.id.rigth_text).performClick();
        waitFor(assess::isFinishing);
        assertEquals("可洗净", server.store().find("items", "id", "5007").s("forecast"));

        Intent asking = new Intent(context(), QuestionInfoActivity.class)
                .putExtra("item_id", "5007").putExtra("problem_data", "污渍").putExtra("position", 0);
        QuestionInfoActivity question = start(QuestionInfoActivity.class, asking);
        waitFor(() -> visibleTexts(question).containsAll(Arrays.asList("瑕疵", "破洞", "污渍", "颜色", "褪色")));
        assertTrue(clickCell(question.findViewById(R.id.elv_question), "破洞"));
        ShadowToast.reset();
        question.findViewById(R.id.rigth_text).performClick();
        waitForToast("保存成功");
        assertEquals("破洞，污渍", server.store().find("items", "id", "5007").s("remark"));
    }
}
