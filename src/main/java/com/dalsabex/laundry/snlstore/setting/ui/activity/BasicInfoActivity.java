package com.dalsabex.laundry.snlstore.setting.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.common.network.FProtocol;
import com.common.utils.ToastUtil;
import com.common.viewinject.annotation.ViewInject;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.base.activity.ToolBarActivity;
import com.dalsabex.laundry.snlstore.main.UserCenter;
import com.dalsabex.laundry.snlstore.network.Constants;
import com.dalsabex.laundry.snlstore.network.parser.Parsers;
import com.dalsabex.laundry.snlstore.setting.entity.BaseRespon;
import com.dalsabex.laundry.snlstore.setting.entity.BasicInfoBean;
import com.dalsabex.laundry.snlstore.util.ViewInjectUtils;

import java.util.IdentityHashMap;

/**
 * 基本信息: the shop's name, phone, address and how order amounts are rounded (money_type).
 */
public class BasicInfoActivity extends ToolBarActivity implements View.OnClickListener {

    @ViewInject(R.id.et_basicinfo_name)
    EditText et_basicinfo_name;
    @ViewInject(R.id.et_basicinfo_phone)
    EditText et_basicinfo_phone;
    @ViewInject(R.id.et_basicinfo_address)
    EditText et_basicinfo_address;
    @ViewInject(R.id.rg_basicinfo_money)
    RadioGroup rg_basicinfo_money;
    @ViewInject(R.id.bt_basicinfo_save)
    Button bt_basicinfo_save;

    Context context;
    // money_type "0" 抹零, "1" 四舍五入, "2" 精确到分, in the order of the radio buttons
    private static final int[] MONEY_TYPES = {R.id.rb_money_floor, R.id.rb_money_round, R.id.rb_money_exact};
    private static final int REQUEST_CODE_BASICINFO = 1;
    private static final int REQUEST_CODE_MODINFO = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basic_info);
        ViewInjectUtils.inject(this);
        context = this;
        setCenterTitle("基本信息");
        bt_basicinfo_save.setOnClickListener(this);
        IdentityHashMap<String, String> params = new IdentityHashMap<>();
        params.put("token", UserCenter.getToken(context));
        requestHttpData(Constants.Urls.URL_POST_BASICINFO, REQUEST_CODE_BASICINFO, FProtocol.HttpMethod.POST, params);
    }

    @Override
    public void onClick(View v) {
        String moneyType = "";
        for (int i = 0; i < MONEY_TYPES.length; i++) {
            if (rg_basicinfo_money.getCheckedRadioButtonId() == MONEY_TYPES[i]) {
                moneyType = i + "";
            }
        }
        IdentityHashMap<String, String> params = new IdentityHashMap<>();
        params.put("token", UserCenter.getToken(context));
        params.put("mname", et_basicinfo_name.getText().toString().trim());
        params.put("phone_number", et_basicinfo_phone.getText().toString().trim());
        params.put("maddress", et_basicinfo_address.getText().toString().trim());
        params.put("money_type", moneyType);
        requestHttpData(Constants.Urls.URL_POST_MODINFO, REQUEST_CODE_MODINFO, FProtocol.HttpMethod.POST, params);
    }

    @Override
    protected void parseData(int requestCode, String response) {
        super.parseData(requestCode, response);
        switch (requestCode) {
            case REQUEST_CODE_BASICINFO:
                BasicInfoBean basicInfoBean = Parsers.getBasicInfoBean(response);
                if (basicInfoBean.getCode() == 0) {
                    et_basicinfo_name.setText(basicInfoBean.getResult().getMname());
                    et_basicinfo_phone.setText(basicInfoBean.getResult().getPhone_number());
                    et_basicinfo_address.setText(basicInfoBean.getResult().getMaddress());
                    for (int i = 0; i < MONEY_TYPES.length; i++) {
                        if ((i + "").equals(basicInfoBean.getResult().getMoney_type())) {
                            rg_basicinfo_money.check(MONEY_TYPES[i]);
                        }
                    }
                } else {
                    ToastUtil.shortShow(context, basicInfoBean.getMsg());
                }
                break;
            case REQUEST_CODE_MODINFO:
                BaseRespon baseRespon = Parsers.getBaseRespon(response);
                if (baseRespon.getCode() == 0) {
                    ToastUtil.shortShow(context, "保存成功");
                    finish();
                } else {
                    ToastUtil.shortShow(context, baseRespon.getMsg());
                }
                break;
        }
    }
}
