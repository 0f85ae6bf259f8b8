package com.dalsabex.laundry.snlstore.setting.ui.activity;

import android.widget.EditText;
import android.widget.ListView;

import com.dalsabex.laundry.snlstore.AppTestCase;
import com.dalsabex.laundry.snlstore.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class AddCooperativeFactoryTest extends AppTestCase {

    private AddCooperativeFactoryActivity search(String keywords) {
        signIn();
        AddCooperativeFactoryActivity add = start(AddCooperativeFactoryActivity.class);
        ((EditText) add.findViewById(R.id.edit_search)).setText(keywords);
        add.findViewById(R.id.btn_start_search).performClick();
        return add;
    }

    private void toast(String text) {
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSearchListsTheShopsNotYetPartnersAndAddsTheChosenOne() {
        AddCooperativeFactoryActivity add = search("洗衣工厂");
        ListView list = (ListView) add.findViewById(R.id.add_cooperation_store_list);
        waitFor(() -> list.getChildCount() == 2);
        assertEquals(Arrays.asList("净衣坊洗衣工厂", "F1002", "0571-86660002", "杭州市萧山区工业园2号",
                "白云洗衣工厂", "F1003", "0571-86660003", "杭州市滨江区长河路3号"), visibleTexts(list));

        list.getChildAt(1).findViewById(R.id.cooperative_store_status).performClick();
        assertTrue(list.getChildAt(1).findViewById(R.id.cooperative_store_status).isSelected());
        add.findViewById(R.id.cooperation_store_add_bt).performClick();
        toast("操作成功");
        assertTrue(add.isFinishing());
        assertEquals(Arrays.asList("1001"), server.store().find("factories", "id", "103").get("partner_mids"));
        assertEquals(Collections.emptyList(), server.store().find("factories", "id", "102").get("partner_mids"));
    }

    @Test
    public void aSearchThatFindsNothingSaysSoAndNothingIsAddedWithoutAChoice() {
        AddCooperativeFactoryActivity add = search("干洗店");
        toast("没有找到可以合作的门店");
        ListView list = (ListView) add.findViewById(R.id.add_cooperation_store_list);
        assertEquals(0, list.getCount());

        add.findViewById(R.id.cooperation_store_add_bt).performClick();
        assertEquals("请选择添加合作店铺", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.edit_search)).setText("");
        add.findViewById(R.id.btn_start_search).performClick();
        assertEquals("请输入要添加商铺的名称", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
    }
}
