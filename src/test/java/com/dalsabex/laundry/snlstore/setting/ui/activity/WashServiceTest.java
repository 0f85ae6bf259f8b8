package com.dalsabex.laundry.snlstore.setting.ui.activity;

import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.dalsabex.laundry.snlstore.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import stubserver.Rec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WashServiceTest extends SettingTestCase {

    private WashServiceActivity washService() {
        PriceSettingActivity price = open(main(), R.id.main_price_setting, PriceSettingActivity.class);
        return open(price, R.id.lin_washservice, WashServiceActivity.class);
    }

    /** Picks a cloth category in the screen's popup; its services are then listed. */
    private static void showCategory(WashServiceActivity wash, String name) {
        wash.findViewById(R.id.tv_clothclassmanage).performClick();
        PopupWindow popup = shadowOf(wash.getApplication()).getLatestPopupWindow();
        ListView names = (ListView) popup.getContentView().findViewById(R.id.lv_dialog);
        waitFor(() -> names.getCount() > 0);
        ListAdapter adapter = names.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i).equals(name)) {
                names.performItemClick(null, i, i);
            }
        }
        assertEquals(name, text(wash, R.id.tv_clothclassmanage));
    }

    /** Taps one of the price screen's pickers and picks a choice in the screen it opens. */
    private void pick(AddWashPriceActivity add, int tile, String choice) {
        add.findViewById(tile).performClick();
        ShadowActivity.IntentForResult request = shadowOf(add).getNextStartedActivityForResult();
        AddClothActivity picker = start(AddClothActivity.class, request.intent);
        waitFor(() -> picker.gvAddcloth.getAdapter() != null);
        int position = picker.mlist.indexOf(choice);
        picker.gvAddcloth.performItemClick(null, position, position);
        assertTrue(picker.isFinishing());
        shadowOf(add).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    private ReplacePhotoActivity searchPhotos(AddWashPriceActivity add, String name) {
        add.findViewById(R.id.lin_replaceimg).performClick();
        ShadowActivity.IntentForResult request = shadowOf(add).getNextStartedActivityForResult();
        assertEquals(11, request.requestCode);
        ReplacePhotoActivity photos = start(ReplacePhotoActivity.class, request.intent);
        type(photos, R.id.et_replacephoto, name);
        photos.findViewById(R.id.tv_replacephone).performClick();
        waitFor(() -> photos.gvReplacephoto.getAdapter() != null);
        return photos;
    }

    @Test
    public void washServicePriceIsAddedWithThePickersEditedAndDeleted() {
        WashServiceActivity wash = washService();
        showCategory(wash, "上衣");
        ListView list = wash.lvWashservice;
        assertTrue(visibleTexts(row(list, "衬衫")).contains("A区挂架"));

        AddWashPriceActivity add = open(wash, R.id.tv_washservice_add, AddWashPriceActivity.class);
        pick(add, R.id.lin_washclothtype, "上衣");
        pick(add, R.id.lin_washchulitype, "水洗");
        pick(add, R.id.lin_washgrade, "中档");
        pick(add, R.id.lin_washmaterials, "羊毛");
        pick(add, R.id.lin_washgrid, "B区挂架");
        ReplacePhotoActivity photos = searchPhotos(add, "衬衫");
        assertEquals(1, photos.gvReplacephoto.getCount());
        photos.gvReplacephoto.performItemClick(null, 0, 0);
        shadowOf(add).receiveResult(photos.getIntent(), shadowOf(photos).getResultCode(), shadowOf(photos).getResultIntent());
        type(add, R.id.et_addwashclothname, "羊毛衫");
        type(add, R.id.et_addwashcycle, "5");
        type(add, R.id.et_addwashofficeprice, "30");
        type(add, R.id.et_addwashonlineprice, "35");
        type(add, R.id.et_addwashdefect, "袖口起球");
        ((CheckBox) add.findViewById(R.id.rb_addwashprice_adjust)).setChecked(true);
        tapAndSeeToast(add.findViewById(R.id.bt_additem_sure), "保存成功");
        assertTrue(add.isFinishing());
        waitFor(() -> row(list, "羊毛衫") != null);
        assertTrue(visibleTexts(row(list, "羊毛衫")).contains("B区挂架"));
        Rec item = server.store().find("wash_items", "item_name", "羊毛衫");
        assertEquals("1", item.s("cate_id"));
        assertEquals("水洗/中档/羊毛/1", item.s("dispose_type") + "/" + item.s("grade") + "/" + item.s("materials") + "/" + item.s("image_id"));
        // 价格可调 is the price's transfer flag, 允许折扣 its discount flag
        assertEquals("1/0", item.s("transfer") + "/" + item.s("has_discount"));

        WashservicedetailActivity detail = open(wash, row(list, "羊毛衫").findViewById(R.id.tv_washservice_find), WashservicedetailActivity.class);
        assertEquals("上衣", text(detail, R.id.tv_servicedetail_clothtype));
        assertEquals("35", text(detail, R.id.tv_servicedetail_onlineprice));
        assertEquals("是", text(detail, R.id.tv_servicedetail_onlinejiedan));

        AddWashPriceActivity edit = open(wash, row(list, "羊毛衫").findViewById(R.id.tv_washservice_edit), AddWashPriceActivity.class);
        assertEquals("30", text(edit, R.id.et_addwashofficeprice));
        assertEquals("上衣", text(edit, R.id.tv_washclothtype));
        type(edit, R.id.et_addwashofficeprice, "32");
        Object shown = list.getAdapter();
        tapAndSeeToast(edit.findViewById(R.id.bt_additem_sure), "保存成功");
        assertEquals("32", item.s("item_off_price"));
        // an edit keeps what the item holds: its pickers and both flags
        assertEquals("水洗/中档/羊毛/B区挂架/1/0", item.s("dispose_type") + "/" + item.s("grade") + "/"
                + item.s("materials") + "/" + item.s("grid") + "/" + item.s("transfer") + "/" + item.s("has_discount"));
        waitFor(() -> list.getAdapter() != shown);
        assertTrue(visibleTexts(row(list, "羊毛衫")).contains("B区挂架"));

        // the list rebuilt after the edit still answers its row buttons
        row(list, "羊毛衫").findViewById(R.id.tv_washservice_delete).performClick();
        waitFor(() -> row(list, "羊毛衫") == null);
        assertNull(server.store().find("wash_items", "item_name", "羊毛衫"));
        assertEquals(2, server.store().all("wash_items").size());
    }

    @Test
    public void aPickerChoicePastTheNumberOfCategoriesIsReturned() {
        List<Rec> categories = server.store().all("cloth_categories");
        categories.subList(2, categories.size()).clear();
        WashServiceActivity wash = washService();
        showCategory(wash, "上衣");
        AddWashPriceActivity edit = open(wash, row(wash.lvWashservice, "衬衫").findViewById(R.id.tv_washservice_edit), AddWashPriceActivity.class);
        pick(edit, R.id.lin_washgrade, "高档");
        assertEquals("高档", text(edit, R.id.tv_washgrade));
        tapAndSeeToast(edit.findViewById(R.id.bt_additem_sure), "保存成功");
        Rec item = server.store().find("wash_items", "item_name", "衬衫");
        assertEquals("高档/水洗/0/1", item.s("grade") + "/" + item.s("dispose_type") + "/" + item.s("transfer") + "/" + item.s("has_discount"));
    }

    @Test
    public void aPriceNeedsItsClothTypeAndPhotosAreFoundByName() {
        WashServiceActivity wash = washService();
        AddWashPriceActivity add = open(wash, R.id.tv_washservice_add, AddWashPriceActivity.class);
        type(add, R.id.et_addwashclothname, "羽绒服");
        tapAndSeeToast(add.findViewById(R.id.bt_additem_sure), "请选择衣物类型");
        assertFalse(add.isFinishing());
        assertEquals(2, server.store().all("wash_items").size());

        assertEquals(2, searchPhotos(add, "西").gvReplacephoto.getCount());
        assertEquals(0, searchPhotos(add, "羽绒").gvReplacephoto.getCount());
    }
}
