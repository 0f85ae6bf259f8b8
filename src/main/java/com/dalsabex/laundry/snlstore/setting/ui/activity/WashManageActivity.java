package com.dalsabex.laundry.snlstore.setting.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;

import com.common.network.FProtocol;
import com.common.utils.ToastUtil;
import com.common.viewinject.annotation.ViewInject;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.base.activity.ToolBarActivity;
import com.dalsabex.laundry.snlstore.main.UserCenter;
import com.dalsabex.laundry.snlstore.network.Constants;
import com.dalsabex.laundry.snlstore.network.parser.Parsers;
import com.dalsabex.laundry.snlstore.setting.adapter.WashManageAdapter;
import com.dalsabex.laundry.snlstore.setting.entity.BaseRespon;
import com.dalsabex.laundry.snlstore.setting.entity.WashManagesBean;
import com.dalsabex.laundry.snlstore.util.ViewInjectUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.List;

/**
 * 洗涤管理: which wash modules the shop uses; a tap turns one on or off.
 */
public class WashManageActivity extends ToolBarActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    @ViewInject(R.id.gv_washmanage)
    GridView gv_washmanage;
    @ViewInject(R.id.bt_washmanage_save)
    Button bt_washmanage_save;

    // the modules' pictures, as the cash desk shows them
    List<String> itemName = Arrays.asList("送洗", "入厂", "出厂", "清洗", "烘干", "熨烫", "质检", "上挂", "返流审核");
    int[] itemPic = new int[]{R.drawable.laundry, R.drawable.re_work, R.drawable.leave_factory, R.drawable.cleanout, R.drawable.drying, R.drawable.ironing, R.drawable.quality_testing, R.drawable.promote, R.drawable.backshop};

    Context context;
    List<WashManagesBean.PmoduleBean> mlist = new ArrayList<>();
    WashManageAdapter washManageAdapter;
    private static final int REQUEST_CODE_WASHMANAGE = 1;
    private static final int REQUEST_CODE_UPDATEWASHMANAGE = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wash_manage);
        ViewInjectUtils.inject(this);
        context = this;
        setCenterTitle("洗涤管理");
        washManageAdapter = new WashManageAdapter(context, mlist);
        gv_washmanage.setAdapter(washManageAdapter);
        gv_washmanage.setOnItemClickListener(this);
        bt_washmanage_save.setOnClickListener(this);
        IdentityHashMap<String, String> params = new IdentityHashMap<>();
        params.put("token", UserCenter.getToken(context));
        requestHttpData(Constants.Urls.URL_POST_WASHMANAGE, REQUEST_CODE_WASHMANAGE, FProtocol.HttpMethod.POST, params);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        mlist.get(position).setSelect(!mlist.get(position).isSelect());
        washManageAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        StringBuilder pmodule = new StringBuilder();
        for (WashManagesBean.PmoduleBean bean : mlist) {
            if (bean.isSelect()) {
                pmodule.append(pmodule.length() > 0 ? "," : "").append(bean.getName());
            }
        }
        IdentityHashMap<String, String> params = new IdentityHashMap<>();
        params.put("token", UserCenter.getToken(context));
        params.put("pmodule", pmodule.toString());
        requestHttpData(Constants.Urls.URL_POST_UPDATEWASHMANAGE, REQUEST_CODE_UPDATEWASHMANAGE, FProtocol.HttpMethod.POST, params);
    }

    @Override
    protected void parseData(int requestCode, String response) {
        super.parseData(requestCode, response);
        switch (requestCode) {
            case REQUEST_CODE_WASHMANAGE:
                WashManagesBean washManagesBean = Parsers.getWashManagesBean(response);
                if (washManagesBean.getCode() == 0) {
                    mlist.clear();
                    for (WashManagesBean.PmoduleBean bean : washManagesBean.getPmodule()) {
                        int index = itemName.indexOf(bean.getName());
                        bean.setPic(index < 0 ? 0 : itemPic[index]);
                        mlist.add(bean);
                    }
                    washManageAdapter.notifyDataSetChanged();
                } else {
                    ToastUtil.shortShow(context, washManagesBean.getMsg());
                }
                break;
            case REQUEST_CODE_UPDATEWASHMANAGE:
                BaseRespon baseRespon = Parsers.getBaseRespon(response);
                if (baseRespon.getCode() == 0) {
                    ToastUtil.shortShow(context, "保存成功");
                    finish();
                } else {
                    ToastUtil.shortShow(context, baseRespon.getMsg());
                }
                break;
        }
    }
}
