/*
 * Shows a member card's stored details and, below them, a list loaded from the server for that
 * card's recharge number. onCreate runs initView and then loadData in that order, because loadData
 * reads the recharge number from the card that initView parses out of the "recharge" JSON extra.
 * The reply comes back through parseData under REQUEST_CODE_URERPAYINFO. It is parsed into a
 * MemberInfoDetailEntity, and its result list is handed to a MemberInfoDetailAdatper bound to the
 * ListView.
 */
package com.dalsabex.laundry.snlstore.membermanager.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;
import android.widget.TextView;

import com.common.network.FProtocol;
import com.common.viewinject.annotation.ViewInject;
import com.google.gson.Gson;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.base.activity.ToolBarActivity;
import com.dalsabex.laundry.snlstore.main.UserCenter;
import com.dalsabex.laundry.snlstore.membermanager.adapter.MemberInfoDetailAdatper;
import com.dalsabex.laundry.snlstore.membermanager.entity.MemberInfoDetailEntity;
import com.dalsabex.laundry.snlstore.network.Constants;
import com.dalsabex.laundry.snlstore.network.parser.Parsers;
import com.dalsabex.laundry.snlstore.offlinecash.entity.ClothesEntity;
import com.dalsabex.laundry.snlstore.util.ViewInjectUtils;

import java.util.IdentityHashMap;

/**
 * Desc   会员信息详情
 */
public class MemberInfoDetailActivity extends ToolBarActivity {

    Context context;
    /**
     * Request codes that parseData switches on; only REQUEST_CODE_URERPAYINFO is passed to
     * requestHttpData in this class.
     */
    private static final int REQUEST_CODE_MEMBER_DETAIL = 1;
    private static final int REQUEST_CODE_URERPAYINFO = 2;

    @ViewInject(R.id.tv_member_info_detail_name)
    TextView tv_member_info_detail_name;

    @ViewInject(R.id.tv_member_info_detail_cardtype)
    TextView tv_member_info_detail_cardtype;

    @ViewInject(R.id.tv_member_info_detail_cardnumber)
    TextView tv_member_info_detail_cardnumber;

    @ViewInject(R.id.tv_member_info_detail_mobile)
    TextView tv_member_info_detail_mobile;

    @ViewInject(R.id.tv_member_info_detail_balance)
    TextView tv_member_info_detail_balance;

    @ViewInject(R.id.tv_member_info_detail_discount)
    TextView tv_member_info_detail_discount;

    @ViewInject(R.id.tv_member_info_detail_state)
    TextView tv_member_info_detail_state;

    @ViewInject(R.id.lv_member_info_detail)
    ListView lv_member_info_detail;
    ClothesEntity.ResultBean clothesEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_info_detail);
        ViewInjectUtils.inject(this);
        context = this;
        // initView must run first, because it sets clothesEntity, which loadData dereferences.
        initView();
        loadData();

    }

    private void initView() {

        setCenterTitle("会员信息详情");
        String recharge = getIntent().getStringExtra("recharge");
        clothesEntity = new Gson().fromJson(recharge, ClothesEntity.ResultBean.class);

        tv_member_info_detail_name.setText(clothesEntity.getUser_name());// 客人名字
        tv_member_info_detail_cardtype.setText(clothesEntity.getCard_name());// 卡名字
        // Appending an empty string turns whatever getRecharge_number returns into text, so a null
        // value shows as the word "null".
        tv_member_info_detail_cardnumber.setText(clothesEntity.getRecharge_number() +
                "");// 卡号
        tv_member_info_detail_mobile.setText(clothesEntity.getUser_mobile());// 手机号
        tv_member_info_detail_balance.setText(clothesEntity.getBalance());// 余额
        tv_member_info_detail_discount.setText(clothesEntity.getDiscount() + "%");// 折扣
        // Type "1" reads as usable and "2" as reported lost; any other value is shown as frozen.
        // The value must be non-null because equals is called on it.
        String type = clothesEntity.getType();
        if (type.equals("1")) {
            tv_member_info_detail_state.setText("可用");// 状态
        } else if (type.equals("2")) {
            tv_member_info_detail_state.setText("挂失");// 状态
        } else {
            tv_member_info_detail_state.setText("冻结");// 状态
        }
    }

    private void loadData() {
        IdentityHashMap<String, String> params = new IdentityHashMap<String, String>();
        params.put("token", UserCenter.getToken(context));
        // The card is identified to the server by its recharge number, together with the login
        // token from UserCenter.
        params.put("recharge_number", clothesEntity.getRecharge_number());// 充值编号

        Log.e("bbbbb", "recharge_number=" + clothesEntity.getRecharge_number());
        requestHttpData(Constants.Urls.URL_POST_URERPAYINFO, REQUEST_CODE_URERPAYINFO,
                FProtocol.HttpMethod.POST, params);
    }

    @Override
    protected void parseData(int requestCode, String json) {
        super.parseData(requestCode, json);
        Log.e("bbbbbb",json);
        switch (requestCode) {

            case REQUEST_CODE_MEMBER_DETAIL:

                break;
            case REQUEST_CODE_URERPAYINFO:
                // Each reply builds a new adapter from the parsed result list and replaces
                // whatever adapter the ListView had before.
                MemberInfoDetailEntity memberInfoDetailEntity = Parsers.getMemberInfoDetailEntity(json);
                MemberInfoDetailAdatper adapter = new MemberInfoDetailAdatper(context, memberInfoDetailEntity
                        .getResult().getList());
                lv_member_info_detail.setAdapter(adapter);
                break;

        }
    }
}
