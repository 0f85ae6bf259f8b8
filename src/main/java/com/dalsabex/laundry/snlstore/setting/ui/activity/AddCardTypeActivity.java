/*
 * Shows a form for creating a member card type, or for editing one when the intent carries a
 * "membercard" extra. In edit mode the form is prefilled from that object, and the save request
 * also carries its id. A click on the save row runs onViewClicked, then save, which checks the
 * inputs and sends a POST under one of two request codes. parseData routes each response by that
 * code. On result code 0 it posts a MemberCardEvent so subscribers can refresh, then closes the
 * screen; otherwise it shows the server's message.
 */
package com.dalsabex.laundry.snlstore.setting.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.common.network.FProtocol;
import com.common.utils.ToastUtil;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.base.activity.ToolBarActivity;
import com.dalsabex.laundry.snlstore.main.UserCenter;
import com.dalsabex.laundry.snlstore.membermanager.entity.SaleCardEntity;
import com.dalsabex.laundry.snlstore.network.Constants;
import com.dalsabex.laundry.snlstore.network.parser.Parsers;
import com.dalsabex.laundry.snlstore.setting.entity.BaseRespon;
import com.dalsabex.laundry.snlstore.setting.entity.MemberCardEvent;

import java.util.IdentityHashMap;

import org.greenrobot.eventbus.EventBus;

public class AddCardTypeActivity extends ToolBarActivity {

    /**
     * Request codes tag each POST so parseData can tell an add response from an edit response.
     */
    private static final int REQUEST_CODE_ADDCARDTYPE = 1;
    private static final int REQUEST_CODE_MODCARDTYPE = 2;
    LinearLayout tvAddCadsave;
    EditText etAddcardtype;
    EditText etAddcardczje;
    EditText etAddcardzsje;
    EditText etAddcardzkf;
    EditText etAddcardzkl;
    /**
     * Non-null means edit mode; null means a new card type is being added.
     */
    SaleCardEntity.ResultBean.CardsTypeBean cardsTypeBean;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_card_type);
        // Must follow setContentView so the layout's views exist, and must come before initView,
        // which writes into the bound fields.
        ButterKnife.bind(this);
        initView();
        // Assigned after initView, which does not use it; save and parseData use it, and both run
        // only after onCreate returns.
        context = this;
    }

    public void initView() {
        setCenterTitle("新增卡类型");
        // getSerializableExtra returns null when the extra is absent, which keeps the screen in
        // add mode.
        cardsTypeBean= (SaleCardEntity.ResultBean.CardsTypeBean) getIntent().getSerializableExtra("membercard");
        if(cardsTypeBean!=null){
            setCenterTitle("编辑卡类型");
            etAddcardtype.setText(cardsTypeBean.getCard_type());
            // Joining the discount to an empty string turns it into text before it is shown.
            etAddcardzkl.setText(""+cardsTypeBean.getDiscount());
            etAddcardczje.setText(cardsTypeBean.getReal_price());
            etAddcardzsje.setText(cardsTypeBean.getGive_price());
            etAddcardzkf.setText(cardsTypeBean.getMade_price());
        }

    }

    public void save() {
        // The card type is checked first, so an empty type gets its own message even when other
        // fields are also empty.
        if(etAddcardtype.getText().toString().isEmpty()){
            ToastUtil.shortShow(context,"请输入卡类型");
        }else if(!etAddcardzkl.getText().toString().isEmpty()&&!etAddcardczje.getText().toString().isEmpty()&&!etAddcardzsje.getText().toString().isEmpty()&&!etAddcardzkf.getText().toString().isEmpty()) {
            // IdentityHashMap compares keys by reference; each key here is a different literal, so
            // each put adds its own entry.
            IdentityHashMap<String, String> map = new IdentityHashMap<>();
            if (cardsTypeBean == null) {
                map.put("card_type", etAddcardtype.getText().toString().trim());
                map.put("discount", etAddcardzkl.getText().toString().trim());
                map.put("real_price", etAddcardczje.getText().toString().trim());
                map.put("give_price", etAddcardzsje.getText().toString().trim());
                map.put("made_price", etAddcardzkf.getText().toString().trim());
                map.put("token", UserCenter.getToken(context));
                requestHttpData(Constants.Urls.URL_POST_ADDCARDTYPE, REQUEST_CODE_ADDCARDTYPE, FProtocol.HttpMethod.POST, map);
            } else {
                // Only the edit request carries the id of the card type being changed.
                map.put("id", cardsTypeBean.getId());
                map.put("card_type", etAddcardtype.getText().toString().trim());
                map.put("discount", etAddcardzkl.getText().toString().trim());
                map.put("real_price", etAddcardczje.getText().toString().trim());
                map.put("give_price", etAddcardzsje.getText().toString().trim());
                map.put("made_price", etAddcardzkf.getText().toString().trim());
                map.put("token", UserCenter.getToken(context));
                requestHttpData(Constants.Urls.URL_POST_MODCARDTYPE, REQUEST_CODE_MODCARDTYPE, FProtocol.HttpMethod.POST, map);
            }
        }else{
            ToastUtil.shortShow(context,"请输入完整信息");
        }
    }

    /**
     * Called by the view binding when the save row is clicked.
     */
    public void onViewClicked() {
        save();
    }
    @Override
    protected void parseData(int requestCode, String data) {
        super.parseData(requestCode, data);
        Log.e("aaaa", data);
        // Each request code gets its own parse, so an add response and an edit response are
        // handled apart.
        switch (requestCode) {
            case REQUEST_CODE_ADDCARDTYPE:
                BaseRespon baseRespon= Parsers.getBaseRespon(data);
                // Result code 0 means success. The event is posted before finish, so listeners
                // hear of the change while this screen closes.
                if(baseRespon.getCode()==0){
                    EventBus.getDefault().post(new MemberCardEvent());
                    finish();
                }else{
                    ToastUtil.shortShow(context,baseRespon.getMsg());
                }
                break;
            case REQUEST_CODE_MODCARDTYPE:
                BaseRespon baseRespon1= Parsers.getBaseRespon(data);
                // Same handling as the add case, applied to the edit response.
                if(baseRespon1.getCode()==0){

                    EventBus.getDefault().post(new MemberCardEvent());
                    finish();
                }else{
                    ToastUtil.shortShow(context,baseRespon1.getMsg());

                }
                break;
        }
    }
}
