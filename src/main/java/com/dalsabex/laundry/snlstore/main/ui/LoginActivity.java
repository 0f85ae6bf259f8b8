package com.dalsabex.laundry.snlstore.main.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.common.network.FProtocol;
import com.common.utils.ToastUtil;
import com.common.viewinject.annotation.ViewInject;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.base.activity.BaseActivity;
import com.dalsabex.laundry.snlstore.main.MainActivity;
import com.dalsabex.laundry.snlstore.main.UserCenter;
import com.dalsabex.laundry.snlstore.network.Constants;
import com.dalsabex.laundry.snlstore.network.entity.UserEntity;
import com.dalsabex.laundry.snlstore.network.parser.Parsers;
import com.dalsabex.laundry.snlstore.util.ViewInjectUtils;

import java.util.IdentityHashMap;

/**
 * 登录: the operator signs in with account and password; the session is kept in UserCenter.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {

    private static final int REQUEST_CODE_LOGIN = 1;

    @ViewInject(R.id.et_login_account)
    private EditText etAccount;
    @ViewInject(R.id.et_login_password)
    private EditText etPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!TextUtils.isEmpty(UserCenter.getToken(this))) {
            openMain();
            return;
        }
        setContentView(R.layout.activity_login);
        ViewInjectUtils.inject(this);
        findViewById(R.id.bt_login).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        String account = etAccount.getText().toString().trim();
        String password = etPassword.getText().toString();
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)) {
            ToastUtil.shortShow(this, "请输入账号和密码");
            return;
        }
        IdentityHashMap<String, String> params = new IdentityHashMap<>();
        params.put("account", account);
        params.put("password", password);
        requestHttpData(Constants.Urls.URL_POST_LOGIN, REQUEST_CODE_LOGIN, FProtocol.HttpMethod.POST, params);
    }

    @Override
    protected void parseData(int requestCode, String response) {
        super.parseData(requestCode, response);
        if (requestCode == REQUEST_CODE_LOGIN) {
            UserEntity userEntity = Parsers.getUserEntity(response);
            if (userEntity.getCode() == 0) {
                UserEntity.ResultBean user = userEntity.getResult();
                UserCenter.setToken(this, user.getToken());
                UserCenter.setUid(this, user.getUid());
                UserCenter.setMid(this, user.getMid());
                UserCenter.setRoot(this, user.getRoot());
                UserCenter.setAname(this, user.getAname());
                openMain();
            } else {
                ToastUtil.shortShow(this, userEntity.getMsg());
            }
        }
    }

    private void openMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
