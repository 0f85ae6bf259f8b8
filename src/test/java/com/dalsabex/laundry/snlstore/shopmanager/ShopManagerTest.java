package com.dalsabex.laundry.snlstore.shopmanager;

import android.content.Intent;
import android.widget.GridView;

import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.main.MainActivity;
import com.dalsabex.laundry.snlstore.manage.ui.activity.InviteFriendActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.Rec;
import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ShopManagerTest extends ShopTabCase {

    @Test
    public void headerShowsTodaysOrdersClothesAndOrderTurnover() {
        String now = Store.now();
        Rec order = server.store().insert("orders", new Rec().set("mid", "1001").set("ordersn", "SNLTODAY01")
                .set("is_online", "0").set("amount", "80").set("otime", now));
        for (String name : new String[]{"衬衫", "西裤"}) {
            server.store().insert("items", new Rec().set("oid", order.s("id")).set("mid", "1001").set("clothing_name", name).set("time", now));
        }
        record("pay", "45", "cash", now).set("order_id", order.s("id"));
        record("consume", "30", "card", now);
        record("sale", "500", "wechat", now);
        record("pay", "99", "cash", "2018-01-01 10:00:00");

        MainActivity main = openShopTab();
        waitFor(() -> "1".equals(text(main, R.id.tv_shop_manager_ordernum)));
        assertEquals("2", text(main, R.id.tv_shop_manager_clothesnum));
        assertEquals("75.00", text(main, R.id.tv_shop_manager_business));
        assertEquals("示例洗衣店", text(main, R.id.tv_shop_manager_mname));
    }

    @Test
    public void staffAndAnalysisTilesAreStillInDevelopment() {
        MainActivity main = openShopTab();
        GridView grid = (GridView) main.findViewById(R.id.gv_shopmanager);
        for (int position : new int[]{7, 8}) {
            ShadowToast.reset();
            grid.performItemClick(null, position, position);
            assertEquals("该功能正在开发中", ShadowToast.getTextOfLatestToast());
        }
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void inviteShowsTheShopsCodeAndLink() {
        Intent intent = openTile(6);
        assertEquals(InviteFriendActivity.class.getName(), intent.getComponent().getClassName());
        InviteFriendActivity invite = start(InviteFriendActivity.class, intent);
        waitFor(() -> !text(invite, R.id.tv_invite_friend_code).isEmpty());
        assertEquals("SNL1001001", text(invite, R.id.tv_invite_friend_code));
        assertEquals("示例洗衣店", text(invite, R.id.tv_invite_friend_mname));
        assertTrue(text(invite, R.id.tv_invite_friend_url).endsWith("/share?code=SNL1001001"));
    }
}
