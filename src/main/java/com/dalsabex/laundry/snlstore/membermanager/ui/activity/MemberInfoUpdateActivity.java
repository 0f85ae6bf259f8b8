/*
 * Lets staff correct a member's name and mobile number on a card. initView parses the card from
 * the "recharge" JSON extra and shows its number, mobile, balance and discount as read-only text.
 * Tapping save runs onClick's checks on the two edit fields, and only then loadData, which posts
 * the card id, user type and the trimmed new values. parseData reads the reply's code: 0 shows a
 * saved toast and closes the screen, while anything else shows the server's message and keeps the
 * form open.
 */
package com.dalsabex.laundry.snlstore.membermanager.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.dalsabex.laundry.snlstore.offlinecash.entity.ClothesEntity;
import com.dalsabex.laundry.snlstore.util.ViewInjectUtils;

import java.util.IdentityHashMap;

public class MemberInfoUpdateActivity extends ToolBarActivity implements View.OnClickListener {

    Context context;
    /**
     * This is the only request code this screen sends; parseData does nothing for replies under
     * other codes.
     */
    private static final int REQUEST_CODE_MODCARDINFO = 1;
    @ViewInject(R.id.tv_memupd_cardnum)
    TextView tv_memupd_cardnum;

    @ViewInject(R.id.tv_memupd_mobile)
    TextView tv_memupd_mobile;

    @ViewInject(R.id.tv_memupd_balance)
    TextView tv_memupd_balance;

    @ViewInject(R.id.tv_memupd_discount)
    TextView tv_memupd_discount;

    @ViewInject(R.id.tv_memupd_status)
    TextView tv_memupd_status;

    @ViewInject(R.id.et_member_info_update_name)
    EditText et_member_info_update_name;

    @ViewInject(R.id.et_member_info_update_mobile)
    EditText et_member_info_update_mobile;

    @ViewInject(R.id.lin_member_info_update_save)
    LinearLayout lin_member_info_update_save;

    /**
     * Parsed in initView; loadData takes its id and user_type from it, so a save depends on
     * initView having run.
     */
    ClothesEntity.ResultBean clothesEntity;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_info_update);
        context = this;
        ViewInjectUtils.inject(this);
        initView();

    }

    private void initView() {
        setCenterTitle("会员信息修改");
        lin_member_info_update_save.setOnClickListener(this);

        String recharge = getIntent().getStringExtra("recharge");
        clothesEntity = new Gson().fromJson(recharge, ClothesEntity.ResultBean.class);

        tv_memupd_cardnum.setText(clothesEntity.getRecharge_number() + "");
        tv_memupd_mobile.setText(clothesEntity.getUser_mobile());
        tv_memupd_balance.setText(clothesEntity.getBalance());
        tv_memupd_discount.setText(clothesEntity.getDiscount() + "%");
        // Status is always shown as normal here, whatever the card's type field holds.
        tv_memupd_status.setText("正常");
    }

    private void loadData() {
        IdentityHashMap<String, String> params = new IdentityHashMap<String, String>();
        params.put("token", UserCenter.getToken(context));
        params.put("id", clothesEntity.getId());
        params.put("user_type", clothesEntity.getUser_type());
        // Values are trimmed the same way onClick validated them, so what passes the checks is
        // exactly what is sent.
        params.put("user_name", et_member_info_update_name.getText().toString().trim());
        params.put("user_mobile", et_member_info_update_mobile.getText().toString().trim());

        requestHttpData(Constants.Urls.URL_POST_MODCARDINFO, REQUEST_CODE_MODCARDINFO,
                FProtocol.HttpMethod.POST, params);
    }


    @Override
    protected void parseData(int requestCode, String json) {
        super.parseData(requestCode, json);
        Log.e("aaaa",json);
        switch (requestCode) {
            case REQUEST_CODE_MODCARDINFO:
                Entity entity = Parsers.getEntity(json);
                // Code 0 counts as success; otherwise the reply's message is shown so the user can
                // correct the input and save again.
                if (entity.getCode() == 0) {
                    ToastUtil.shortShow(context, "保存成功");
                    finish();
                } else {
                    ToastUtil.shortShow(context,entity.getMsg());
                }
                break;
        }
    }

    //点击事件
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lin_member_info_update_save:
                // Checks run in order and stop at the first failure: empty name, then empty
                // mobile, then a mobile that fails isMobile. loadData runs only when all three
                // pass.
                if (et_member_info_update_name.getText().toString().trim().isEmpty()) {
                    ToastUtil.shortShow(context, "请输入客户姓名");
                } else if (et_member_info_update_mobile.getText().toString().trim().isEmpty()) {
                    ToastUtil.shortShow(context, "请输入手机号");
                } else if (!isMobile(et_member_info_update_mobile.getText().toString().trim())){
                    ToastUtil.shortShow(context, "请输入正确手机号");
                } else{
                    loadData();
                }
                break;
        }
    }

    // 11位手机号：1开头，第二位为3、4、5、7、8
    public static boolean  isMobile(final String phone) {
        // Null or empty input returns false before the pattern is tried.
        if (TextUtils.isEmpty(phone)) {
            return false;
        } else {
            // matches needs the whole string to fit: a 1, then one of 3, 4, 5, 7 or 8, then
            // exactly nine digits. "13812345678" passes, "12812345678" fails on the second digit,
            // and "1381234567" fails for having only ten digits.
            return phone.matches("[1][34578]\\d{9}");
        }
    }
}
