package com.dalsabex.laundry.snlstore;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.dalsabex.laundry.snlstore.main.MainActivity;
import com.dalsabex.laundry.snlstore.main.ui.LoginActivity;

import org.junit.Test;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start (README): the stand-in backend, then the launcher; signs in with the seeded account
 * and prints what each screen shows. Run with: mvn -q test -Dtest=StartApp
 */
public class StartApp extends AppTestCase {

    @Test
    public void start() throws ClassNotFoundException {
        LoginActivity login = start(LoginActivity.class);
        show("登录 (login)", login);
        ((EditText) login.findViewById(R.id.et_login_account)).setText("snl001");
        ((EditText) login.findViewById(R.id.et_login_password)).setText("123456");
        login.findViewById(R.id.bt_login).performClick();
        Intent next = waitForStarted(login);
        MainActivity main = start(MainActivity.class, next);
        int[] tabs = {R.id.tab_cash, R.id.tab_member, R.id.tab_shop};
        int[] grids = {R.id.open_first_gridview, R.id.open_second_gridview, R.id.gv_shopmanager};
        for (int tab : tabs) {
            main.findViewById(tab).performClick();
            settle();
            show("首页 (main), tab " + ((TextView) main.findViewById(tab)).getText(), main);
            if (tab == R.id.tab_member) {
                for (int tile : new int[]{R.id.lin_recharge, R.id.lin_report, R.id.lin_member_query,
                        R.id.lin_member_update, R.id.lin_sale_card, R.id.lin_refund_card}) {
                    main.findViewById(tile).performClick();
                    visit(main);
                }
            }
            for (int id : grids) {
                GridView grid = (GridView) main.findViewById(id);
                for (int i = 0; grid != null && grid.isShown() && i < grid.getChildCount(); i++) {
                    grid.performItemClick(grid.getChildAt(i), i, i);
                    visit(main);
                }
            }
        }
        for (int entry : new int[]{R.id.main_store_manage, R.id.main_price_setting, R.id.main_setting}) {
            main.findViewById(entry).performClick();
            visit(main);
        }
    }

    /** Opens the screen the last tap started (if any), lets its requests answer, and prints it. */
    private void visit(Activity from) throws ClassNotFoundException {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next != null) {
            Activity screen = start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
            settle();
            show(screen.getClass().getSimpleName(), screen);
            screen.finish();
        }
    }

    /** Runs the main thread until the replies of the requests just sent have come back. */
    private static void settle() {
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) {
            idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private static void show(String screen, Activity activity) {
        System.out.println("== " + screen + " ==");
        for (String text : visibleTexts(activity)) {
            System.out.println("   " + text);
        }
    }
}
