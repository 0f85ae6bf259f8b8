/*
 * Takes a refund amount for one card and submits it. The card id and its displayed amount arrive
 * as the "card_id" and "givemoney" extras from RefundActivity. The button sends the token, card id
 * and typed money to the refund endpoint under request code 1. On response code 0 a confirmation
 * dialog appears, and its confirm button posts a RefundEvent so RefundActivity re-queries, then
 * closes this screen; any other code shows the server's message as a toast.
 */
package com.dalsabex.laundry.snlstore.membermanager.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.network.FProtocol;
import com.common.utils.ToastUtil;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.base.activity.ToolBarActivity;
import com.dalsabex.laundry.snlstore.main.UserCenter;
import com.dalsabex.laundry.snlstore.membermanager.entity.RefundEvent;
import com.dalsabex.laundry.snlstore.network.Constants;
import com.dalsabex.laundry.snlstore.network.parser.Parsers;
import com.dalsabex.laundry.snlstore.setting.entity.BaseRespon;
import com.dalsabex.laundry.snlstore.view.TextDialog;

import java.util.IdentityHashMap;

import org.greenrobot.eventbus.EventBus;

public class RefundMoneyActivity extends ToolBarActivity {

    @BindView(R.id.bt_refundmoney)
    Button btRefundmoney;
    @BindView(R.id.et_refundmoney)
    EditText etRefundmoney;
    @BindView(R.id.tv_refundgivemoney)
    TextView tvRefundgivemoney;
    private static final int REQUEST_CODE_REFUND_CARD   = 1;
    private String card_id;
    private String givemoney;
    Context context;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_money);
        // Binds the fields and the @OnClick handler; initView runs afterwards so tvRefundgivemoney
        // is already set when it is used.
        ButterKnife.bind(RefundMoneyActivity.this);
        context=this;
        initView();
    }

    private void initView() {
        setCenterTitle("退卡金额");
        card_id = getIntent().getStringExtra("card_id");
        givemoney = getIntent().getStringExtra("givemoney");
        tvRefundgivemoney.setText(givemoney);
    }
    private void sure(){
        IdentityHashMap<String, String> params=new IdentityHashMap<>();
        params.put("token", UserCenter.getToken(context));
        params.put("card_id",card_id);
        // The typed text is sent untrimmed, and the response code decides whether it was accepted.
        params.put("money",etRefundmoney.getText().toString());
        requestHttpData(Constants.Urls.URL_POST_REFUNDCARD, REQUEST_CODE_REFUND_CARD, FProtocol.HttpMethod.POST,params);
    }

    @OnClick(R.id.bt_refundmoney)
    public void onViewClicked() {
        sure();
    }

    @Override
    protected void parseData(int requestCode, String response) {
        super.parseData(requestCode, response);
        if (requestCode==REQUEST_CODE_REFUND_CARD){
            BaseRespon baseRespon=Parsers.getBaseRespon(response);
            // A code of 0 means success; for any other code getMsg supplies the toast text.
            if (baseRespon.getCode()==0){
                final TextDialog dialog=new TextDialog(context,"取消","确定");
                dialog.show();
                dialog.btnSure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The event is posted before finish so RefundActivity, still registered
                        // underneath, reloads its list by the time this screen closes.
                        EventBus.getDefault().post(new RefundEvent());
                        dialog.dismiss();
                        finish();
                    }
                });
            }else{
                ToastUtil.shortShow(context,baseRespon.getMsg());
            }
        }
    }
}
