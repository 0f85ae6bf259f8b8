/*
 * Shows read-only details of one wash service item. onCreate binds the fourteen TextViews, and
 * initView reads the item passed under the "detail" intent extra and copies its fields into them.
 * The two flag fields, transfer and has_discount, are shown as one of two fixed labels instead of
 * their raw values.
 */
package com.dalsabex.laundry.snlstore.setting.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.base.activity.ToolBarActivity;
import com.dalsabex.laundry.snlstore.setting.entity.WashServiceListBean;

public class WashservicedetailActivity extends ToolBarActivity {

    /**
     * Filled by WashservicedetailActivity_ViewBinding and package-visible so that class can assign
     * them.
     */
    TextView tvServicedetailId;
    TextView tvServicedetailClothname;
    TextView tvServicedetailChulitype;
    TextView tvServicedetailMaterial;
    TextView tvServicedetailGrade;
    TextView tvServicedetailOnlineprice;
    TextView tvServicedetailOfficeprice;
    TextView tvServicedetailOnlinejiedan;
    TextView tvServicedetailPriceketiao;
    TextView tvServicedetailAllowzhekou;
    TextView tvServicedetailClothtype;
    TextView tvServicedetailWashcycle;
    TextView tvServicedetailGrid;
    TextView tv_servicedetail_washhelpnum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_washservicedetail);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setCenterTitle("洗护服务详情");
        // The item arrives as a Serializable from the find listener in WashServiceActivity. This
        // screen needs it present, because every field below is read from it.
        WashServiceListBean.ResultBean.TypeBean.ServerBean detail= (WashServiceListBean.ResultBean.TypeBean.ServerBean) getIntent().getSerializableExtra("detail");
        tvServicedetailId.setText(detail.getId());
        tvServicedetailClothname.setText(detail.getItem_name());
        tvServicedetailChulitype.setText(detail.getDispose_type());
        tvServicedetailMaterial.setText(detail.getMaterials());
        tvServicedetailGrade.setText(detail.getGrade());
        tvServicedetailOnlineprice.setText(detail.getItem_online_price());
        tvServicedetailOfficeprice.setText(detail.getItem_off_price());
        // Some views show fields stored under other names: the online-order view shows state, and
        // the cloth-type view below shows place.
        tvServicedetailOnlinejiedan.setText(detail.getState());

        tvServicedetailClothtype.setText(detail.getPlace());
        tvServicedetailGrid.setText(detail.getGrid());
        tvServicedetailWashcycle.setText(detail.getItem_cycle());
        tv_servicedetail_washhelpnum.setText(detail.getHelp_num());
        // Only the exact string "1" gets the first label; any other value, such as "0", gets the
        // second.
        tvServicedetailPriceketiao.setText(detail.getTransfer().equals("1")?"是":"否");
        tvServicedetailAllowzhekou.setText(detail.getHas_discount().equals("1")?"是":"否");
    }
}
