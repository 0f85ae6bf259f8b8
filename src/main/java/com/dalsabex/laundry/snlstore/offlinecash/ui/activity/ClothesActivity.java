/*
 * Looks up store members while a clerk types, then hands the chosen customer to a web page for
 * adding laundry items. Text watchers on the mobile and card fields call loadData once the entry
 * reaches a set length, posting the three fields with the login token. parseData receives the
 * reply for REQUEST_CODE_READ_CARD and refills mlist and the list view. Tapping a row copies that
 * member into the fields and into userid, uid and discount. onClick later passes these to
 * WebViewActivity along with the typed name, mobile and card number.
 */
package com.dalsabex.laundry.snlstore.offlinecash.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.common.network.FProtocol;
import com.common.utils.LogUtil;
import com.common.utils.ToastUtil;
import com.common.viewinject.annotation.ViewInject;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.base.activity.ToolBarActivity;
import com.dalsabex.laundry.snlstore.base.activity.WebViewActivity;
import com.dalsabex.laundry.snlstore.main.UserCenter;
import com.dalsabex.laundry.snlstore.network.Constants;
import com.dalsabex.laundry.snlstore.network.parser.Parsers;
import com.dalsabex.laundry.snlstore.offlinecash.adapter.ClothesAdapter;
import com.dalsabex.laundry.snlstore.offlinecash.entity.ClothesEntity;
import com.dalsabex.laundry.snlstore.util.ViewInjectUtils;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

/**
 * 收衣界面
 */

public class ClothesActivity extends ToolBarActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    @ViewInject(R.id.add_clothes)
    Button add_clothes;
    Context context;
    @ViewInject(R.id.clothes_name)
    EditText clothes_name;
    @ViewInject(R.id.clothes_mobile)
    EditText clothes_mobile;
    @ViewInject(R.id.clothes_cardnumber)
    EditText clothes_cardnubmer;
    @ViewInject(R.id.lv_clothes)
    ListView lv_clothes;
    @ViewInject(R.id.clothes_number)
    TextView clothes_number;
    @ViewInject(R.id.lin_clothesnum)
    LinearLayout lin_clothesnum;
    ClothesAdapter clothesAdapter;
    /**
     * Holds the members from the latest successful lookup; positions in onItemClick index into it,
     * so it must stay in step with the adapter shown.
     */
    List<ClothesEntity.ResultBean> mlist = new ArrayList<>();
    /**
     * Set only from a tapped row; null until then, and passed on unchanged to the web page.
     */
    String userid;
    String uid;
    private static final int REQUEST_CODE_READ_CARD = 1;
    /**
     * Discount of the tapped member; stays 0.0 if no row was chosen, and is then sent as the
     * string "0.0".
     */
    double discount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clothes);
        context = this;
        ViewInjectUtils.inject(this);
        initView();
    }

    // 按卡号、姓名和手机号查询会员
    private void loadData() {
        // All three fields are sent as typed; only the card number is trimmed, so spaces in the
        // name or mobile are posted too.
        IdentityHashMap<String, String> params = new IdentityHashMap<String, String>();
        params.put("token", UserCenter.getToken(context));
        params.put("cardNumber", clothes_cardnubmer.getText().toString().trim());
        params.put("user_name", clothes_name.getText().toString());
        params.put("user_mobile", clothes_mobile.getText().toString());
        // The reply comes back through parseData under REQUEST_CODE_READ_CARD.
        requestHttpData(Constants.Urls.URL_POST_READ_CARD, REQUEST_CODE_READ_CARD, FProtocol.HttpMethod.POST, params);
    }

    private void initView() {
        setCenterTitle("收衣");
        add_clothes.setOnClickListener(this);
        lv_clothes.setOnItemClickListener(this);
        clothes_mobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires on each change that leaves exactly 11 characters, e.g. typing the eleventh
                // digit or deleting a twelfth back to eleven; a setText from onItemClick also
                // lands here.
                if (s.length() == 11) {
                    loadData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        clothes_cardnubmer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Card numbers of 10 or 16 characters trigger a lookup; lengths 11 to 15 pass
                // silently while the user types toward 16.
                if (s.length() == 10 || s.length() == 16) {
                    loadData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_clothes:
                // Both name and mobile must be non-blank after trimming; the card number and a
                // selected member are optional, so userid and uid may still be null here.
                if (clothes_name.getText().toString().trim().length() > 0 &&
                        clothes_mobile.getText().toString().trim().length() > 0) {
                    Intent intent = new Intent(context, WebViewActivity.class);
                    // The token goes in the query string together with fixed type and is_online
                    // flags; the customer details travel as the extras below.
                    intent.putExtra("URL", Constants.Urls.URL_TAKE_CLOTHES_WEB + "?token=" + UserCenter.getToken(context) + "&type=1&is_online=0");
                    intent.putExtra("title", "添加项目");
                    intent.putExtra("clothes_name", clothes_name.getText().toString().trim());
                    intent.putExtra("clothes_mobile", clothes_mobile.getText().toString().trim());
                    intent.putExtra("clothes_cardnubmer", clothes_cardnubmer.getText().toString());
                    intent.putExtra("user_id", userid);
                    intent.putExtra("uid", uid);
                    intent.putExtra("discount", String.valueOf(discount));
                    startActivity(intent);
                } else {
                    ToastUtil.shortShow(context, "请填写姓名或手机号");
                }
        }
    }

    @Override
    protected void parseData(int requestCode, String data) {
        LogUtil.e("zhang", "data = " + data);
        super.parseData(requestCode, data);
        if (requestCode == REQUEST_CODE_READ_CARD) {
            if (data != null) {
                ClothesEntity clothesEntity = Parsers.getClothesEntity(data);
                // A non-zero code leaves the previous list and count on screen; a zero code
                // replaces them and shows the count row, e.g. three matches set the count text to
                // "3".
                if (clothesEntity.getCode() == 0) {
                    mlist.clear();
                    mlist.addAll(clothesEntity.getResult());
                    clothes_number.setText(mlist.size() + "");
                    lin_clothesnum.setVisibility(View.VISIBLE);
                    // A new adapter is built for each reply rather than notifying the old one.
                    clothesAdapter = new ClothesAdapter(context, mlist);
                    lv_clothes.setAdapter(clothesAdapter);

                }
            }

        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Setting the mobile and card fields fires their watchers again, so an 11-character mobile
        // or a 10- or 16-character card starts a fresh lookup that rebuilds the list.
        clothes_name.setText(mlist.get(position).getUser_name());
        clothes_mobile.setText(mlist.get(position).getUser_mobile());
        clothes_cardnubmer.setText(mlist.get(position).getRecharge_number());
        // userid takes the record's uid and uid takes its id; both reach the web page under those
        // extra names.
        userid = mlist.get(position).getUid();
        uid = mlist.get(position).getId();
        discount = mlist.get(position).getDiscount();
    }
}
