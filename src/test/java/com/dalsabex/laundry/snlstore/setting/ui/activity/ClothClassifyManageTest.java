package com.dalsabex.laundry.snlstore.setting.ui.activity;

import android.widget.ListView;

import com.dalsabex.laundry.snlstore.R;

import org.junit.Test;

import stubserver.Rec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

public class ClothClassifyManageTest extends SettingTestCase {

    private ClothClassifyManageActivity manage;
    private ListView list;

    private void openCategories() {
        PriceSettingActivity price = open(main(), R.id.main_price_setting, PriceSettingActivity.class);
        WashServiceActivity wash = open(price, R.id.lin_washservice, WashServiceActivity.class);
        manage = open(wash, R.id.title_right_button, ClothClassifyManageActivity.class);
        list = manage.lv_clothclassify;
        waitFor(() -> list.getCount() == 4);
    }

    private AddClassifyActivity save(AddClassifyActivity edit, String name) {
        type(edit, R.id.et_addclassify, name);
        edit.findViewById(R.id.tv_addclassify_save).performClick();
        return edit;
    }

    @Test
    public void categoryIsAddedRenamedAndDeleted() {
        openCategories();
        AddClassifyActivity add = save(open(manage, R.id.tv_clothclassify_add, AddClassifyActivity.class), "羽绒服");
        waitFor(() -> add.isFinishing() && row(list, "羽绒服") != null);
        assertEquals("5", visibleTexts(row(list, "羽绒服")).get(0));
        Rec added = server.store().find("cloth_categories", "name", "羽绒服");
        assertEquals("1001", added.s("mid"));

        AddClassifyActivity rename = open(manage, row(list, "羽绒服").findViewById(R.id.tv_clothclassmanage_update), AddClassifyActivity.class);
        assertEquals(added.s("id"), rename.id);
        assertEquals("羽绒服", text(rename, R.id.et_addclassify));
        save(rename, "羽绒制品");
        waitFor(() -> rename.isFinishing() && row(list, "羽绒制品") != null);
        assertNull(row(list, "羽绒服"));
        assertEquals("羽绒制品", added.s("name"));

        row(list, "羽绒制品").findViewById(R.id.tv_clothclassmanage_delete).performClick();
        waitFor(() -> list.getCount() == 4);
        assertNull(row(list, "羽绒制品"));
        assertNull(server.store().find("cloth_categories", "name", "羽绒制品"));
    }

    @Test
    public void aCategoryWithServicesIsKeptAndNamesStayUnique() {
        openCategories();
        tapAndSeeToast(row(list, "上衣").findViewById(R.id.tv_clothclassmanage_delete), "该分类下还有洗护服务，不能删除");
        assertNotNull(row(list, "上衣"));
        assertNotNull(server.store().find("cloth_categories", "name", "上衣"));

        AddClassifyActivity add = save(open(manage, R.id.tv_clothclassify_add, AddClassifyActivity.class), "裤装");
        AddClassifyActivity empty = save(open(manage, R.id.tv_clothclassify_add, AddClassifyActivity.class), "");
        AddClassifyActivity other = save(open(manage, R.id.tv_clothclassify_add, AddClassifyActivity.class), "床品");
        waitFor(() -> other.isFinishing() && list.getCount() == 5);
        assertFalse(add.isFinishing());
        assertFalse(empty.isFinishing());
        assertEquals(1, server.store().where("cloth_categories", "name", "裤装").size());
    }
}
