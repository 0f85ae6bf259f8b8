package com.dalsabex.laundry.snlstore.offlinecash.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.common.network.FProtocol;
import com.common.utils.ToastUtil;
import com.common.viewinject.annotation.ViewInject;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.base.activity.ToolBarActivity;
import com.dalsabex.laundry.snlstore.main.UserCenter;
import com.dalsabex.laundry.snlstore.network.Constants;
import com.dalsabex.laundry.snlstore.network.entity.RefluxEditEntity;
import com.dalsabex.laundry.snlstore.network.parser.Parsers;
import com.dalsabex.laundry.snlstore.offlinecash.adapter.RefluxModuleAdapter;
import com.dalsabex.laundry.snlstore.offlinecash.entity.BackRefluxEntity;
import com.dalsabex.laundry.snlstore.util.ViewInjectUtils;

import java.util.IdentityHashMap;
import java.util.List;

/**
 * 返流: sends one item (extra item_id) back to an earlier step, chosen from the steps the server offers,
 * with the cause; the reflux then awaits review.
 */
public class OfflineRefluxEditActivity extends ToolBarActivity implements View.OnClickListener {

    private static final int REQUEST_CODE_BACK_STEPS = 1;
    private static final int REQUEST_CODE_REFLUX = 2;

    @ViewInject(R.id.tv_reflux_clothes)
    private TextView tvRefluxClothes;
    @ViewInject(R.id.lv_reflux_module)
    private ListView lvRefluxModule;
    @ViewInject(R.id.et_reflux_cause)
    private EditText etRefluxCause;
    @ViewInject(R.id.tv_reflux_submit)
    private TextView tvRefluxSubmit;

    private String itemId;
    private List<BackRefluxEntity.ResultBean.StatusBean> steps;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.offline_reflux_edit_act);
        ViewInjectUtils.inject(this);
        setCenterTitle("返流");
        itemId = getIntent().getStringExtra("item_id");
        tvRefluxSubmit.setOnClickListener(this);
        IdentityHashMap<String, String> params = new IdentityHashMap<>();
        params.put("token", UserCenter.getToken(this));
        params.put("item_id", itemId);
        requestHttpData(Constants.Urls.URL_POST_OPER_BACKFLOW, REQUEST_CODE_BACK_STEPS, FProtocol.HttpMethod.POST, params);
    }

    @Override
    public void onClick(View v) {
        String status = "";
        for (int i = 0; steps != null && i < steps.size(); i++) {
            if (steps.get(i).isSelect) {
                status = steps.get(i).getId();
            }
        }
        IdentityHashMap<String, String> params = new IdentityHashMap<>();
        params.put("token", UserCenter.getToken(this));
        params.put("item_id", itemId);
        params.put("status", status);
        params.put("backflow_cause", etRefluxCause.getText().toString());
        requestHttpData(Constants.Urls.URL_POST_REFLUX_OPERATION, REQUEST_CODE_REFLUX, FProtocol.HttpMethod.POST, params);
    }

    @Override
    protected void parseData(int requestCode, String data) {
        super.parseData(requestCode, data);
        switch (requestCode) {
            case REQUEST_CODE_BACK_STEPS:
                BackRefluxEntity backRefluxEntity = Parsers.getBackRefluxEntity(data);
                if (backRefluxEntity.getCode() == 0) {
                    tvRefluxClothes.setText(backRefluxEntity.getResult().getClothing_name() + "  " + backRefluxEntity.getResult().getClothing_number());
                    steps = backRefluxEntity.getResult().getStatus();
                    final RefluxModuleAdapter adapter = new RefluxModuleAdapter(this, steps);
                    lvRefluxModule.setAdapter(adapter);
                    lvRefluxModule.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            for (int i = 0; i < steps.size(); i++) {
                                steps.get(i).isSelect = i == position;
                            }
                            adapter.notifyDataSetChanged();
                        }
                    });
                } else {
                    ToastUtil.shortShow(this, backRefluxEntity.getMsg());
                }
                break;
            case REQUEST_CODE_REFLUX:
                RefluxEditEntity refluxEditEntity = Parsers.getRefluxEditEntity(data);
                if (refluxEditEntity.getCode() == 0) {
                    ToastUtil.shortShow(this, "已提交返流审核");
                    finish();
                } else {
                    ToastUtil.shortShow(this, refluxEditEntity.getMsg());
                }
                break;
        }
    }
}
