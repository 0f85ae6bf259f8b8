package com.dalsabex.laundry.snlstore.setting.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.common.network.FProtocol;
import com.common.utils.ToastUtil;
import com.common.viewinject.annotation.ViewInject;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.base.activity.ToolBarActivity;
import com.dalsabex.laundry.snlstore.main.UserCenter;
import com.dalsabex.laundry.snlstore.network.Constants;
import com.dalsabex.laundry.snlstore.network.parser.Parsers;
import com.dalsabex.laundry.snlstore.setting.adapter.ClothClassManageAdapter;
import com.dalsabex.laundry.snlstore.setting.entity.BaseRespon;
import com.dalsabex.laundry.snlstore.setting.entity.ClassManageListBean;
import com.dalsabex.laundry.snlstore.setting.entity.ClothClassManageEvent;
import com.dalsabex.laundry.snlstore.util.ViewInjectUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

/**
 * 衣物分类管理: the cloth categories, added and renamed through AddClassifyActivity.
 */
public class ClothClassifyManageActivity extends ToolBarActivity implements View.OnClickListener {

    @ViewInject(R.id.tv_clothclassify_add)
    TextView tv_clothclassify_add;
    @ViewInject(R.id.lv_clothclassify)
    ListView lv_clothclassify;

    Context context;
    List<ClassManageListBean.ResultBean.ListBean> mlist = new ArrayList<>();
    ClothClassManageAdapter clothClassManageAdapter;
    private static final int REQUEST_CODE_CLOTHCLASSMANAGELIST = 1;
    private static final int REQUEST_CODE_CLOTHCLASSMANAGEDELETE = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cloth_classify_manage);
        ViewInjectUtils.inject(this);
        context = this;
        EventBus.getDefault().register(this);
        setCenterTitle("衣物分类管理");
        tv_clothclassify_add.setOnClickListener(this);
        clothClassManageAdapter = new ClothClassManageAdapter(context, mlist);
        clothClassManageAdapter.setEditPositionListener(new ClothClassManageAdapter.EditPositionListener() {
            @Override
            public void editPositionOnClick(int position) {
                Intent intent = new Intent(context, AddClassifyActivity.class);
                intent.putExtra("id", mlist.get(position).getId());
                intent.putExtra("name", mlist.get(position).getName());
                startActivity(intent);
            }
        });
        clothClassManageAdapter.setDeletePositionListener(new ClothClassManageAdapter.DeletePositionListener() {
            @Override
            public void deletePositionOnClick(int position) {
                IdentityHashMap<String, String> params = new IdentityHashMap<>();
                params.put("token", UserCenter.getToken(context));
                params.put("id", mlist.get(position).getId());
                requestHttpData(Constants.Urls.URL_POST_CLOTHCLASSMANAGEDELETE, REQUEST_CODE_CLOTHCLASSMANAGEDELETE, FProtocol.HttpMethod.POST, params);
            }
        });
        lv_clothclassify.setAdapter(clothClassManageAdapter);
        loadData();
    }

    public void loadData() {
        IdentityHashMap<String, String> params = new IdentityHashMap<>();
        params.put("token", UserCenter.getToken(context));
        requestHttpData(Constants.Urls.URL_POST_CLOTHCLASSMANAGELIST, REQUEST_CODE_CLOTHCLASSMANAGELIST, FProtocol.HttpMethod.POST, params);
    }

    @Override
    public void onClick(View v) {
        startActivity(new Intent(context, AddClassifyActivity.class));
    }

    @Override
    protected void parseData(int requestCode, String response) {
        super.parseData(requestCode, response);
        switch (requestCode) {
            case REQUEST_CODE_CLOTHCLASSMANAGELIST:
                ClassManageListBean classManageListBean = Parsers.getClassManageListBean(response);
                if (classManageListBean.getCode() == 0) {
                    mlist.clear();
                    mlist.addAll(classManageListBean.getResult().getList());
                    clothClassManageAdapter.notifyDataSetChanged();
                } else {
                    ToastUtil.shortShow(context, classManageListBean.getMsg());
                }
                break;
            case REQUEST_CODE_CLOTHCLASSMANAGEDELETE:
                BaseRespon baseRespon = Parsers.getBaseRespon(response);
                if (baseRespon.getCode() == 0) {
                    loadData();
                } else {
                    ToastUtil.shortShow(context, baseRespon.getMsg());
                }
                break;
        }
    }

    @Subscribe
    public void onEvent(ClothClassManageEvent event) {
        loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
