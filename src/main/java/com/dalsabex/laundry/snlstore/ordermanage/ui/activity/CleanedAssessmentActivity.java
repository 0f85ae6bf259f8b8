package com.dalsabex.laundry.snlstore.ordermanage.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.common.network.FProtocol;
import com.common.utils.ToastUtil;
import com.common.viewinject.annotation.ViewInject;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.base.activity.ToolBarActivity;
import com.dalsabex.laundry.snlstore.main.UserCenter;
import com.dalsabex.laundry.snlstore.network.Constants;
import com.dalsabex.laundry.snlstore.network.entity.AssessSuccessEntities;
import com.dalsabex.laundry.snlstore.network.parser.Parsers;
import com.dalsabex.laundry.snlstore.util.ViewInjectUtils;

import java.util.IdentityHashMap;

/**
 * 洗后预估: edits and saves the wash estimate of an item (extras item_id, forecast_data).
 */
public class CleanedAssessmentActivity extends ToolBarActivity implements View.OnClickListener {

    private static final int REQUEST_CODE_ASSESS = 1;

    @ViewInject(R.id.et_forecast)
    private EditText etForecast;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cleaned_assessment_act);
        ViewInjectUtils.inject(this);
        setCenterTitle("洗后预估");
        etForecast.setText(getIntent().getStringExtra("forecast_data"));
        rightText.setText("保存");
        rightText.setVisibility(View.VISIBLE);
        rightText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        IdentityHashMap<String, String> params = new IdentityHashMap<>();
        params.put("token", UserCenter.getToken(this));
        params.put("item_id", getIntent().getStringExtra("item_id"));
        params.put("forecast", etForecast.getText().toString());
        requestHttpData(Constants.Urls.URL_POST_CLEANED_ASSESS, REQUEST_CODE_ASSESS, FProtocol.HttpMethod.POST, params);
    }

    @Override
    protected void parseData(int requestCode, String data) {
        super.parseData(requestCode, data);
        AssessSuccessEntities assessSuccessEntities = Parsers.getAssessSuccessEntities(data);
        if (assessSuccessEntities.getCode() == 0) {
            ToastUtil.shortShow(this, "保存成功");
            setResult(RESULT_OK, getIntent());
            finish();
        } else {
            ToastUtil.shortShow(this, assessSuccessEntities.getMsg());
        }
    }
}
