/*
 * Settings screen for the store app. After the layout is inflated, the injected views share one
 * click handler that routes each row to a screen, the phone dialer, a web page or a logout
 * confirmation. Confirming logout posts the stored token through the base class's requestHttpData.
 * The reply comes back to parseData under the same request code. That step finishes the signed-in
 * screens, stops push delivery, blanks the saved user fields and opens the login screen.
 */
package com.dalsabex.laundry.snlstore.setting.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.common.network.FProtocol;
import com.common.viewinject.annotation.ViewInject;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.base.activity.ToolBarActivity;
import com.dalsabex.laundry.snlstore.base.activity.WebViewActivity;
import com.dalsabex.laundry.snlstore.main.UserCenter;
import com.dalsabex.laundry.snlstore.main.ui.LoginActivity;
import com.dalsabex.laundry.snlstore.network.Constants;
import com.dalsabex.laundry.snlstore.util.ViewInjectUtils;

import java.util.IdentityHashMap;

public class SettingActivity extends ToolBarActivity implements View.OnClickListener {

    @ViewInject(R.id.rl_version)
    LinearLayout rl_version;
    @ViewInject(R.id.tv_version)
    TextView tv_version;

    @ViewInject(R.id.lin_setting_service_hotline)
    LinearLayout lin_setting_service_hotline;

    @ViewInject(R.id.lin_setting_feedback)
    LinearLayout lin_setting_feedback;

    @ViewInject(R.id.lin_setting_printer)
    LinearLayout lin_setting_printer;
    @ViewInject(R.id.lin_privacypolicy)
    LinearLayout lin_privacypolicy;

    @ViewInject(R.id.bt_exit)
    Button bt_exit;

    /**
     * Holds this activity. It is set in onCreate before initView reads it for the version lookup.
     */
    Context context;


    /**
     * Tag sent with the logout request and matched in parseData to pick out its response.
     */
    private static final int REQUEST_CODE_QUIT_LOGIN = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Must run after setContentView so the annotated ids resolve, and before initView, which
        // calls setOnClickListener on the injected fields and would otherwise hit nulls.
        ViewInjectUtils.inject(this);
        context = this;

        initView();

    }

    private void initView() {
        setCenterTitle("设置");
        bt_exit.setOnClickListener(this);
        rl_version.setOnClickListener(this);
        // The row and the label both lead to the version screen through the shared case in
        // onClick.
        tv_version.setOnClickListener(this);
        lin_setting_feedback.setOnClickListener(this);
        lin_setting_printer.setOnClickListener(this);
        lin_setting_service_hotline.setOnClickListener(this);
        lin_privacypolicy.setOnClickListener(this);
        String appVersionName = getAppVersionName(context);
        // For example, a versionName of "1.2.0" gives "版本1.2.0". If the lookup failed, the label
        // is just "版本".
        tv_version.setText("版本" + appVersionName);
    }

    /**
     * 得到当前app版本名称
     */
    public static String getAppVersionName(Context context) {
        // Starts empty, so a lookup that throws before assignment still returns "" and never null.
        String versionName = "";
        try {
            // ---get the package info---
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
            int versioncode = pi.versionCode;
            // A missing or empty versionName is returned as "", so every path yields a non-null
            // string.
            if (versionName == null || versionName.length() <= 0) {
                return "";
            }
        } catch (Exception e) {
            // The error is only logged. The method then returns whatever versionName held, which
            // is "" if the failure came before assignment.
            Log.e("VersionInfo", "Exception", e);
        }
        return versionName;
    }


    @Override
    public void onClick(View v) {
        Intent intent;
        // Every registered view shares this handler and is told apart by id. An unmatched id falls
        // through to default and does nothing.
        switch (v.getId()) {
            // This case has no break, so it falls through and a tap on either id opens the same
            // screen.
            case R.id.rl_version:           //版本更新
            case R.id.tv_version:
                intent = new Intent(context, VersionUpdateActivity.class);
                startActivity(intent);
                break;
            case R.id.bt_exit:
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("提示");
                builder.setMessage("是否确认退出登录？");
                // A null listener makes Cancel just dismiss the dialog.
                builder.setNegativeButton("取消", null);
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The logout request is built only after the user confirms. Cancelling
                        // sends nothing.
                        IdentityHashMap<String, String> params = new IdentityHashMap<>();
                        params.put("token", UserCenter.getToken(context));
                        // The reply arrives later in parseData under REQUEST_CODE_QUIT_LOGIN.
                        requestHttpData(Constants.Urls.URL_POST_QUIT_LOGIN, REQUEST_CODE_QUIT_LOGIN, FProtocol.HttpMethod.POST, params);
                    }
                });
                builder.create().show();
                break;

            case R.id.lin_setting_service_hotline:     //客服热线
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call, so no call permission is needed.
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                String tel = "01000000000";
                Uri data = Uri.parse("tel:" + tel);
                callIntent.setData(data);
                startActivity(callIntent);
                break;
            case R.id.lin_setting_feedback:           //意见反馈
                intent = new Intent(context, FeedbackActivity.class);
                startActivity(intent);
                break;
            case R.id.lin_setting_printer:         //蓝牙打印机
                intent = new Intent(context, ConnectBluetoothActivity.class);
                startActivity(intent);
                break;
            case R.id.lin_privacypolicy:         //隐私协议
                //用户协议
                intent = new Intent(this, WebViewActivity.class);
                // The page address and its title travel to the web view screen as string extras.
                intent.putExtra("URL", "https://store.example/index.php/Home/Index/agreement");
                intent.putExtra("title", "用户协议");
                startActivity(intent);
                break;
            default:
                break;
        }

    }

    @Override
    protected void parseData(int requestCode, String response) {

        // The base handling runs first, before the per-request work below.
        super.parseData(requestCode, response);
        switch (requestCode) {
            // The response body is not read here. Reaching this case is enough to log out.
            case REQUEST_CODE_QUIT_LOGIN:            //退出登录

                // Finishes this activity and those below it in the task with the same affinity, so
                // Back from the login screen cannot return to signed-in screens.
                finishAffinity();
                JPushInterface.stopPush(getApplicationContext());
                // The stored fields are overwritten with empty strings rather than removed.
                UserCenter.setToken(SettingActivity.this, "");
                UserCenter.setRoot(SettingActivity.this, "");
                UserCenter.setAname(SettingActivity.this, "");
                UserCenter.setUid(SettingActivity.this, "");
                UserCenter.setMid(SettingActivity.this, "");
                startActivity(new Intent(context, LoginActivity.class));
                break;
        }
    }

}
