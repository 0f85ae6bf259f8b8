package com.dalsabex.laundry.snlstore.setting.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.common.network.FProtocol;
import com.common.utils.ToastUtil;
import com.common.viewinject.annotation.ViewInject;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.base.activity.ToolBarActivity;
import com.dalsabex.laundry.snlstore.main.UserCenter;
import com.dalsabex.laundry.snlstore.network.Constants;
import com.dalsabex.laundry.snlstore.network.entity.Entity;
import com.dalsabex.laundry.snlstore.network.parser.Parsers;
import com.dalsabex.laundry.snlstore.util.ViewInjectUtils;

import java.util.IdentityHashMap;

/**
 * 意见反馈
 */
public class FeedbackActivity extends ToolBarActivity implements View.OnClickListener {

    @ViewInject(R.id.feedback_edit)
    EditText feedback_edit;
    @ViewInject(R.id.feedback_button)
    Button feedback_button;

    Context context;
    private static final int REQUEST_CODE_FEEDBACK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ViewInjectUtils.inject(this);
        context = this;
        setCenterTitle("意见反馈");
        feedback_button.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        String content = feedback_edit.getText().toString().trim();
        if (content.isEmpty()) {
            ToastUtil.shortShow(context, "请输入反馈内容");
        } else {
            IdentityHashMap<String, String> params = new IdentityHashMap<>();
            params.put("token", UserCenter.getToken(context));
            params.put("content", content);
            requestHttpData(Constants.Urls.URL_POST_FEEDBACK, REQUEST_CODE_FEEDBACK, FProtocol.HttpMethod.POST, params);
        }
    }

    @Override
    protected void parseData(int requestCode, String response) {
        super.parseData(requestCode, response);
        switch (requestCode) {
            case REQUEST_CODE_FEEDBACK:
                Entity entity = Parsers.getEntity(response);
                if (entity.getCode() == 0) {
                    ToastUtil.shortShow(context, "反馈成功");
                    finish();
                } else {
                    ToastUtil.shortShow(context, entity.getMsg());
                }
                break;
        }
    }
}
