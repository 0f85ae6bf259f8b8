package com.dalsabex.laundry.snlstore.offlinecash.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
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
import com.dalsabex.laundry.snlstore.network.entity.Entity;
import com.dalsabex.laundry.snlstore.network.parser.Parsers;
import com.dalsabex.laundry.snlstore.offlinecash.adapter.IntoFactoryAdapter;
import com.dalsabex.laundry.snlstore.offlinecash.entity.IntoFactoryEntities;
import com.dalsabex.laundry.snlstore.offlinecash.entity.LaundryEntity;
import com.dalsabex.laundry.snlstore.util.ViewInjectUtils;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

/**
 * 入厂: the items waiting to enter the partner factory; select them and confirm they arrived.
 * LeaveFactoryActivity is the same screen for the items leaving the factory.
 */
public class IntoFactoryActivity extends ToolBarActivity implements View.OnClickListener {

    private static final int REQUEST_CODE_LIST = 1;
    private static final int REQUEST_CODE_CONFIRM = 2;

    @ViewInject(R.id.lv_factory_list)
    private ListView lvFactoryList;
    @ViewInject(R.id.tv_factory_confirm)
    private TextView tvFactoryConfirm;

    //1 入厂，2 出厂
    protected String type = "1";
    private List<LaundryEntity.ResultBean> results = new ArrayList<>();
    private IntoFactoryAdapter intoFactoryAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.factory_list_act);
        ViewInjectUtils.inject(this);
        setCenterTitle(isInto() ? "入厂" : "出厂");
        tvFactoryConfirm.setText(isInto() ? "确认入厂" : "确认出厂");
        tvFactoryConfirm.setOnClickListener(this);
        initLoadingView(this);
        intoFactoryAdapter = new IntoFactoryAdapter(this, results);
        intoFactoryAdapter.setSelectListener(new IntoFactoryAdapter.SelectListener() {
            @Override
            public void onSelect(int position, ImageView selectImage) {
                results.get(position).isSelect = !results.get(position).isSelect;
                selectImage.setSelected(results.get(position).isSelect);
            }
        });
        lvFactoryList.setAdapter(intoFactoryAdapter);
        loadData();
    }

    private boolean isInto() {
        return "1".equals(type);
    }

    private void loadData() {
        setLoadingStatus(BaseActivity.LoadingStatus.LOADING);
        IdentityHashMap<String, String> params = new IdentityHashMap<>();
        params.put("token", UserCenter.getToken(this));
        requestHttpData(isInto() ? Constants.Urls.URL_POST_INTO_FACTORY_LIST : Constants.Urls.URL_POST_LEAVE_FACTORY_LIST,
                REQUEST_CODE_LIST, FProtocol.HttpMethod.POST, params);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.loading_img_refresh:
                loadData();
                break;
            case R.id.tv_factory_confirm:
                List<String> ids = new ArrayList<>();
                for (int i = 0; i < results.size(); i++) {
                    if (results.get(i).isSelect) {
                        ids.add(results.get(i).getId());
                    }
                }
                if (ids.size() == 0) {
                    ToastUtil.shortShow(this, isInto() ? "请选择入厂衣物" : "请选择出厂衣物");
                    break;
                }
                IdentityHashMap<String, String> params = new IdentityHashMap<>();
                params.put("token", UserCenter.getToken(this));
                params.put("wid", ids.toString());
                params.put("type", type);
                requestHttpData(Constants.Urls.URL_POST_FACTORY_OPERATION, REQUEST_CODE_CONFIRM, FProtocol.HttpMethod.POST, params);
                break;
        }
    }

    @Override
    protected void parseData(int requestCode, String data) {
        super.parseData(requestCode, data);
        switch (requestCode) {
            case REQUEST_CODE_LIST:
                IntoFactoryEntities intoFactoryEntities = Parsers.getIntoFactoryEntities(data);
                if (intoFactoryEntities.getCode() == 0) {
                    results.clear();
                    results.addAll(intoFactoryEntities.getResult());
                    intoFactoryAdapter.notifyDataSetChanged();
                    setLoadingStatus(results.size() > 0 ? BaseActivity.LoadingStatus.GONE : BaseActivity.LoadingStatus.EMPTY);
                } else {
                    setLoadingStatus(BaseActivity.LoadingStatus.RETRY);
                    ToastUtil.shortShow(this, intoFactoryEntities.getMsg());
                }
                break;
            case REQUEST_CODE_CONFIRM:
                Entity entity = Parsers.getEntity(data);
                if (entity.getCode() == 0) {
                    ToastUtil.shortShow(this, isInto() ? "已入厂" : "已出厂");
                    loadData();
                } else {
                    ToastUtil.shortShow(this, entity.getMsg());
                }
                break;
        }
    }
}
