package com.dalsabex.laundry.snlstore.main;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dalsabex.laundry.snlstore.AppTestCase;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.main.ui.LoginActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends AppTestCase {

    private LoginActivity typeAndSubmit(String account, String password) {
        LoginActivity login = start(LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_login_account)).setText(account);
        ((EditText) login.findViewById(R.id.et_login_password)).setText(password);
        login.findViewById(R.id.bt_login).performClick();
        return login;
    }

    @Test
    public void rightPasswordOpensTheMainScreenWithTheSessionSaved() {
        LoginActivity login = typeAndSubmit("snl001", "123456");
        Intent next = waitForStarted(login);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(login.isFinishing());
        assertEquals("1001", UserCenter.getMid(login));
        assertEquals("1", UserCenter.getUid(login));
        assertFalse(UserCenter.getToken(login).isEmpty());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() {
        LoginActivity login = typeAndSubmit("snl001", "wrong");
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("", UserCenter.getToken(login));
    }

    @Test
    public void aStoredSessionGoesStraightToTheMainScreen() {
        signIn();
        LoginActivity login = start(LoginActivity.class);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void aRecreatedMainScreenShowsOneTab() {
        signIn();
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.tab_member).performClick();
        idle();
        main.recreate();
        idle();
        ActivityController<?> controller = ReflectionHelpers.getField(shadowOf(main), "controller");
        MainActivity again = (MainActivity) controller.get();
        assertEquals(1, ((ViewGroup) again.findViewById(R.id.main_container)).getChildCount());
        again.findViewById(R.id.tab_member).performClick();
        idle();
        assertEquals(1, ((ViewGroup) again.findViewById(R.id.main_container)).getChildCount());
    }
}
