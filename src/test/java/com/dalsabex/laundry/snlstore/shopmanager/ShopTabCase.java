package com.dalsabex.laundry.snlstore.shopmanager;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalsabex.laundry.snlstore.AppTestCase;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.main.MainActivity;

import org.robolectric.shadows.ShadowToast;

import stubserver.Rec;

/** Reaches the shop tab's screens as a user does: signed in, the shop tab, then a tile. */
abstract class ShopTabCase extends AppTestCase {

    protected MainActivity openShopTab() {
        signIn();
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.tab_shop).performClick();
        idle();
        noScrollBars(main.getWindow().getDecorView()); // the tab came after start() turned them off
        return main;
    }

    /** The intent the shop tab's tile at this position starts. */
    protected Intent openTile(int position) {
        MainActivity main = openShopTab();
        GridView grid = (GridView) main.findViewById(R.id.gv_shopmanager);
        grid.performItemClick(null, position, position);
        return waitForStarted(main);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The session ends while the screen shows its first page: scrolling to its end brings the server's message. */
    protected static void nextPageAfterTheSessionEnds(View screen) {
        ListView rows = (ListView) screen.findViewById(android.R.id.list);
        waitFor(() -> rows.getAdapter() != null);
        idle();
        server.reset();
        rows.setSelection(rows.getCount() - 1);
        waitFor(() -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
    }

    /** A money movement of the shop, with the fields README.md gives records. */
    protected static Rec record(String type, String amount, String payType, String time) {
        return server.store().insert("records", new Rec().set("mid", "1001").set("type", type).set("amount", amount)
                .set("pay_type", payType).set("time", time));
    }
}
