package com.dalsabex.laundry.snlstore.setting.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import com.dalsabex.laundry.snlstore.AppTestCase;
import com.dalsabex.laundry.snlstore.main.MainActivity;

import org.robolectric.shadows.ShadowToast;


import stubserver.Rec;

import static org.junit.Assert.assertEquals;

/** The setting screens, reached from the main screen as a signed-in user reaches them. */
public abstract class SettingTestCase extends AppTestCase {

    protected MainActivity main() {
        signIn();
        return start(MainActivity.class);
    }

    /** Taps a view and starts the screen it opened, checking it is the expected one. */
    protected <T extends Activity> T open(Activity from, int id, Class<T> type) {
        return open(from, from.findViewById(id), type);
    }

    protected <T extends Activity> T open(Activity from, View tapped, Class<T> type) {
        tapped.performClick();
        Intent next = waitForStarted(from);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return start(type, next);
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps a view, then waits for the toast it brings. */
    protected static void tapAndSeeToast(View view, String toast) {
        ShadowToast.reset();
        view.performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** The row of a list showing the given text, as the list's adapter makes it. */
    protected static View row(AbsListView list, String shown) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (visibleTexts(row).contains(shown)) {
                return row;
            }
        }
        return null;
    }

    protected static Rec shop() {
        return server.store().find("shops", "mid", "1001");
    }
}
