/*
 * Shows a store's details and lets the user turn in-store payment collection on or off. The store
 * data arrives as a JSON string in the launching intent's "params" extra, and Gson parses it into
 * StoreInfoInfoEntity, whose result fills the text views and sets the switch's starting position.
 * Each toggle of the switch sends a POST carrying the user's token and status "10" or "11", tagged
 * with REQUEST_CODE_SHOP_RECEIPT. The reply comes back through parseData under that code: success
 * posts an OnlineBean event, and a failure shows the server's message.
 */
package com.dalsabex.laundry.snlstore.setting.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.common.network.FProtocol;
import com.common.utils.ToastUtil;
import com.common.viewinject.annotation.ViewInject;
import com.google.gson.Gson;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.base.activity.ToolBarActivity;
import com.dalsabex.laundry.snlstore.main.UserCenter;
import com.dalsabex.laundry.snlstore.network.Constants;
import com.dalsabex.laundry.snlstore.network.entity.Entity;
import com.dalsabex.laundry.snlstore.network.parser.Parsers;
import com.dalsabex.laundry.snlstore.setting.entity.OnlineBean;
import com.dalsabex.laundry.snlstore.setting.entity.StoreInfoInfoEntity;
import com.dalsabex.laundry.snlstore.util.ViewInjectUtils;

import java.util.IdentityHashMap;

import org.greenrobot.eventbus.EventBus;

public class StoreInfoActivity extends ToolBarActivity {
    @ViewInject(R.id.tv_store_info_name)
    TextView tv_store_info_name;//店铺名称
    @ViewInject(R.id.tv_storeinfo_mobile)
    TextView tv_storeinfo_mobile;//联系方式
    @ViewInject(R.id.tv_store_info_service_area)
    TextView tv_store_info_service_area;//所在地址
    @ViewInject(R.id.tv_store_info_bankinfo)
    TextView tv_store_info_bankinfo;//开户银行
    @ViewInject(R.id.tv_store_info_bankcard)
    TextView tv_store_info_bankcard;//银行卡号
    @ViewInject(R.id.tv_store_info_number_reduction)
    TextView tv_store_info_number_reduction;//次数满减
    @ViewInject(R.id.tv_store_info_money_reduction)
    TextView tv_store_info_money_reduction;//金额满减
    @ViewInject(R.id.tv_store_info_charge)
    TextView tv_store_info_charge;//收费标准
    /**
     * Checked means collection is on, which matches status "10" from the server and the value sent
     * by storeopen.
     */
    @ViewInject(R.id.store_switch)
    Switch store_switch;//门店收款开关
    Context context;
    StoreInfoInfoEntity storeInfoEntity;
    /**
     * This code links the request made in storeopen to the branch in parseData that handles its
     * reply.
     */
    private static final int REQUEST_CODE_SHOP_RECEIPT = 2;//门店收款
    boolean swit = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_info);
        context = this;
        ViewInjectUtils.inject(StoreInfoActivity.this);
        initView();
    }

    private void initView() {
        setCenterTitle("店铺资料");
        String info = getIntent().getStringExtra("params");
        // If the "params" extra is missing, fromJson returns null, and the getResult calls below
        // throw inside their try blocks.
        storeInfoEntity = new Gson().fromJson(info, StoreInfoInfoEntity.class);
        // One try block covers every field, so an exception on any line leaves that view and all
        // later views unfilled.
        try {
            tv_storeinfo_mobile.setText(storeInfoEntity.getResult().getPhone_number());//电话
            tv_store_info_bankinfo.setText(storeInfoEntity.getResult().getBank());//开户银行
            tv_store_info_bankcard.setText(storeInfoEntity.getResult().getAccount());//卡号
            tv_store_info_service_area.setText(storeInfoEntity.getResult().getMrange());//所在地址
            tv_store_info_name.setText(storeInfoEntity.getResult().getManager());//店铺名称
            tv_store_info_number_reduction.setText(storeInfoEntity.getResult().getFreight_free_num());//满减
            tv_store_info_money_reduction.setText("￥"+storeInfoEntity.getResult().getFreight_free_amount());//满减
            tv_store_info_charge.setText("￥"+storeInfoEntity.getResult().getFreight_price());//收费标准
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only status "10" checks the switch. Any other value, a null status or a missing result
        // falls to unchecked, either through the else branch or through the catch.
        try {
            if (storeInfoEntity.getResult().getMstatus().equals("10")) {
                swit = true;
                store_switch.setChecked(true);
            } else {
                swit = true;
                store_switch.setChecked(false);
            }
        } catch (Exception e) {
            swit = true;
            store_switch.setChecked(false);

        }
        // The listener is attached after the starting state is set, so setting that state does not
        // send a request. From then on, every change of the checked state calls storeopen once.
        store_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Log.e("bbbb", "" + isChecked);
                if (isChecked) {
                    storeopen("10");//开启收款
                } else {
                    storeopen("11");//关闭收款
                }
                swit = false;
            }
        });
    }

    @Override
    protected void parseData(int taskId, String result) {
        super.parseData(taskId, result);
        // Only the shop-receipt reply is handled here, and any other task id gets just the base
        // class handling.
        switch (taskId) {
            case REQUEST_CODE_SHOP_RECEIPT://门店收款
                Log.e("bbbbb", result);
                Entity entity = Parsers.getEntity(result);
                // A code of 0 means the server accepted the change, and the OnlineBean event tells
                // EventBus subscribers about it. Any other code shows the server's msg as a toast.
                if (entity.getCode() == 0) {
                    EventBus.getDefault().post(new OnlineBean());
                } else {
                    ToastUtil.shortShow(context, entity.getMsg());
                }
                break;
        }
    }

    /**
     * 开关店铺收款接口
     */
    private void storeopen(String info) {
        // The token identifies the user, and status carries "10" (open) or "11" (closed).
        IdentityHashMap<String, Object> params = new IdentityHashMap<>();
        params.put("token", UserCenter.getToken(context));
        params.put("status", info);
        Log.e("bbbbb", "" + info);
        // The request code passed here is the taskId that parseData later switches on.
        requestHttpData(Constants.Urls.URL_POST_SHOP_RECEIPT, REQUEST_CODE_SHOP_RECEIPT, FProtocol.HttpMethod.POST, params);
    }
}
