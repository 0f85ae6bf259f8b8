package com.dalsabex.laundry.snlstore.setting.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.base.activity.WebViewActivity;
import com.dalsabex.laundry.snlstore.main.MainActivity;
import com.dalsabex.laundry.snlstore.main.UserCenter;
import com.dalsabex.laundry.snlstore.main.ui.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.Rec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingTest extends SettingTestCase {

    private SettingActivity settings() {
        return open(main(), R.id.main_setting, SettingActivity.class);
    }

    private static void answerLogout(int button) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("是否确认退出登录？", shadowOf(dialog).getMessage().toString());
        dialog.getButton(button).performClick();
    }

    @Test
    public void logOutEndsTheSessionAndTheUserLogsInAgain() {
        SettingActivity settings = settings();
        String token = UserCenter.getToken(settings);
        settings.findViewById(R.id.bt_exit).performClick();
        answerLogout(DialogInterface.BUTTON_POSITIVE);
        Intent next = waitForStarted(settings);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(settings.isFinishing());
        assertEquals("", UserCenter.getToken(settings));
        assertEquals("", UserCenter.getMid(settings));

        LoginActivity login = start(LoginActivity.class, next);
        assertNull("no session left: the login screen stays", shadowOf(login).getNextStartedActivity());
        type(login, R.id.et_login_account, "snl001");
        type(login, R.id.et_login_password, "123456");
        login.findViewById(R.id.bt_login).performClick();
        assertEquals(MainActivity.class.getName(), waitForStarted(login).getComponent().getClassName());
        assertFalse(UserCenter.getToken(login).equals(token));

        // the old token no longer works on the server
        context().getSharedPreferences("user_center", 0).edit().putString("token", token).commit();
        start(OnlineSettingActivity.class);
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cancellingTheLogoutKeepsTheSession() {
        SettingActivity settings = settings();
        String token = UserCenter.getToken(settings);
        settings.findViewById(R.id.bt_exit).performClick();
        answerLogout(DialogInterface.BUTTON_NEGATIVE);
        idle();
        assertNull(shadowOf(settings).getNextStartedActivity());
        assertFalse(settings.isFinishing());
        assertEquals(token, UserCenter.getToken(settings));
    }

    @Test
    public void feedbackIsSentAndAnEmptyOneRefused() {
        FeedbackActivity feedback = open(settings(), R.id.lin_setting_feedback, FeedbackActivity.class);
        type(feedback, R.id.feedback_edit, "   ");
        tapAndSeeToast(feedback.findViewById(R.id.feedback_button), "请输入反馈内容");
        assertFalse(feedback.isFinishing());

        type(feedback, R.id.feedback_edit, "希望支持批量打印小票");
        tapAndSeeToast(feedback.findViewById(R.id.feedback_button), "反馈成功");
        assertTrue(feedback.isFinishing());
        List<Rec> sent = server.store().all("feedback");
        assertEquals(1, sent.size());
        assertEquals("希望支持批量打印小票", sent.get(0).s("content"));
        assertEquals("1001", sent.get(0).s("mid"));
        assertEquals("1", sent.get(0).s("uid"));
    }

    @Test
    public void versionShowsTheLatestReleaseOrThatTheAppIsUpToDate() {
        SettingActivity settings = settings();
        String current = SettingActivity.getAppVersionName(settings);
        VersionUpdateActivity version = open(settings, R.id.rl_version, VersionUpdateActivity.class);
        waitFor(() -> !text(version, R.id.tv_version_info).isEmpty());
        assertEquals("当前版本" + current, text(version, R.id.tv_version_current));
        assertTrue(text(version, R.id.tv_version_info).startsWith("发现新版本1.1（8.6M）\n新增洗护服务价格设置\n下载地址：" + server.url()));

        server.store().insert("app_versions", new Rec().set("version_num", current).set("url", "/download/x.apk"));
        VersionUpdateActivity again = open(settings, R.id.rl_version, VersionUpdateActivity.class);
        waitFor(() -> !text(again, R.id.tv_version_info).isEmpty());
        assertEquals("当前已是最新版本", text(again, R.id.tv_version_info));
    }

    @Test
    public void printerAndUserAgreementEntriesOpenTheirScreens() {
        SettingActivity settings = settings();
        settings.findViewById(R.id.lin_setting_printer).performClick();
        assertEquals(ConnectBluetoothActivity.class.getName(), waitForStarted(settings).getComponent().getClassName());
        settings.findViewById(R.id.lin_privacypolicy).performClick();
        Intent web = waitForStarted(settings);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("用户协议", web.getStringExtra("title"));
    }
}
