package com.dalsabex.laundry.snlstore.offlinecash.ui.activity;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalsabex.laundry.snlstore.AppTestCase;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.base.activity.WebViewActivity;
import com.dalsabex.laundry.snlstore.main.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import stubserver.Rec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static com.dalsabex.laundry.snlstore.offlinecash.ui.activity.OnlineOrderTest.http;
import static com.dalsabex.laundry.snlstore.offlinecash.ui.activity.OnlineOrderTest.submit;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 收衣: finding the customer's member card, then taking the clothes in on the backend's item page. */
public class CounterReceiveTest extends AppTestCase {

    private ClothesActivity openFromHome() {
        signIn();
        MainActivity main = start(MainActivity.class);
        GridView tiles = (GridView) main.findViewById(R.id.open_first_gridview);
        tiles.performItemClick(tiles.getChildAt(1), 1, 1);
        return start(ClothesActivity.class, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aMemberFoundByMobileIsCarriedToTheItemPageWhereTheClothesAreTakenIn() throws IOException {
        ClothesActivity clothes = openFromHome();
        ((EditText) clothes.findViewById(R.id.clothes_mobile)).setText("13700007002");
        ListView found = (ListView) clothes.findViewById(R.id.lv_clothes);
        waitFor(() -> found.getChildCount() == 1);
        assertEquals(Arrays.asList("陈付款", "13700007002", "7000000001", "90.0%", "500.00"), visibleTexts(found));
        assertEquals("1", ((TextView) clothes.findViewById(R.id.clothes_number)).getText().toString());

        found.performItemClick(found.getChildAt(0), 0, 0);
        assertEquals("陈付款", ((EditText) clothes.findViewById(R.id.clothes_name)).getText().toString());
        assertEquals("7000000001", ((EditText) clothes.findViewById(R.id.clothes_cardnumber)).getText().toString());
        clothes.findViewById(R.id.add_clothes).performClick();
        Intent web = shadowOf(clothes).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(Arrays.asList("添加项目", "陈付款", "13700007002", "7000000001", "7001", "90.0"), Arrays.asList(
                web.getStringExtra("title"), web.getStringExtra("clothes_name"), web.getStringExtra("clothes_mobile"),
                web.getStringExtra("clothes_cardnubmer"), web.getStringExtra("uid"), web.getStringExtra("discount")));
        WebViewActivity itemPage = start(WebViewActivity.class, web);
        String page = http(shadowOf((WebView) itemPage.findViewById(R.id.webview)).getLastLoadedUrl(), null);
        assertTrue(page, page.contains("门店收衣") && page.contains("value=\"陈付款\"") && page.contains("value=\"13700007002\""));

        page = submit(page, 0, "clothing_name", "大衣", "raw_price", "50");
        assertTrue(page, page.contains("已添加 大衣"));
        List<Rec> orders = server.store().where("orders", "uid", "7001");
        Rec order = orders.get(orders.size() - 1);
        assertEquals(Arrays.asList("陈付款", "13700007002", "0", "4", "0", "50.00"), Arrays.asList(order.s("user_name"),
                order.s("user_mobile"), order.s("is_online"), order.s("status"), order.s("pay_state"), order.s("amount")));
        assertEquals("111", server.store().find("items", "oid", order.s("id")).s("status"));
    }

    @Test
    public void aLostCardIsNotOfferedAndTheItemPageNeedsANameAndMobile() {
        server.store().find("cards", "id", "7001").set("status", "2");
        ClothesActivity clothes = openFromHome();
        clothes.findViewById(R.id.add_clothes).performClick();
        assertEquals("请填写姓名或手机号", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(clothes).getNextStartedActivity());
        ((EditText) clothes.findViewById(R.id.clothes_cardnumber)).setText("7000000001");
        waitFor(() -> "0".equals(((TextView) clothes.findViewById(R.id.clothes_number)).getText().toString()));
        assertEquals(0, ((ListView) clothes.findViewById(R.id.lv_clothes)).getChildCount());
    }
}
