/*
 * Shows the merchant's WeChat and Alipay settlement balance and the bank account it is paid out
 * to. onCreate builds the view, then loadData posts the session token to the pay-info endpoint.
 * The reply for that request code is handled in parseData, which fills in the balance and builds a
 * notice naming the bank and the account. Tapping the detail row opens the balance detail screen.
 */
package com.dalsabex.laundry.snlstore.shopmanager.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.common.network.FProtocol;
import com.common.viewinject.annotation.ViewInject;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.base.activity.ToolBarActivity;
import com.dalsabex.laundry.snlstore.main.UserCenter;
import com.dalsabex.laundry.snlstore.network.Constants;
import com.dalsabex.laundry.snlstore.network.parser.Parsers;
import com.dalsabex.laundry.snlstore.shopmanager.entity.WeiXinAlipayEntity;
import com.dalsabex.laundry.snlstore.util.ViewInjectUtils;

import java.util.IdentityHashMap;

public class WeiXinAlipayActivity extends ToolBarActivity implements View.OnClickListener {
    /**
     * Tags the pay-info request so that parseData can tell its reply apart.
     */
    private static final int REQUEST_CODE_NEWPAYINFO = 1;
    @ViewInject(R.id.tv_weixin_alipay_money)
    TextView tv_weixin_alipay_money;
    @ViewInject(R.id.tv_weixin_alipay_detail)
    TextView tv_weixin_alipay_detail;
    @ViewInject(R.id.tv_wei_xin_alipay_bank)
    TextView tv_wei_xin_alipay_bank;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wei_xin_alipay);
        // Set before loadData, which reads the token with it, and used later by onClick to build
        // the detail intent.
        context = this;
        ViewInjectUtils.inject(this);
        initView();
        loadData();
    }

    private void initView() {

        setCenterTitle("微信支付宝对账");
        tv_weixin_alipay_detail.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_weixin_alipay_detail:
                startActivity(new Intent(context, BalanceDetailActivity.class));
                break;
        }
    }

    private void loadData() {
        // An IdentityHashMap compares keys by reference; the two distinct literal keys keep both
        // entries.
        IdentityHashMap<String, String> map = new IdentityHashMap<String, String>();
        map.put("token", UserCenter.getToken(context));
        map.put("pay_way", "");
        requestHttpData(Constants.Urls.URL_POST_NEWPAYINFO, REQUEST_CODE_NEWPAYINFO, FProtocol.HttpMethod.POST, map);
    }

    @Override
    protected void parseData(int requestCode, String result) {
        super.parseData(requestCode, result);
        switch (requestCode) {
            case REQUEST_CODE_NEWPAYINFO:
                // The reply must carry a result with bank info, since the lines below dereference
                // each level of it.
                WeiXinAlipayEntity weiXinAlipayEntity = Parsers.getWeiXinAlipayEntity(result);
                tv_weixin_alipay_money.setText(weiXinAlipayEntity.getResult().getBankInfo().getBalance());
                String mname = "";
                String maccount = "";
                // A null or empty bank name or account falls back to the asterisk placeholder, so
                // the notice still reads as a whole sentence.
                if (weiXinAlipayEntity.getResult().getBankInfo().getBank() != null && !weiXinAlipayEntity.getResult().getBankInfo().getBank().isEmpty()) {
                    mname = weiXinAlipayEntity.getResult().getBankInfo().getBank();
                } else {
                    mname = "********";
                }
                if (weiXinAlipayEntity.getResult().getBankInfo().getAccount() != null && !weiXinAlipayEntity.getResult().getBankInfo().getAccount().isEmpty()) {
                    maccount = weiXinAlipayEntity.getResult().getBankInfo().getAccount();
                } else {
                    maccount = "********";
                }

                Log.e("bbbbb", result);
                // The notice is built as prefix, bank name, account, then suffix, with no
                // separator between the name and the account.
                SpannableStringBuilder sp = new SpannableStringBuilder("温馨提醒:微信、支付宝收款结算周期为T+7,平台将通过银行打款结算至");
                sp.append(mname);

                sp.append(maccount);
                sp.append("账户,每个账期内余额借款最低1000元起，不满1000元将累计至下一个账期结算;");
                // 34 is the length of the prefix text; the account number is highlighted
                sp.setSpan(new ForegroundColorSpan(Color.parseColor("#e41919")), 34 + mname.length(), 34 + mname.length() + maccount.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                // The red span runs from just after the bank name to the end of the account: with
                // a 4-character name and a 6-character account it covers offsets 38 to 44.
                tv_wei_xin_alipay_bank.setText(sp);
                break;
        }
    }
}
