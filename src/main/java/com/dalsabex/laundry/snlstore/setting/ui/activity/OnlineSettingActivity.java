/*
 * Edits the online store settings: service range, freight price, and the count and amount for free
 * freight. onCreate loads the current values using the token, and parseData fills the four fields
 * when the reply code is 0; otherwise it shows the reply message. The save button calls
 * onViewClicked, which checks the range before save posts all fields. A save reply with code 0
 * shows a toast and closes the screen.
 */
package com.dalsabex.laundry.snlstore.setting.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.common.network.FProtocol;
import com.common.utils.ToastUtil;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.base.activity.ToolBarActivity;
import com.dalsabex.laundry.snlstore.main.UserCenter;
import com.dalsabex.laundry.snlstore.network.Constants;
import com.dalsabex.laundry.snlstore.network.parser.Parsers;
import com.dalsabex.laundry.snlstore.setting.entity.OnlineSetting;

import java.util.IdentityHashMap;

/**
 * 网店设置
 */

public class OnlineSettingActivity extends ToolBarActivity {
    Button btOnlinesettingSave;
    EditText etServerrange;
    EditText etServercharge;
    EditText etCasenumber;
    EditText etCasemoney;
    Context context;
    /**
     * Request codes let parseData tell a load reply (1) from a save reply (2).
     */
    private static final int REQUEST_CODE_ONLINE = 1;
    private static final int REQUEST_CODE_MODONLINE = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_setting);
        ButterKnife.bind(this);
        context = this;
        initView();
        loadData();
    }

    public void initView() {
        setCenterTitle("网店设置");
    }

    public void loadData() {
        IdentityHashMap<String, String> map = new IdentityHashMap<>();
        map.put("token", UserCenter.getToken(context));
        requestHttpData(Constants.Urls.URL_POST_ONLINE, REQUEST_CODE_ONLINE, FProtocol.HttpMethod.POST, map);
    }

    @Override
    protected void parseData(int requestCode, String response) {
        super.parseData(requestCode, response);
        Log.e("aaaa", response);
        switch (requestCode) {
            case REQUEST_CODE_ONLINE:
                if (response != null) {
                    OnlineSetting onlineSetting = Parsers.getOnlineSetting(response);
                    // Code 0 is treated as success here and in the save reply; any other code
                    // shows the server message and leaves the fields as they were.
                    if (onlineSetting.getCode() == 0) {
                        etServerrange.setText(onlineSetting.getResult().getMrange());
                        etServercharge.setText(onlineSetting.getResult().getFreight_price());
                        // The amount goes to etCasemoney and the count to etCasenumber, the same
                        // pairing save uses when sending them back.
                        etCasemoney.setText(onlineSetting.getResult().getFreight_free_amount());
                        etCasenumber.setText(onlineSetting.getResult().getFreight_free_num());
                    } else {
                        ToastUtil.shortShow(context, onlineSetting.getMsg());
                    }
                }
                break;
            case REQUEST_CODE_MODONLINE:
                if (response != null) {
                    // Only a code of 0 gives feedback; on any other code nothing is shown and the
                    // screen stays open.
                    if (Parsers.getBaseRespon(response).getCode() == 0) {
                        ToastUtil.shortShow(context, "保存成功");
                        finish();
                    }
                }
                break;
        }
    }

    public void save(){
        IdentityHashMap<String, String> map = new IdentityHashMap<>();
        map.put("token", UserCenter.getToken(context));
        map.put("mrange", etServerrange.getText().toString().trim());
        // mstatus is always sent as an empty string.
        map.put("mstatus", "");
        map.put("freight_price", etServercharge.getText().toString().trim());
        map.put("freight_free_num", etCasenumber.getText().toString().trim());
        map.put("freight_free_amount", etCasemoney.getText().toString().trim());
        requestHttpData(Constants.Urls.URL_POST_MODONLINE, REQUEST_CODE_MODONLINE, FProtocol.HttpMethod.POST, map);
    }

    public void onViewClicked() {
        try {
            // Double.parseDouble ignores surrounding whitespace, so untrimmed text works here. For
            // example, "5" passes and saves, "5.5" is refused with a toast, and an empty or
            // non-numeric range throws NumberFormatException and shows the invalid-range toast.
            // Only the range is checked; the other three fields are sent as typed.
            if(Double.parseDouble(etServerrange.getText().toString())>5){
                ToastUtil.shortShow(context,"距离不能大于5公里");
            }else{
                save();
            }
        } catch (NumberFormatException e) {
            ToastUtil.shortShow(context,"请输入正确的服务范围");
        }
    }
}
