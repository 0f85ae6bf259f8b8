package com.dalsabex.laundry.snlstore;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.dalsabex.laundry.snlstore.main.MainActivity;
import com.dalsabex.laundry.snlstore.main.ui.LoginActivity;

import org.junit.Test;

/**
 * The app's start (README): the stand-in backend, then the launcher; signs in with the seeded account
 * and prints what each screen shows. Run with: mvn -q test -Dtest=StartApp
 */
public class StartApp extends AppTestCase {

    @Test
    public void start() {
        LoginActivity login = start(LoginActivity.class);
        show("登录 (login)", login);
        ((EditText) login.findViewById(R.id.et_login_account)).setText("snl001");
        ((EditText) login.findViewById(R.id.et_login_password)).setText("123456");
        login.findViewById(R.id.bt_login).performClick();
        Intent next = waitForStarted(login);
        MainActivity main = start(MainActivity.class, next);
        int[] tabs = {R.id.tab_cash, R.id.tab_member, R.id.tab_shop};
        for (int tab : tabs) {
            main.findViewById(tab).performClick();
            idle();
            show("首页 (main), tab " + ((TextView) main.findViewById(tab)).getText(), main);
        }
    }

    private static void show(String screen, Activity activity) {
        System.out.println("== " + screen + " ==");
        for (String text : visibleTexts(activity)) {
            System.out.println("   " + text);
        }
    }
}
