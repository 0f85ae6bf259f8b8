/*
 * Lets the store view and edit its settlement bank account. onCreate binds the views and at once
 * posts the token to fetch the current card. parseData fills the three inputs from that reply and
 * keeps the record id. Save posts that id with the trimmed inputs, and a reply whose code is 0
 * shows a toast and closes the screen.
 */
package com.dalsabex.laundry.snlstore.setting.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.network.FProtocol;
import com.common.utils.ToastUtil;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.base.activity.ToolBarActivity;
import com.dalsabex.laundry.snlstore.main.UserCenter;
import com.dalsabex.laundry.snlstore.network.Constants;
import com.dalsabex.laundry.snlstore.network.entity.BankCardEntity;
import com.dalsabex.laundry.snlstore.network.parser.Parsers;

import java.util.IdentityHashMap;

public class SettleAccountActivity extends ToolBarActivity {

    Context context;
    @BindView(R.id.et_inputbankaddress)
    EditText etInputbankaddress;
    @BindView(R.id.et_inputname)
    EditText etInputname;
    @BindView(R.id.et_inputbankcard)
    EditText etInputbankcard;
    @BindView(R.id.bt_settleacc_save)
    Button btSettleaccSave;

    /**
     * Id of the loaded bank record, taken from the fetch reply. It stays null until that reply
     * arrives, and update sends it as is.
     */
    String id;


    /**
     * The two request codes let parseData tell the fetch reply from the save reply.
     */
    private static final int REQUEST_CODE_BANK_CARD = 1;
    private static final int REQUEST_CODE_MOD_BANK_CARD = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settle_account);
        // Binding must follow setContentView so the annotated ids can be found in the inflated
        // layout.
        ButterKnife.bind(this);
        context = this;
        initView();
        // The fetch starts as soon as the screen is created, so the fields fill in once the reply
        // comes back.
        loadData();
    }

    public void initView() {
        setCenterTitle("结算账号");
    }

    public void loadData() {
        IdentityHashMap<String, String> params = new IdentityHashMap<>();
        params.put("token", UserCenter.getToken(context));
        requestHttpData(Constants.Urls.URL_POST_BANKCARD, REQUEST_CODE_BANK_CARD, FProtocol.HttpMethod.POST, params);
    }

    @Override
    protected void parseData(int requestCode, String response) {
        super.parseData(requestCode, response);
        switch (requestCode) {
            case REQUEST_CODE_BANK_CARD:
                // A null reply is skipped and the inputs stay as they were.
                if (response != null) {
                    BankCardEntity bankCardEntity = Parsers.getBankCardEntity(response);
                    etInputbankaddress.setText(bankCardEntity.getResult().getBank());
                    etInputbankcard.setText(bankCardEntity.getResult().getAccount());
                    etInputname.setText(bankCardEntity.getResult().getManager());
                    id = bankCardEntity.getResult().getId();
                }
                break;
            case REQUEST_CODE_MOD_BANK_CARD:
                if (response != null) {
                    // Only code 0 counts as success. Any other code leaves the screen open with no
                    // message from this method.
                    if (Parsers.getBaseRespon(response).getCode() == 0) {
                        ToastUtil.shortShow(context, "保存成功");
                        finish();
                    }
                }
                break;
        }

    }

    /**
     * The binding class routes the button's click here through a debouncing listener.
     */
    @OnClick(R.id.bt_settleacc_save)
    public void onViewClicked() {
        update();
    }

    public void update() {
        IdentityHashMap<String, String> params = new IdentityHashMap<>();
        params.put("token", UserCenter.getToken(context));
        // Sends the id from the last fetch so the change applies to that record.
        params.put("id", id);
        // Trimming drops surrounding spaces, so " 6222 " is sent as "6222".
        params.put("manager", etInputname.getText().toString().trim());
        params.put("bank", etInputbankaddress.getText().toString().trim());
        params.put("account", etInputbankcard.getText().toString().trim());
        requestHttpData(Constants.Urls.URL_POST_MODBANKCARD, REQUEST_CODE_MOD_BANK_CARD, FProtocol.HttpMethod.POST, params);
    }
}
