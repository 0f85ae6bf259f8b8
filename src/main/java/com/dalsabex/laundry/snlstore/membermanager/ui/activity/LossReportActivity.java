/*
 * Shows one member card's details and lets staff either report it lost or lift a loss report with
 * one tap. The card arrives as JSON in the "recharge" intent extra, which initView parses into
 * clothesEntity to fill the labels and choose the button text. Tapping the card row calls
 * loadData, which picks the endpoint from the same type value. parseData then shows the matching
 * toast and closes the screen when the reply comes back under that request code.
 */
package com.dalsabex.laundry.snlstore.membermanager.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.network.FProtocol;
import com.common.utils.ToastUtil;
import com.common.viewinject.annotation.ViewInject;
import com.google.gson.Gson;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.base.activity.ToolBarActivity;
import com.dalsabex.laundry.snlstore.main.UserCenter;
import com.dalsabex.laundry.snlstore.network.Constants;
import com.dalsabex.laundry.snlstore.offlinecash.entity.ClothesEntity;
import com.dalsabex.laundry.snlstore.util.ViewInjectUtils;

import java.util.IdentityHashMap;

/**
 * Desc 会员挂失
 */
public class LossReportActivity extends ToolBarActivity implements View.OnClickListener {

    Context context;

    /**
     * Request codes given to requestHttpData and handed back to parseData, so a reply is matched
     * to whichever of the two calls was sent.
     */
    private static final int REQUEST_CODE_LOSS_CARD = 1;
    private static final int REQUEST_CODE_LOSS_REMOVELOSSCARD = 2;


    @ViewInject(R.id.tv_losscard_name)
    TextView tv_losscard_name;

    @ViewInject(R.id.tv_losscard_cardtype)
    TextView tv_losscard_cardtype;

    @ViewInject(R.id.tv_losscard_cardnumber)
    TextView tv_losscard_cardnumber;

    @ViewInject(R.id.tv_losscard_mobile)
    TextView tv_losscard_mobile;

    @ViewInject(R.id.tv_losscard_balance)
    TextView tv_losscard_balance;

    @ViewInject(R.id.tv_losscard_discount)
    TextView tv_losscard_discount;

    @ViewInject(R.id.tv_losscard_state)
    TextView tv_losscard_state;

    @ViewInject(R.id.rl_losscard)
    RelativeLayout rl_losscard;

    @ViewInject(R.id.tv_loss_report)
    TextView tv_loss_report;
    /**
     * Card parsed from the intent in initView; loadData reads its id and type, so it is set before
     * the row can be clicked.
     */
    ClothesEntity.ResultBean clothesEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loss_report);
        ViewInjectUtils.inject(this);
        context = this;
        initView();
    }

    private void initView() {
        setCenterTitle("挂失");

        rl_losscard.setOnClickListener(this);
        String recharge = getIntent().getStringExtra("recharge");
        // The extra must hold JSON for a ClothesEntity.ResultBean, since the getters below are
        // called on the result straight away.
        clothesEntity = new Gson().fromJson(recharge, ClothesEntity.ResultBean.class);
        Log.e("aaaa", clothesEntity + "");

        tv_losscard_name.setText(clothesEntity.getUser_name());// 客人名字
        tv_losscard_cardtype.setText(clothesEntity.getCard_name());// 卡名字
        tv_losscard_cardnumber.setText(clothesEntity.getRecharge_number());// 卡号
        tv_losscard_mobile.setText(clothesEntity.getUser_mobile());// 手机号
        tv_losscard_balance.setText(clothesEntity.getAmount());// 余额
        // The discount is shown with a percent sign appended, so a value of 85 reads "85%".
        tv_losscard_discount.setText(clothesEntity.getDiscount() + "%");// 折扣
        // Type "1" is a normal card and offers a loss report; "2" is already lost and offers
        // lifting it. Any other value leaves both labels as the layout set them. getType() must be
        // non-null because equals is called on it.
        if (clothesEntity.getType().equals("1")) {
            tv_losscard_state.setText("正常");// 状态
            tv_loss_report.setText("挂失");
        } else if (clothesEntity.getType().equals("2")) {
            tv_losscard_state.setText("已挂失");// 状态
            tv_loss_report.setText("解除挂失");
        }
    }

    private void loadData() {
        IdentityHashMap<String, String> params = new IdentityHashMap<String, String>();
        params.put("token", UserCenter.getToken(context));
        params.put("id", clothesEntity.getId());// 挂失/解除挂失

        // Only type "1" sends the loss report; every other type, not just "2", goes to the
        // lift-loss endpoint with the same token and id parameters.
        if (clothesEntity.getType().equals("1")) {
            requestHttpData(Constants.Urls.URL_POST_LOSSCARD, REQUEST_CODE_LOSS_CARD,
                    FProtocol.HttpMethod.POST, params);
        } else {
            requestHttpData(Constants.Urls.URL_POST_REMOVELOSSCARD, REQUEST_CODE_LOSS_REMOVELOSSCARD,
                    FProtocol.HttpMethod.POST, params);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_losscard:
                loadData();
                break;
        }
    }

    @Override
    protected void parseData(int requestCode, String json) {
        super.parseData(requestCode, json);
        // Each branch toasts success and finishes as soon as a reply arrives for its code; the
        // JSON body is only logged.
        switch (requestCode) {
            case REQUEST_CODE_LOSS_CARD:
                Log.e("aaa", json);
                ToastUtil.shortShow(context, "挂失成功");
                finish();
                break;
            case REQUEST_CODE_LOSS_REMOVELOSSCARD:
                Log.e("aaa", json);
                ToastUtil.shortShow(context, "解除挂失成功");
                finish();
                break;
        }

    }
}
