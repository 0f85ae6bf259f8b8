package com.dalsabex.laundry.snlstore.setting.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.common.network.FProtocol;
import com.common.utils.ToastUtil;
import com.common.viewinject.annotation.ViewInject;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.base.activity.ToolBarActivity;
import com.dalsabex.laundry.snlstore.main.UserCenter;
import com.dalsabex.laundry.snlstore.network.Constants;
import com.dalsabex.laundry.snlstore.network.entity.UpdataEntity;
import com.dalsabex.laundry.snlstore.network.parser.Parsers;
import com.dalsabex.laundry.snlstore.util.ViewInjectUtils;

import java.util.IdentityHashMap;

/**
 * 版本更新: the installed version and the latest release.
 */
public class VersionUpdateActivity extends ToolBarActivity {

    @ViewInject(R.id.tv_version_current)
    TextView tv_version_current;
    @ViewInject(R.id.tv_version_info)
    TextView tv_version_info;

    Context context;
    String current;
    private static final int REQUEST_CODE_UPDATE_VERSION = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_version_update);
        ViewInjectUtils.inject(this);
        context = this;
        setCenterTitle("版本更新");
        current = SettingActivity.getAppVersionName(context);
        tv_version_current.setText("当前版本" + current);
        IdentityHashMap<String, String> params = new IdentityHashMap<>();
        params.put("token", UserCenter.getToken(context));
        requestHttpData(Constants.Urls.URL_POST_UPDATE_VERSION, REQUEST_CODE_UPDATE_VERSION, FProtocol.HttpMethod.POST, params);
    }

    @Override
    protected void parseData(int requestCode, String response) {
        super.parseData(requestCode, response);
        switch (requestCode) {
            case REQUEST_CODE_UPDATE_VERSION:
                UpdataEntity updataEntity = Parsers.getUpdataEntity(response);
                if (updataEntity.getCode() != 0) {
                    ToastUtil.shortShow(context, updataEntity.getMsg());
                } else if (updataEntity.getResult().getVersion_num().equals(current)) {
                    tv_version_info.setText("当前已是最新版本");
                } else {
                    UpdataEntity.ResultBean result = updataEntity.getResult();
                    tv_version_info.setText("发现新版本" + result.getVersion_num() + "（" + result.getVersion_size() + "）\n"
                            + result.getVersion_content() + "\n下载地址：" + result.getUrl());
                }
                break;
        }
    }
}
