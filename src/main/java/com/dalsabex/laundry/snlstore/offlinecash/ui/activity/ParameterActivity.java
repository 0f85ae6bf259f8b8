package com.dalsabex.laundry.snlstore.offlinecash.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.common.network.FProtocol;
import com.common.utils.ToastUtil;
import com.common.viewinject.annotation.ViewInject;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.base.activity.ToolBarActivity;
import com.dalsabex.laundry.snlstore.main.UserCenter;
import com.dalsabex.laundry.snlstore.network.Constants;
import com.dalsabex.laundry.snlstore.network.entity.Entity;
import com.dalsabex.laundry.snlstore.network.parser.Parsers;
import com.dalsabex.laundry.snlstore.offlinecash.adapter.BrandsAdapter;
import com.dalsabex.laundry.snlstore.offlinecash.entity.BrandEntity;
import com.dalsabex.laundry.snlstore.util.ViewInjectUtils;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

/**
 * 衣物参数选择: params 1 品牌, 2 颜色, 3 瑕疵, 4 洗后预估; the picked text goes back to ClothesDetailActivity
 * under "params" with result code 2, 3, 5 or 7.
 */
public class ParameterActivity extends ToolBarActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    private static final int REQUEST_CODE_PARAMETER_LIST = 1;
    private static final String[] TITLES = {"", "品牌", "颜色", "瑕疵", "洗后预估"};
    private static final int[] RESULT_CODES = {0, 2, 3, 5, 7};
    @ViewInject(R.id.gv_parameter)
    GridView gv_parameter;
    Context context;
    int params;
    List<BrandEntity.ResultBean.ListBean> mlist = new ArrayList<>();
    BrandsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parameter);
        context = this;
        ViewInjectUtils.inject(this);
        params = getIntent().getIntExtra("params", 1);
        setCenterTitle("选择" + TITLES[params]);
        adapter = new BrandsAdapter(this, mlist, params == 4 ? 2 : 1);
        gv_parameter.setAdapter(adapter);
        gv_parameter.setOnItemClickListener(this);
        initLoadingView(this);
        loadData();
    }

    private void loadData() {
        String[] urls = {"", Constants.Urls.URL_POST_BRAND_LIST, Constants.Urls.URL_POST_COLOR_LIST,
                Constants.Urls.URL_POST_FLAW_LIST, Constants.Urls.URL_POST_FORECAST_LIST};
        setLoadingStatus(LoadingStatus.LOADING);
        IdentityHashMap<String, String> map = new IdentityHashMap<>();
        map.put("token", UserCenter.getToken(context));
        requestHttpData(urls[params], REQUEST_CODE_PARAMETER_LIST, FProtocol.HttpMethod.POST, map);
    }

    @Override
    protected void parseData(int requestCode, String result) {
        super.parseData(requestCode, result);
        if (requestCode == REQUEST_CODE_PARAMETER_LIST) {
            Entity entity = Parsers.getEntity(result);
            if (entity.getCode() != 0) {
                setLoadingStatus(LoadingStatus.RETRY);
                ToastUtil.shortShow(context, entity.getMsg());
                return;
            }
            mlist.clear();
            mlist.addAll(Parsers.getBrandEntity(result).getResult().getList());
            adapter.notifyDataSetChanged();
            setLoadingStatus(mlist.size() > 0 ? LoadingStatus.GONE : LoadingStatus.EMPTY);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.loading_img_refresh) {
            loadData();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        adapter.setChoiced(position);
        adapter.notifyDataSetChanged();
        BrandEntity.ResultBean.ListBean bean = mlist.get(position);
        Intent intent = new Intent();
        intent.putExtra("params", params == 4 ? bean.getForecast() : bean.getName());
        setResult(RESULT_CODES[params], intent);
        finish();
    }
}
