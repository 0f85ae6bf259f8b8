/*
 * Shows a member card's details for a top-up, lets the clerk pick a recharge card type, and then
 * moves on to MemberManagerSuccessActivity. initView decodes the "recharge" extra as JSON into a
 * ClothesEntity.ResultBean, fills the upper text views, and keeps the card number, record id and
 * amount in fields. Tapping the selector row opens SelectRechargeTypeActivity with request code 0,
 * and onActivityResult decodes the chosen type into cardtype and fills the lower text views. The
 * collect button treats an empty card type label as "nothing picked yet" and otherwise forwards
 * the kept card data and the chosen type in one intent.
 */
package com.dalsabex.laundry.snlstore.membermanager.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.utils.ToastUtil;
import com.common.viewinject.annotation.ViewInject;
import com.google.gson.Gson;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.base.activity.ToolBarActivity;
import com.dalsabex.laundry.snlstore.membermanager.entity.SaleCardEntity;
import com.dalsabex.laundry.snlstore.offlinecash.entity.ClothesEntity;
import com.dalsabex.laundry.snlstore.util.ViewInjectUtils;

public class RechargeDetailActivity extends ToolBarActivity implements View.OnClickListener {

    @ViewInject(R.id.tv_rechargedetail_name)
    TextView tv_rechargedetail_name;
    @ViewInject(R.id.tv_rechargedetail_cardtype)
    TextView tv_rechargedetail_cardtype;
    @ViewInject(R.id.tv_recharge_cardnumber)
    TextView tv_recharge_cardnumber;
    @ViewInject(R.id.tv_rechargedetail_mobile)
    TextView tv_rechargedetail_mobile;
    @ViewInject(R.id.tv_rechargedetail_discount)
    TextView tv_rechargedetail_discount;
    @ViewInject(R.id.tv_rechargedetail_money)
    TextView tv_rechargedetail_money;
    @ViewInject(R.id.tv_recharge_detail_cardtype)
    TextView tv_recharge_detail_cardtype;
    @ViewInject(R.id.tv_recharge_detail_rechargemoney)
    TextView tv_recharge_detail_rechargemoney;
    @ViewInject(R.id.tv_recharge_detail_givemoney)
    TextView tv_recharge_detail_givemoney;
    @ViewInject(R.id.tv_recharge_detail_newdiscount)
    TextView tv_recharge_detail_newdiscount;
    @ViewInject(R.id.tv_recharge_detail_amount)
    TextView tv_recharge_detail_amount;
    @ViewInject(R.id.bt_sale_card_detail_collect)
    Button bt_sale_card_detail_collect;
    @ViewInject(R.id.lin_recharge_detail)
    LinearLayout lin_recharge_detail;

    Context context;
    /**
     * Set only by onActivityResult when the picker returns result code 1, so it stays null until a
     * type is chosen; onClick checks the displayed type label before reading it for that reason.
     */
    SaleCardEntity.ResultBean.CardsTypeBean cardtype;
    String number;
    String recharge_id;
    String amount;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_detail);
        // Injection must follow setContentView so the @ViewInject fields resolve against the
        // inflated layout, because initView dereferences them immediately afterwards.
        ViewInjectUtils.inject(this);
        context=this;
        initView();
    }

    private void initView() {
        setCenterTitle("充值");
        bt_sale_card_detail_collect.setOnClickListener(this);
        lin_recharge_detail.setOnClickListener(this);
        String recharge= getIntent().getStringExtra("recharge");
        // The extra is expected to hold a JSON object shaped like ClothesEntity.ResultBean; any
        // field absent from that JSON decodes as null and is shown as such.
        ClothesEntity.ResultBean bean=new Gson().fromJson(recharge, ClothesEntity.ResultBean.class);
        tv_rechargedetail_name.setText(bean.getUser_name());
        tv_rechargedetail_cardtype.setText(bean.getCard_name());
        tv_recharge_cardnumber.setText("卡号:"+bean.getRecharge_number());
        tv_rechargedetail_discount.setText("折扣率:"+bean.getDiscount()+"%");
        tv_rechargedetail_money.setText(bean.getBalance());
        tv_rechargedetail_mobile.setText("手机号:"+bean.getUser_mobile());
        // Card number and record id are kept in fields because onClick later forwards them as the
        // "number" and "recharge_id" extras.
        number=bean.getRecharge_number();
        recharge_id=bean.getId();
        amount=bean.getAmount();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_sale_card_detail_collect:
                // The label is filled only in onActivityResult, so an empty label means cardtype
                // is still null; the toast replaces navigation in that case.
                if (tv_recharge_detail_cardtype.getText().toString().trim().equals("")) {
                    ToastUtil.shortShow(context, "请选择充值卡类型");
                }else{
                    Log.e("aaaaa","aa"+tv_recharge_detail_cardtype.getText().toString());
                    Intent intent = new Intent(context, MemberManagerSuccessActivity.class);
                    ///判断是否是充值
                    intent.putExtra("params",1);
                    intent.putExtra("card_name",cardtype.getCard_type());
                    // String.valueOf makes the "discount" extra a String whatever numeric type
                    // getDiscount returns, so the receiver must read it with getStringExtra.
                    intent.putExtra("discount", String.valueOf(cardtype.getDiscount()));
                    intent.putExtra("real_price",cardtype.getReal_price());
                    intent.putExtra("made_price",cardtype.getMade_price());
                    //赠送金额
                    intent.putExtra("give_price",cardtype.getGive_price());
                    intent.putExtra("recharge_id",recharge_id);
                    intent.putExtra("number",number);
                    // "cid" carries the chosen card type's id, while "recharge_id" carries the
                    // member record's id taken from the incoming extra.
                    intent.putExtra("cid",cardtype.getId());
                    startActivity(intent);
                }
            break;
            case R.id.lin_recharge_detail://选择充值卡类型
                Intent intent=new Intent(context,SelectRechargeTypeActivity.class);
                // Request code 0 is the value onActivityResult matches when reading back the
                // picked type.
                startActivityForResult(intent,0);
                break;
        }
    }

    /**
     * 接收返回的intent
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case 0:
            // Only result code 1 carries a selection, so any other code, such as 0 when the picker
            // is left with back, keeps the previous selection and views unchanged.
            if(resultCode==1){
                String params=data.getStringExtra("params");
                cardtype=new Gson().fromJson(params, SaleCardEntity.ResultBean.CardsTypeBean.class);
                tv_recharge_detail_cardtype.setText(cardtype.getCard_type());
                tv_recharge_detail_rechargemoney.setText(cardtype.getReal_price());
                tv_recharge_detail_givemoney.setText(cardtype.getGive_price());
                tv_recharge_detail_newdiscount.setText(cardtype.getDiscount()+"%");
                // The amount shown is the real price alone; the gift amount is displayed
                // separately and is not added to it.
                tv_recharge_detail_amount.setText(cardtype.getReal_price());
            }
                break;
        }
    }
}
