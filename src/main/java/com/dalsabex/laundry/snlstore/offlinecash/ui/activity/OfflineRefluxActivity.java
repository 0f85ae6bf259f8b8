package com.dalsabex.laundry.snlstore.offlinecash.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.common.network.FProtocol;
import com.common.utils.ToastUtil;
import com.common.viewinject.annotation.ViewInject;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.base.activity.BaseActivity;
import com.dalsabex.laundry.snlstore.base.activity.ToolBarActivity;
import com.dalsabex.laundry.snlstore.main.UserCenter;
import com.dalsabex.laundry.snlstore.network.Constants;
import com.dalsabex.laundry.snlstore.network.entity.OfflineRefluxEntity;
import com.dalsabex.laundry.snlstore.network.parser.Parsers;
import com.dalsabex.laundry.snlstore.offlinecash.adapter.OfflineRefluxAdapter;
import com.dalsabex.laundry.snlstore.offlinecash.entity.RefluxListEntity;
import com.dalsabex.laundry.snlstore.util.ViewInjectUtils;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

/**
 * 返流审核: the items sent back to an earlier step, awaiting review; pass (the item goes back to that
 * step) or reject (it stays where it was).
 */
public class OfflineRefluxActivity extends ToolBarActivity implements View.OnClickListener {

    private static final int REQUEST_CODE_REFLUX_LIST = 1;
    private static final int REQUEST_CODE_REFLUX_AUDIT = 2;

    @ViewInject(R.id.lv_reflux)
    private ListView lvReflux;
    @ViewInject(R.id.tv_reflux_reject)
    private TextView tvRefluxReject;
    @ViewInject(R.id.tv_reflux_pass)
    private TextView tvRefluxPass;

    private List<RefluxListEntity.ResultBean> results = new ArrayList<>();
    private OfflineRefluxAdapter offlineRefluxAdapter;
    private String auditType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.offline_reflux_act);
        ViewInjectUtils.inject(this);
        setCenterTitle("返流审核");
        initLoadingView(this);
        tvRefluxReject.setOnClickListener(this);
        tvRefluxPass.setOnClickListener(this);
        loadData();
    }

    private void loadData() {
        setLoadingStatus(BaseActivity.LoadingStatus.LOADING);
        IdentityHashMap<String, String> params = new IdentityHashMap<>();
        params.put("token", UserCenter.getToken(this));
        requestHttpData(Constants.Urls.URL_POST_REFLUX_AUDIT, REQUEST_CODE_REFLUX_LIST, FProtocol.HttpMethod.POST, params);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.loading_img_refresh:
                loadData();
                break;
            case R.id.tv_reflux_pass:
                audit("1");
                break;
            case R.id.tv_reflux_reject:
                audit("2");
                break;
        }
    }

    /**
     * @param type 1 通过，2 驳回
     */
    private void audit(String type) {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < results.size(); i++) {
            if (results.get(i).isSelect) {
                ids.add(results.get(i).getId());
            }
        }
        if (ids.size() == 0) {
            ToastUtil.shortShow(this, "请选择审核项目");
            return;
        }
        auditType = type;
        IdentityHashMap<String, String> params = new IdentityHashMap<>();
        params.put("token", UserCenter.getToken(this));
        params.put("wid", ids.toString());
        params.put("type", type);
        requestHttpData(Constants.Urls.URL_POST_REFLUX_AUDITTT, REQUEST_CODE_REFLUX_AUDIT, FProtocol.HttpMethod.POST, params);
    }

    @Override
    protected void parseData(int requestCode, String data) {
        super.parseData(requestCode, data);
        switch (requestCode) {
            case REQUEST_CODE_REFLUX_LIST:
                RefluxListEntity refluxListEntity = Parsers.getRefluxListEntity(data);
                if (refluxListEntity.getCode() == 0) {
                    results = refluxListEntity.getResult();
                    offlineRefluxAdapter = new OfflineRefluxAdapter(this, results);
                    offlineRefluxAdapter.setOnSelectListener(new OfflineRefluxAdapter.OnSelectListener() {
                        @Override
                        public void onSelect(int listviewPosition) {
                            results.get(listviewPosition).isSelect = !results.get(listviewPosition).isSelect;
                            offlineRefluxAdapter.notifyDataSetChanged();
                        }
                    });
                    lvReflux.setAdapter(offlineRefluxAdapter);
                    setLoadingStatus(results.size() > 0 ? BaseActivity.LoadingStatus.GONE : BaseActivity.LoadingStatus.EMPTY);
                } else {
                    setLoadingStatus(BaseActivity.LoadingStatus.RETRY);
                    ToastUtil.shortShow(this, refluxListEntity.getMsg());
                }
                break;
            case REQUEST_CODE_REFLUX_AUDIT:
                OfflineRefluxEntity offlineRefluxEntity = Parsers.getOfflineRefluxEntity(data);
                if (offlineRefluxEntity.getCode() == 0) {
                    ToastUtil.shortShow(this, "1".equals(auditType) ? "审核通过" : "已驳回");
                    loadData();
                } else {
                    ToastUtil.shortShow(this, offlineRefluxEntity.getMsg());
                }
                break;
        }
    }
}
