/*
 * Searches member cards and lists the matches; the "params" intent extra sets the mode (1
 * recharge, 2 loss report, any other value member info, with 3 and 4 also handled on row taps).
 * The clerk types or scans a value and taps search. For modes 1, 3 and 4, loadData sends the value
 * to the recharge-query URL. For every other mode it splits the value into name, mobile and card
 * number for the balance-total URL. parseData puts the results in mlist or list for
 * RechargeAdapter or LossRepostAdapter. Tapping a row turns the matching entry into JSON with Gson
 * and opens the detail screen for the mode.
 */
package com.dalsabex.laundry.snlstore.membermanager.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.common.network.FProtocol;
import com.common.viewinject.annotation.ViewInject;
import com.google.gson.Gson;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.base.activity.BaseActivity;
import com.dalsabex.laundry.snlstore.base.activity.ToolBarActivity;
import com.dalsabex.laundry.snlstore.main.UserCenter;
import com.dalsabex.laundry.snlstore.membermanager.adapter.LossRepostAdapter;
import com.dalsabex.laundry.snlstore.membermanager.adapter.RechargeAdapter;
import com.dalsabex.laundry.snlstore.membermanager.entity.LossRepostEntity;
import com.dalsabex.laundry.snlstore.network.Constants;
import com.dalsabex.laundry.snlstore.network.parser.Parsers;
import com.dalsabex.laundry.snlstore.offlinecash.entity.ClothesEntity;
import com.dalsabex.laundry.snlstore.offlinecash.ui.activity.ScanActivity;
import com.dalsabex.laundry.snlstore.util.ViewInjectUtils;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RechargeActivity extends ToolBarActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    private static final int REQUEST_CODE_RECHARGE = 1;
    /**
     * 充值查询
     */
    private static final int REQUEST_CODE_READ_CARD = 2;
    /**
     * 查看余额总额
     */
    private static final int REQUEST_CODE_BALANCETOTAL = 3;
    /**
     * 扫描卡号
     */
    private static final int REQUEST_CODE_ORDER_QRCODE = 4;
    @ViewInject(R.id.et_recharge_search)
    EditText et_recharge_search;
    @ViewInject(R.id.img_recharge_scan)
    ImageView img_recharge_scan;
    @ViewInject(R.id.tv_recharge_search)
    TextView tv_recharge_search;
    @ViewInject(R.id.lv_recharge)
    ListView lv_recharge;
    @ViewInject(R.id.tv_recharge_count)
    TextView tv_recharge_count;
    /**
     * 分辨是充值界面还是查看界面的参数
     */
    int mode;
    Context context;
    /**
     * mlist feeds RechargeAdapter and list feeds LossRepostAdapter; the parsed entities are kept
     * because onItemClick reads rows straight from them by position.
     */
    List<ClothesEntity.ResultBean> mlist = new ArrayList<>();
    List<LossRepostEntity.ResultBean.ListBean> list = new ArrayList<>();
    RechargeAdapter rechargeAdapter;
    LossRepostAdapter lossRepostAdapter;
    ClothesEntity clothesEntity;
    LossRepostEntity lossRepostEntity;
    Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
        ViewInjectUtils.inject(this);
        context = this;
        initView();
    }

    private void initView() {
        // The empty state is shown until the first search returns rows.
        initLoadingView(this);
        setLoadingStatus(BaseActivity.LoadingStatus.EMPTY);
        mode = getIntent().getIntExtra("params", 0);
        if (mode == 1) {
            setCenterTitle("充值");
        } else if (mode == 2) {
            setCenterTitle("挂失");
        } else {
            setCenterTitle("会员信息查询");
        }
        img_recharge_scan.setOnClickListener(this);
        tv_recharge_search.setOnClickListener(this);
        lv_recharge.setOnItemClickListener(this);
    }

    private void loadData() {
        setLoadingStatus(BaseActivity.LoadingStatus.LOADING);
        IdentityHashMap<String, String> map = new IdentityHashMap<>();
        map.put("token", UserCenter.getToken(context));
        // Modes other than 1, 3 and 4 (0, 2 and any others) use the balance-total query.
        if (mode != 1 && mode != 3 && mode != 4) {
            // Only the first character of the untrimmed text is tested, so a leading space means
            // the value is never treated as a name.
            String s = et_recharge_search.getText().length() > 0
                    ? et_recharge_search.getText().toString().substring(0, 1) : "";
            Pattern p =
                    Pattern.compile("[\u4e00-\u9fa5]");
            Matcher m = p.matcher(s);
            if (m.matches()) {
                map.put("user_name", et_recharge_search.getText().toString().trim());
            } else {
                map.put("user_name", "");
            }
            // The fields are filled independently: an 11-character value goes only to user_mobile,
            // and any other length goes to recharge_number. A two-character Chinese name is sent
            // both as user_name and as recharge_number, with user_mobile empty.
            if (et_recharge_search.getText().toString().trim().length() == 11) {
                map.put("user_mobile", et_recharge_search.getText().toString().trim());

            } else {
                map.put("user_mobile", "");
            }
            if (et_recharge_search.getText().toString().trim().length() != 11) {
                map.put("recharge_number", et_recharge_search.getText().toString().trim());
            } else {
                map.put("recharge_number", "");
            }
            requestHttpData(Constants.Urls.URL_POST_BALANCETOTAL, REQUEST_CODE_BALANCETOTAL, FProtocol.HttpMethod.POST, map);
        } else {
            // Recharge-style modes send the raw trimmed value as one "value" field.
            map.put("value", et_recharge_search.getText().toString().trim());
            requestHttpData(Constants.Urls.URL_POST_ORDER_RECHARGEQUERY, REQUEST_CODE_READ_CARD, FProtocol.HttpMethod.POST, map);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_recharge_scan:
                startActivityForResult(new Intent(context, ScanActivity.class), REQUEST_CODE_ORDER_QRCODE);
                break;
            case R.id.tv_recharge_search:
                loadData();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_ORDER_QRCODE:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        String pay_code = data.getStringExtra("pay_code");
                        et_recharge_search.setText(pay_code);
                    }
                }
                break;

        }

    }

    @Override
    protected void parseData(int requestCode, String json) {
        super.parseData(requestCode, json);
        switch (requestCode) {
            // A null json changes nothing in either case; the list and loading state stay as they
            // were.
            case REQUEST_CODE_READ_CARD:
                Log.e("aaaa", json);
                if (json != null) {
                    clothesEntity = Parsers.getClothesEntity(json);
                    if (clothesEntity.getCode() == 0) {
                        // The adapter is rebuilt on every non-empty result, with type 1 for
                        // recharge mode and type 2 for the other modes.
                        if (clothesEntity.getResult().size() != 0) {
                            setLoadingStatus(BaseActivity.LoadingStatus.GONE);
                            mlist.clear();
                            mlist.addAll(clothesEntity.getResult());
                            if (mode == 1) {
                                rechargeAdapter = new RechargeAdapter(context, mlist, 1);
                            } else {
                                rechargeAdapter = new RechargeAdapter(context, mlist, 2);
                            }
                            lv_recharge.setAdapter(rechargeAdapter);
                        } else {
                            // Empty results and error codes both clear the rows and show the empty
                            // state; an adapter is only notified if one was built by an earlier
                            // search.
                            mlist.clear();
                            setLoadingStatus(BaseActivity.LoadingStatus.EMPTY);
                            if (rechargeAdapter != null) {
                                rechargeAdapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        mlist.clear();
                        setLoadingStatus(BaseActivity.LoadingStatus.EMPTY);
                        if (rechargeAdapter != null) {
                            rechargeAdapter.notifyDataSetChanged();
                        }
                    }
                }
                break;
            case REQUEST_CODE_BALANCETOTAL:
                if (json != null) {
                    lossRepostEntity = Parsers.getLossRepostEntity(json);
                    if (lossRepostEntity.getCode() == 0) {
                        Log.e("aaaa", "bbb");
                        Log.e("aaaa", json);
                        // The server returns the count as a string; "0" means no rows.
                        if (!"0".equals(lossRepostEntity.getResult().getCount())) {
                            list.clear();
                            setLoadingStatus(BaseActivity.LoadingStatus.GONE);
                            list.addAll(lossRepostEntity.getResult().getList());
                            lossRepostAdapter = new LossRepostAdapter(context, list);
                            lv_recharge.setAdapter(lossRepostAdapter);
                        } else {
                            list.clear();
                            setLoadingStatus(BaseActivity.LoadingStatus.EMPTY);
                            if (lossRepostAdapter != null) {
                                lossRepostAdapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        list.clear();
                        setLoadingStatus(BaseActivity.LoadingStatus.EMPTY);
                        if (lossRepostAdapter != null) {
                            lossRepostAdapter.notifyDataSetChanged();
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the parsed entity's results directly, which keeps the same order as the
        // list shown. Modes other than 1–4 have no branch, so tapping a row opens nothing there.
        if (mode == 1) {
            intent = new Intent(context, RechargeDetailActivity.class);
            Gson gson = new Gson();
            intent.putExtra("recharge", gson.toJson(clothesEntity.getResult().get(position)));
            startActivity(intent);
        } else if (mode == 2) {
            intent = new Intent(context, LossReportActivity.class);
            Gson gson = new Gson();
            // The loss-report screen gets a balance-total entry, while the other modes pass a
            // recharge-query entry.
            intent.putExtra("recharge", gson.toJson(lossRepostEntity.getResult().getList().get(position)));
            startActivity(intent);
        } else if (mode == 3) {
            intent = new Intent(context, MemberInfoDetailActivity.class);
            Gson gson = new Gson();
            intent.putExtra("recharge", gson.toJson(clothesEntity.getResult().get(position)));
            startActivity(intent);
        } else if (mode == 4) {
            intent = new Intent(context, MemberInfoUpdateActivity.class);
            Gson gson = new Gson();
            intent.putExtra("recharge", gson.toJson(clothesEntity.getResult().get(position)));
            startActivity(intent);
        }
    }
}
