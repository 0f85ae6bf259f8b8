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
import com.dalsabex.laundry.snlstore.main.MainActivity;
import com.dalsabex.laundry.snlstore.offlinecash.ui.activity.OfflineLaundryActivity;
import com.dalsabex.laundry.snlstore.offlinecash.ui.activity.OfflineWashActivity;
import com.dalsabex.laundry.snlstore.offlinecash.ui.activity.OfflineWashingActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.dalsabex.laundry.snlstore.offlinecash.ui.activity.WashFlowTest.row;
import static com.dalsabex.laundry.snlstore.offlinecash.ui.activity.WashFlowTest.tapRow;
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

    /** Taps a view of an item's row and checks that it opened the given screen for that item. */
    private static Intent open(Activity screen, ListView list, String code, int view, Class<?> opened, String itemId) {
        tapRow(list, code, view);
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(opened.getName(), intent.getComponent().getClassName());
        assertEquals(itemId, intent.getStringExtra("item_id"));
        return intent;
    }

    /** Opens a washing screen by its tile on the cash desk. */
    private <T extends Activity> T fromTile(MainActivity main, int tile, Class<T> type) {
        GridView tiles = main.findViewById(R.id.open_second_gridview);
        tiles.performItemClick(tiles.getChildAt(tile), tile, tile);
        return start(type, shadowOf(main).getNextStartedActivity());
    }

    private static String shown(ListView list, String code, int view) {
        return ((TextView) row(list, code).findViewById(view)).getText().toString();
    }

    @Test
    public void aRowsEstimateAndProblemTextsOpenTheirScreensAndShowWhatWasSaved() {
        MainActivity main = start(MainActivity.class);
        OfflineLaundryActivity laundry = fromTile(main, 0, OfflineLaundryActivity.class);
        ListView list = laundry.findViewById(R.id.wash_list);
        Intent assessing = open(laundry, list, "W5001", R.id.tv_washestimates, CleanedAssessmentActivity.class, "5001");
        cover(laundry);
        CleanedAssessmentActivity assess = start(CleanedAssessmentActivity.class, assessing);
        ((EditText) assess.findViewById(R.id.et_forecast)).setText("可洗净");
        assess.findViewById(R.id.rigth_text).performClick();
        waitFor(assess::isFinishing);
        assertEquals("可洗净", server.store().find("items", "id", "5001").s("forecast"));
        shadowOf(laundry).receiveResult(assessing, Activity.RESULT_OK, shadowOf(assess).getResultIntent());
        uncover(laundry);
        waitFor(() -> "可洗净".equals(shown(list, "W5001", R.id.tv_washestimates)));
        open(laundry, list, "W5001", R.id.tv_problemdesc, QuestionInfoActivity.class, "5001");

        server.store().find("items", "id", "5006").set("remark", "污渍");
        OfflineWashingActivity quality = fromTile(main, 6, OfflineWashingActivity.class);
        ListView checked = quality.findViewById(R.id.washing_list);
        open(quality, checked, "W5006", R.id.tv_washestimates, CleanedAssessmentActivity.class, "5006");
        Intent asking = open(quality, checked, "W5006", R.id.tv_problemdesc, QuestionInfoActivity.class, "5006");
        cover(quality);
        QuestionInfoActivity question = start(QuestionInfoActivity.class, asking);
        waitFor(() -> visibleTexts(question).containsAll(Arrays.asList("瑕疵", "破洞", "污渍", "颜色", "褪色")));
        assertTrue(clickCell(question.findViewById(R.id.elv_question), "破洞"));
        question.findViewById(R.id.rigth_text).performClick();
        waitFor(question::isFinishing);
        assertEquals("破洞，污渍", server.store().find("items", "id", "5006").s("remark"));
        shadowOf(quality).receiveResult(asking, Activity.RESULT_OK, shadowOf(question).getResultIntent());
        uncover(quality);
        waitFor(() -> "破洞，污渍".equals(shown(checked, "W5006", R.id.tv_problemdesc)));
    }
}
