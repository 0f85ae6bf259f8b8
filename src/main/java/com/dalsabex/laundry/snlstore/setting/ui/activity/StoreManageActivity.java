/*
 * Shows the store management menu, where Butter Knife binds the row views from the layout after
 * setContentView. A tap on one of the four rows named in the @OnClick annotation opens its
 * settings screen: basic info, online store, settlement account or washing management.
 */
package com.dalsabex.laundry.snlstore.setting.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.base.activity.ToolBarActivity;

public class StoreManageActivity extends ToolBarActivity {

    @BindView(R.id.lin_basicinfo)
    LinearLayout linBasicinfo;
    @BindView(R.id.lin_onlinestore)
    LinearLayout linOnlinestore;//在线门店
    @BindView(R.id.lin_settleaccount)
    LinearLayout linSettleaccount;//结算账户
    @BindView(R.id.lin_washmanage)
    LinearLayout linWashmanage;//洗涤管理
    @BindView(R.id.lin_discountcoupon)
    LinearLayout linDiscountcoupon;//折扣券管理
    @BindView(R.id.lin_salespromotion)
    LinearLayout linSalespromotion;//线上促销
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_manage);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * 初始化视图
     */
    public void initView() {
        setCenterTitle("门店管理");
    }
    /**
     * Each case starts its target activity with no extras. Views whose ids are not in this
     * annotation are never routed to this method.
     */
    @OnClick({R.id.lin_basicinfo, R.id.lin_onlinestore, R.id.lin_settleaccount, R.id.lin_washmanage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lin_basicinfo://基本信息
                startActivity(new Intent(getBaseContext(), BasicInfoActivity.class));
                break;
            case R.id.lin_onlinestore://在线门店
                startActivity(new Intent(getBaseContext(), OnlineSettingActivity.class));
                break;
            case R.id.lin_settleaccount://结算账户
                startActivity(new Intent(getBaseContext(), SettleAccountActivity.class));
                break;
            case R.id.lin_washmanage://洗涤管理
                startActivity(new Intent(getBaseContext(), WashManageActivity.class));
                break;
        }
    }
}
