package com.dalsabex.laundry.snlstore.setting.ui.activity;

import android.widget.ListView;

import com.dalsabex.laundry.snlstore.R;

import org.junit.Test;

import java.util.Arrays;

import stubserver.Rec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class MemberCardTest extends SettingTestCase {

    private MemberCardActivity cards;
    private ListView list;

    private void openCards() {
        PriceSettingActivity price = open(main(), R.id.main_price_setting, PriceSettingActivity.class);
        cards = open(price, R.id.lin_membercard, MemberCardActivity.class);
        list = (ListView) cards.findViewById(R.id.lv_membercard);
        waitFor(() -> list.getCount() == 2);
    }

    private static void fill(AddCardTypeActivity add, String name, String discount) {
        type(add, R.id.et_addcardtype, name);
        type(add, R.id.et_addcardzkl, discount);
        type(add, R.id.et_addcardczje, "2000");
        type(add, R.id.et_addcardzsje, "400");
        type(add, R.id.et_addcardzkf, "0");
    }

    @Test
    public void cardTypeIsAddedEditedAndDeleted() {
        openCards();
        AddCardTypeActivity add = open(cards, R.id.tv_membercard_add, AddCardTypeActivity.class);
        fill(add, "钻石卡", "70");
        add.findViewById(R.id.tv_addCadsave).performClick();
        waitFor(() -> add.isFinishing() && list.getCount() == 3);
        assertTrue(visibleTexts(row(list, "钻石卡")).containsAll(Arrays.asList("70%", "2000", "400", "制卡费：0")));
        Rec added = server.store().find("card_types", "card_type", "钻石卡");
        assertEquals("1001", added.s("mid"));
        assertEquals("70", added.s("discount"));

        AddCardTypeActivity edit = open(cards, row(list, "钻石卡").findViewById(R.id.tv_editcardtype), AddCardTypeActivity.class);
        assertEquals("70", text(edit, R.id.et_addcardzkl));
        type(edit, R.id.et_addcardzkl, "65");
        edit.findViewById(R.id.tv_addCadsave).performClick();
        waitFor(() -> edit.isFinishing() && row(list, "65%") != null);
        assertEquals("65", added.s("discount"));
        assertEquals(3, server.store().all("card_types").size());

        row(list, "钻石卡").findViewById(R.id.tv_detelecardtype).performClick();
        waitFor(() -> list.getCount() == 2);
        assertNull(row(list, "钻石卡"));
        assertNull(server.store().find("card_types", "card_type", "钻石卡"));
    }

    @Test
    public void aCardTypeNeedsAUniqueNameAndADiscountUpToAHundred() {
        openCards();
        AddCardTypeActivity add = open(cards, R.id.tv_membercard_add, AddCardTypeActivity.class);
        fill(add, "", "70");
        tapAndSeeToast(add.findViewById(R.id.tv_addCadsave), "请输入卡类型");
        fill(add, "金卡", "70");
        tapAndSeeToast(add.findViewById(R.id.tv_addCadsave), "卡类型已存在");
        fill(add, "钻石卡", "120");
        tapAndSeeToast(add.findViewById(R.id.tv_addCadsave), "折扣率应在1到100之间");
        assertFalse(add.isFinishing());
        assertEquals(2, server.store().all("card_types").size());
        assertEquals(2, list.getCount());
    }
}
