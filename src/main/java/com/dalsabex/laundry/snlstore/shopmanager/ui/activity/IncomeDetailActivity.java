/*
 * Displays one balance entry's time, remark, payment type and trade number. The entry is read from
 * the JSON that BalanceDetailActivity puts in the "params" extra when a row is tapped.
 */
package com.dalsabex.laundry.snlstore.shopmanager.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.common.viewinject.annotation.ViewInject;
import com.google.gson.Gson;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.base.activity.ToolBarActivity;
import com.dalsabex.laundry.snlstore.shopmanager.entity.WeiXinAlipayEntity;
import com.dalsabex.laundry.snlstore.util.ViewInjectUtils;

public class IncomeDetailActivity extends ToolBarActivity{
    @ViewInject(R.id.tv_income_detail_tran_time)
    TextView tv_income_detail_tran_time;
    @ViewInject(R.id.tv_income_detail_tran_info)
    TextView tv_income_detail_tran_info;
    @ViewInject(R.id.tv_income_detail_tran_type)
    TextView tv_income_detail_tran_type;
    @ViewInject(R.id.tv_income_detail_tran_number)
    TextView tv_income_detail_tran_number;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_income_detail);
        ViewInjectUtils.inject(this);
        initView();
    }

    private void initView() {
        setCenterTitle("收入详情");
        // Rebuilds the row that BalanceDetailActivity serialized with Gson. The setters below read
        // listBean directly, so the "params" extra must hold a ListBean JSON object.
        WeiXinAlipayEntity.ResultBean.ListBean listBean = new Gson().fromJson(getIntent().getStringExtra("params"), WeiXinAlipayEntity.ResultBean.ListBean.class);

        tv_income_detail_tran_time.setText(listBean.getTime());
        tv_income_detail_tran_info.setText(listBean.getRemark());
        tv_income_detail_tran_type.setText(listBean.getPay_type());
        tv_income_detail_tran_number.setText(listBean.getTrade_sn());

    }
    private void loadData(){

    }
}
