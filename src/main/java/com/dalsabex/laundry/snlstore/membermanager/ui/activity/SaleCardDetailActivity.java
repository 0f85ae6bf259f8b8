/*
 * Shows one card type passed in as JSON, collects the buyer's name, mobile number and card number,
 * and passes it all to MemberManagerSuccessActivity. onCreate inflates and injects the views, then
 * initView parses the card once into cardtype and fills the price fields. onClick later reads that
 * same cardtype, so it relies on initView having run first. isMobile is the format check applied
 * before the hand-off; it is static, so it needs no instance.
 */
package com.dalsabex.laundry.snlstore.membermanager.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.utils.ToastUtil;
import com.common.viewinject.annotation.ViewInject;
import com.google.gson.Gson;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.base.activity.BaseActivity;
import com.dalsabex.laundry.snlstore.membermanager.entity.SaleCardEntity;
import com.dalsabex.laundry.snlstore.util.ViewInjectUtils;

import java.util.IdentityHashMap;

public class SaleCardDetailActivity extends BaseActivity implements View.OnClickListener {

    private static final int REQUEST_CODE_SALE_CARD = 1;
    Context context;
    @ViewInject(R.id.img_saledetail_back)
    ImageView img_saledetail_back;
    @ViewInject(R.id.et_sale_card_detail_name)
    EditText et_sale_card_detail_name;
    @ViewInject(R.id.et_sale_card_detail_mobile)
    EditText et_sale_card_detail_mobile;
    @ViewInject(R.id.tv_sale_card_detail_card)
    TextView tv_sale_card_detail_card;
    @ViewInject(R.id.tv_sale_card_detail_recharge)
    TextView tv_sale_card_detail_recharge;
    @ViewInject(R.id.tv_sale_card_detail_giveprice)
    TextView tv_sale_card_detail_giveprice;
    @ViewInject(R.id.tv_sale_card_detail_discount)
    TextView tv_sale_card_detail_discount;
    @ViewInject(R.id.tv_sale_card_detail_madeprice)
    TextView tv_sale_card_detail_madeprice;
    @ViewInject(R.id.tv_sale_card_detail_amount)
    TextView tv_sale_card_detail_amount;
    @ViewInject(R.id.bt_sale_card_detail_collect)
    Button bt_sale_card_detail_collect;
    @ViewInject(R.id.et_sale_card_detail_cardnum)
    EditText et_sale_card_detail_cardnum;

    IdentityHashMap<String, String> params;
    /**
     * Parsed card type shared by initView, which displays it, and onClick, which copies its fields
     * into the next screen's extras.
     */
    SaleCardEntity.ResultBean.CardsTypeBean cardtype;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_card_detail);
        ViewInjectUtils.inject(this);
        context = this;
        initView();
    }

    private void initView() {
        Intent intent = getIntent();
        // The caller must supply the card as a JSON string under the cardinfo key; cardtype is
        // used straight after parsing, so the extra has to be present.
        String cardinfo = intent.getStringExtra("cardinfo");
        Gson gson = new Gson();
        cardtype = gson.fromJson(cardinfo, SaleCardEntity.ResultBean.CardsTypeBean.class);
        tv_sale_card_detail_card.setText(cardtype.getCard_type());
        tv_sale_card_detail_recharge.setText("￥" + cardtype.getReal_price());
        tv_sale_card_detail_giveprice.setText("￥" + cardtype.getGive_price());
        // The discount is shown as stored with a percent sign appended and no scaling, so a stored
        // 85 reads as 85%.
        tv_sale_card_detail_discount.setText(cardtype.getDiscount() + "%");
        tv_sale_card_detail_madeprice.setText("￥" + cardtype.getMade_price());
        // The total is the real price plus the made price, each parsed as a double, so both must
        // be numeric strings; for example 100 and 20 give 120.0, shown as ￥120.0 because
        // concatenating a double keeps the decimal.
        tv_sale_card_detail_amount.setText("￥" + (Double.parseDouble(cardtype.getReal_price()) + Double.parseDouble(cardtype.getMade_price())));
        bt_sale_card_detail_collect.setOnClickListener(this);
        img_saledetail_back.setOnClickListener(this);
    }


    @Override
    protected void parseData(int requestCode, String data) {
        super.parseData(requestCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_saledetail_back:
                this.finish();
                break;
            case R.id.bt_sale_card_detail_collect:
                // Checks run in order: empty name, empty mobile, mobile format; the first that
                // fails shows its toast and nothing is launched, and the card number is sent
                // without any check, so it may be an empty string.
                if (et_sale_card_detail_name.getText().toString().isEmpty()) {
                    ToastUtil.shortShow(context, "请输入姓名");
                } else if (et_sale_card_detail_mobile.getText().toString().isEmpty()) {
                    ToastUtil.shortShow(context, "请输入手机号");
                } else if (!isMobile(et_sale_card_detail_mobile.getText().toString())) {
                    ToastUtil.shortShow(context, "请输入合理的手机号");
                } else {
                    Intent intent = new Intent(context, MemberManagerSuccessActivity.class);
                    intent.putExtra("user_name", et_sale_card_detail_name.getText().toString());
                    intent.putExtra("user_mobile", et_sale_card_detail_mobile.getText().toString());
                    intent.putExtra("card_name", cardtype.getCard_type());
                    // String.valueOf makes the discount a string extra, like real_price and
                    // made_price, whatever type getDiscount returns.
                    intent.putExtra("discount", String.valueOf(cardtype.getDiscount()));
                    intent.putExtra("real_price", cardtype.getReal_price());
                    // A newly sold card is handed on with a balance of 0, as a string.
                    intent.putExtra("balance", String.valueOf(0));
                    intent.putExtra("made_price", cardtype.getMade_price());
                    intent.putExtra("give_price", cardtype.getGive_price());
                    intent.putExtra("recharge_number", et_sale_card_detail_cardnum.getText().toString());
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    //正则判断手机号
    public static boolean isMobile(String number) {
        // The pattern needs exactly 11 digits: a leading 1, a second digit of 3, 4, 5, 7 or 8,
        // then nine more; String.matches tests the whole string, so 13812345678 passes while
        // 16812345678 or any 12-digit number fails.
        String num = "[1][34578]\\d{9}";
        // Null and empty input return false before matching, so callers need no null check of
        // their own.
        if (TextUtils.isEmpty(number))
            return false;
        else
            return number.matches(num);
    }
}
