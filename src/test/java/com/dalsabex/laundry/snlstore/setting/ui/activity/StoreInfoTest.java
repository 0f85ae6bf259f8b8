package com.dalsabex.laundry.snlstore.setting.ui.activity;

import android.content.Intent;
import android.widget.Switch;

import com.dalsabex.laundry.snlstore.AppTestCase;
import com.dalsabex.laundry.snlstore.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class StoreInfoTest extends AppTestCase {

    private static final String STORE = "{\"code\":0,\"msg\":\"\",\"result\":{\"phone_number\":\"0571-88886666\","
            + "\"bank\":\"招商银行\",\"account\":\"6225880011112222\",\"mrange\":\"3\",\"manager\":\"示例洗衣店\","
            + "\"freight_free_num\":\"5\",\"freight_free_amount\":\"100\",\"freight_price\":\"8\",\"mstatus\":\"10\"}}";

    private String receiptStatus() {
        return server.store().find("shops", "mid", "1001").s("mstatus");
    }

    @Test
    public void theStoreDataComesFromTheExtraAndTheSwitchTurnsTheShopsReceiptOffAndOn() {
        signIn();
        StoreInfoActivity info = start(StoreInfoActivity.class,
                new Intent(context(), StoreInfoActivity.class).putExtra("params", STORE));
        assertTrue(visibleTexts(info).containsAll(Arrays.asList("店铺资料", "示例洗衣店", "0571-88886666", "3", "招商银行",
                "6225880011112222", "5", "￥100", "￥8")));
        Switch receipt = (Switch) info.findViewById(R.id.store_switch);
        assertTrue(receipt.isChecked());

        receipt.performClick();
        waitFor(() -> "11".equals(receiptStatus()));
        receipt.performClick();
        waitFor(() -> "10".equals(receiptStatus()));
    }

    @Test
    public void aSwitchTheServerRefusesShowsItsMessage() {
        StoreInfoActivity info = start(StoreInfoActivity.class,
                new Intent(context(), StoreInfoActivity.class).putExtra("params", STORE));
        info.findViewById(R.id.store_switch).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals("", receiptStatus());
    }
}
