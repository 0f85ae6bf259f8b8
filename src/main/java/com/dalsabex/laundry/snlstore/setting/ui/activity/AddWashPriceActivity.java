/*
 * Form for creating a washing price item or editing an existing one. An Intent extra "params"
 * holding a ServerBean switches it to edit mode: the form is filled from the bean, and confirm
 * sends an edit request that includes the item's id; without it, confirm sends an add request.
 * Five selector rows open AddClothActivity with a "temp" value of 1 to 5 under activity request
 * codes 6 to 10. The photo row opens ReplacePhotoActivity under code 11, and onActivityResult
 * copies each returned value into its field and label. Either successful request posts a
 * WashServiceEvent and closes the screen.
 */
package com.dalsabex.laundry.snlstore.setting.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.common.network.FProtocol;
import com.common.utils.ToastUtil;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.base.activity.ToolBarActivity;
import com.dalsabex.laundry.snlstore.main.UserCenter;
import com.dalsabex.laundry.snlstore.network.Constants;
import com.dalsabex.laundry.snlstore.network.parser.Parsers;
import com.dalsabex.laundry.snlstore.setting.entity.BaseRespon;
import com.dalsabex.laundry.snlstore.setting.entity.WashServiceEvent;
import com.dalsabex.laundry.snlstore.setting.entity.WashServiceListBean;

import java.util.IdentityHashMap;

import org.greenrobot.eventbus.EventBus;

public class AddWashPriceActivity extends ToolBarActivity {
    /**
     * Network request codes, routed back through parseData; the activity request codes 6 to 11
     * travel separately through onActivityResult.
     */
    private static final int REQUEST_CODE_ADDITEM = 1;
    private static final int REQUEST_CODE_EDITITEM = 2;
    Context context;
    @BindView(R.id.lin_replaceimg)
    LinearLayout linReplaceimg;
    @BindView(R.id.img_addwashphoto)
    ImageView img_addwashphoto;
    @BindView(R.id.et_addwashclothname)
    EditText etAddwashclothname;
    @BindView(R.id.et_addwashcycle)
    EditText etAddwashcycle;
    @BindView(R.id.et_addwashofficeprice)
    EditText etAddwashofficeprice;
    @BindView(R.id.et_addwashonlineprice)
    EditText etAddwashonlineprice;
    @BindView(R.id.et_addwashadjustoff)
    EditText etAddwashadjustoff;
    @BindView(R.id.rb_addwashprice_allow)
    CheckBox rbAddwashpriceAllow;
    @BindView(R.id.et_addwashdiscountoff)
    EditText etAddwashdiscountoff;
    @BindView(R.id.rb_addwashprice_adjust)
    CheckBox rbAddwashpriceAdjust;
    @BindView(R.id.lin_washchulitype)
    LinearLayout linWashchulitype;
    @BindView(R.id.lin_washgrade)
    LinearLayout linWashgrade;
    @BindView(R.id.lin_washmaterials)
    LinearLayout linWashmaterials;
    @BindView(R.id.lin_washgrid)
    LinearLayout linWashgrid;
    @BindView(R.id.et_addwashdefect)
    EditText etAddwashdefect;
    @BindView(R.id.et_addwashforecast)
    EditText etAddwashforecast;
    @BindView(R.id.lin_washclothtype)
    LinearLayout linWashclothtype;
    @BindView(R.id.et_addwashmnemoniccode)
    EditText et_addwashmnemoniccode;
    @BindView(R.id.tv_washchulitype)
    TextView tvWashchulitype;
    @BindView(R.id.tv_washgrade)
    TextView tvWashgrade;
    @BindView(R.id.tv_washmaterials)
    TextView tvWashmaterials;
    @BindView(R.id.tv_washgrid)
    TextView tvWashgrid;
    @BindView(R.id.lin_washclothname)
    LinearLayout linWashclothname;
    @BindView(R.id.tv_washclothtype)
    TextView tvWashclothtype;
    @BindView(R.id.bt_additem_sure)
    Button bt_additem_sure;
    WashServiceListBean.ResultBean.TypeBean.ServerBean serverBean;
    /**
     * Chosen values, where the empty string means "not chosen yet"; sure and update test for that,
     * though cate_id itself is never checked.
     */
    private String cate_id="";
    private String cate_name = "";
    private String dispose_type = "";
    private String grade = "";
    private String materials = "";
    private String grid = "";
    /**
     * Used only to show the chosen photo; the photoid field is what the requests send as image_id.
     */
    private String photoname = "";
    private String photoid = "";
    /**
     * Flags of 0 or 1, kept by the two checkbox listeners and sent as "0" or "1".
     */
    private int transfer;
    private int has_discount;
    private int price_adjust;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_wash_price);
        context = this;
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // A null bean selects add mode, and the confirm button later uses the same test to choose
        // between sure and update.
        serverBean = (WashServiceListBean.ResultBean.TypeBean.ServerBean) getIntent().getSerializableExtra("params");
        if(serverBean==null){
            setCenterTitle("新增洗护价格");
        }else if (serverBean != null) {
            setCenterTitle("编辑洗护价格");
            cate_id=serverBean.getCate_id();
            cate_name=serverBean.getCate_name();
            photoid=serverBean.getImage_id();
            dispose_type=serverBean.getDispose_type();
            grade=serverBean.getGrade();
            materials=serverBean.getMaterials();
            grid=serverBean.getGrid();
            etAddwashclothname.setText(serverBean.getItem_name());
            Glide.with(context).load(serverBean.getImage_url()).into(img_addwashphoto);
            etAddwashcycle.setText(serverBean.getItem_cycle());
            etAddwashofficeprice.setText(serverBean.getItem_off_price());
            etAddwashonlineprice.setText(serverBean.getItem_online_price());
            // Concatenating with an empty string turns the minimum discount into text for setText,
            // while min_transfer is passed straight through.
            etAddwashdiscountoff.setText(serverBean.getMin_discount() + "");
            etAddwashadjustoff.setText(serverBean.getMin_transfer());
            tvWashchulitype.setText(serverBean.getDispose_type());
            tvWashgrade.setText(serverBean.getGrade());
            tvWashmaterials.setText(serverBean.getMaterials());
            tvWashgrid.setText(serverBean.getGrid());
            etAddwashdefect.setText(serverBean.getItem_flaw());
            etAddwashforecast.setText(serverBean.getItem_forecast());
            et_addwashmnemoniccode.setText(serverBean.getHelp_num());
            tvWashclothtype.setText(serverBean.getCate_name());
            // Only the exact string "1" ticks the box and sets the flag; any other value leaves
            // has_discount at its default of 0.
            if(serverBean.getHas_discount().equals("1")){
                rbAddwashpriceAllow.setChecked(true);
                has_discount=1;
            }else{
                rbAddwashpriceAllow.setChecked(false);
            }
            // setChecked here runs before the listeners below are attached and so fires none of
            // them, which is why transfer and has_discount are set by hand during prefill.
            if(serverBean.getTransfer().equals("1")){
                rbAddwashpriceAdjust.setChecked(true);
                transfer=1;
            }else{
                rbAddwashpriceAdjust.setChecked(false);
            }
        }

        //折扣点
        rbAddwashpriceAdjust.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Despite the label above it, the adjust checkbox drives transfer, not
                // has_discount.
                if (b == true) {
                    transfer = 1;
                    //允许调整
                } else {
                    transfer = 0;
                    //不允许调整
                }
            }
        });
        //价格调整
        rbAddwashpriceAllow.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The allow checkbox drives has_discount; the request sends it next to
                // min_discount.
                if (b == true) {
                    has_discount = 1;
                    //允许调整
                } else {
                    has_discount = 0;
                    //不允许调整
                }
            }
        });

    }

    @OnClick({R.id.lin_replaceimg})
    public void onViewClicked() {
        // Request code 11 is answered in onActivityResult, which reads the "id" and "photo"
        // extras.
        startActivityForResult(new Intent(context,ReplacePhotoActivity.class),11);
    }

    @OnClick({R.id.lin_washclothtype,R.id.lin_washchulitype, R.id.lin_washgrade, R.id.lin_washmaterials, R.id.lin_washgrid,R.id.bt_additem_sure})
    public void onViewClicked(View view) {
        // Each row passes a "temp" value that selects the list AddClothActivity shows, and a
        // distinct request code that onActivityResult maps back to one field. Example: the grade
        // row sends temp 3 under code 8, and the returned "params" string becomes grade.
        switch (view.getId()) {
            case R.id.lin_washclothtype:
                Intent intent1 = new Intent(context, AddClothActivity.class);
                intent1.putExtra("temp", 1);
                startActivityForResult(intent1, 6);
                break;
            case R.id.lin_washchulitype:
                Intent intent2 = new Intent(context, AddClothActivity.class);
                intent2.putExtra("temp", 2);
                startActivityForResult(intent2, 7);
                break;
            case R.id.lin_washgrade:
                Intent intent3 = new Intent(context, AddClothActivity.class);
                intent3.putExtra("temp", 3);
                startActivityForResult(intent3, 8);
                break;
            case R.id.lin_washmaterials:
                Intent intent4 = new Intent(context, AddClothActivity.class);
                intent4.putExtra("temp", 4);
                startActivityForResult(intent4, 9);
                break;
            case R.id.lin_washgrid:
                Intent intent5 = new Intent(context, AddClothActivity.class);
                intent5.putExtra("temp", 5);
                startActivityForResult(intent5, 10);
                break;
            case R.id.bt_additem_sure:
                // Mode is judged from the bean read at start-up, not from the form contents.
                if(serverBean==null){
                    sure();
                }else{
                    update();
                }
                break;
        }

    }
    /**
     * Checks run in this order, and the first empty value shows its toast and stops the save.
     * Cate_id, online price, the two minimum amounts, forecast, mnemonic code and photo are not
     * required and go out as empty strings when blank.
     */
    private void sure() {
        if("".equals(cate_name)){
            ToastUtil.shortShow(context,"请选择衣物类型");
        }else if("".equals(etAddwashclothname.getText().toString())){
            ToastUtil.shortShow(context,"请输入衣物名称");
        }else if("".equals(dispose_type)){
            ToastUtil.shortShow(context,"请选择处理类别");
        }else if("".equals(grade)){
            ToastUtil.shortShow(context,"请选择档次");
        }else if("".equals(materials)){
            ToastUtil.shortShow(context,"请选择材料");
        }else if("".equals(etAddwashcycle.getText().toString())){
            ToastUtil.shortShow(context,"请输入洗护周期");
        }else if("".equals(grid)){
            ToastUtil.shortShow(context,"请选择格架");
        }else if("".equals(etAddwashofficeprice.getText().toString())){
            ToastUtil.shortShow(context,"请输入线下价格");
        }else if("".equals(etAddwashdefect.getText().toString())){
            ToastUtil.shortShow(context,"请输入瑕疵");
        }else{
            IdentityHashMap<String, String> params = new IdentityHashMap<>();
            params.put("cate_id", cate_id);
            params.put("cate_name", cate_name);
            params.put("dispose_type", dispose_type);
            params.put("item_name", etAddwashclothname.getText().toString());
            params.put("item_off_price", etAddwashofficeprice.getText().toString());
            params.put("item_online_price", etAddwashonlineprice.getText().toString());
            params.put("grade", grade);
            params.put("materials", materials);
            params.put("grid", grid);
            // Concatenation gives "0" or "1", the form the request uses for both flags.
            params.put("transfer", transfer+"");
            params.put("min_transfer", etAddwashadjustoff.getText().toString());
            params.put("has_discount", has_discount+"");
            params.put("min_discount", etAddwashdiscountoff.getText().toString());
            params.put("item_cycle", etAddwashcycle.getText().toString());
            // Stays an empty string in add mode until a photo is returned under code 11.
            params.put("image_id", photoid);
            params.put("help_num", et_addwashmnemoniccode.getText().toString());
            params.put("item_forecast", etAddwashforecast.getText().toString());
            params.put("item_flaw", etAddwashdefect.getText().toString());
            params.put("token", UserCenter.getToken(context));
            requestHttpData(Constants.Urls.URL_POST_ADDITEM, REQUEST_CODE_ADDITEM, FProtocol.HttpMethod.POST, params);
        }
    }



    /**
     * Requires the same fields as sure but checks them in a different order, so with several
     * blanks the first toast can differ. Example: empty grade and cycle report grade here, and
     * also grade in sure.
     */
    private void update() {
        if ("".equals(cate_name)) {
            ToastUtil.shortShow(context, "请选择衣物类型");
        } else if ("".equals(dispose_type)) {
            ToastUtil.shortShow(context, "请选择处理类别");
        } else if ("".equals(etAddwashclothname.getText().toString())) {
            ToastUtil.shortShow(context, "请输入衣物名称");
        } else if ("".equals(etAddwashofficeprice.getText().toString())) {
            ToastUtil.shortShow(context, "请输入线下价格");
        } else if ("".equals(grade)) {
            ToastUtil.shortShow(context, "请选择档次");
        } else if ("".equals(materials)) {
            ToastUtil.shortShow(context, "请选择材料");
        } else if ("".equals(grid)) {
            ToastUtil.shortShow(context, "请选择格架");
        } else if ("".equals(etAddwashcycle.getText().toString())) {
            ToastUtil.shortShow(context, "请入周期");
        }else if("".equals(etAddwashdefect.getText().toString())){
            ToastUtil.shortShow(context,"请输入瑕疵");
        } else {
            IdentityHashMap<String, String> params = new IdentityHashMap<>();
            // The item id from the bean tells the server which record to edit.
            params.put("id",serverBean.getId());
            params.put("cate_id",cate_id);
            params.put("cate_name", cate_name);
            params.put("dispose_type", dispose_type);
            params.put("item_name", etAddwashclothname.getText().toString());
            params.put("item_off_price", etAddwashofficeprice.getText().toString());
            params.put("item_online_price", etAddwashonlineprice.getText().toString());
            // Grade, materials and grid are read from their labels, not the fields. Prefill and
            // onActivityResult set each label and its field together, so the values match, except
            // that grid is trimmed here.
            params.put("grade", tvWashgrade.getText().toString());
            params.put("materials", tvWashmaterials.getText().toString());
            params.put("grid", tvWashgrid.getText().toString().trim());
            params.put("transfer", transfer+"");
            params.put("min_transfer", etAddwashadjustoff.getText().toString());
            params.put("has_discount", has_discount+"");
            params.put("min_discount", etAddwashdiscountoff.getText().toString());
            params.put("item_cycle", etAddwashcycle.getText().toString());
            params.put("image_id", photoid);
            params.put("help_num", et_addwashmnemoniccode.getText().toString());
            params.put("item_forecast", etAddwashforecast.getText().toString());
            params.put("item_flaw", etAddwashdefect.getText().toString());
            params.put("token", UserCenter.getToken(context));
            requestHttpData(Constants.Urls.URL_POST_EDITITEM, REQUEST_CODE_EDITITEM, FProtocol.HttpMethod.POST, params);
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not checked, so any returned data Intent is applied; a null Intent leaves
        // the earlier value in place.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case 6:
                if(data!=null){
                    // Only the cloth-type result carries an id as well as a name; codes 7 to 10
                    // read just "params".
                    cate_id=data.getStringExtra("id");
                    cate_name=data.getStringExtra("params");
                    tvWashclothtype.setText(cate_name);
                }

                break;
            case 7:
                if(data!=null){
                    dispose_type=data.getStringExtra("params");
                    tvWashchulitype.setText(dispose_type);
                }
                break;
            case 8:
                if(data!=null){
                    grade=data.getStringExtra("params");
                    tvWashgrade.setText(grade);
                }
                break;
            case 9:
                if(data!=null){
                    materials=data.getStringExtra("params");
                    tvWashmaterials.setText(materials);
                }
                break;
            case 10:
                if(data!=null){
                    grid=data.getStringExtra("params");
                    tvWashgrid.setText(grid);
                }
                break;
            case 11:
                if(data!=null){
                    // The returned id becomes image_id in the next request, and the "photo" string
                    // is only loaded into the preview.
                    photoid=data.getStringExtra("id");
                    photoname=data.getStringExtra("photo");
                    Glide.with(context).load(photoname).into(img_addwashphoto);
                }
                break;
        }
    }

    @Override
    protected void parseData(int requestCode, String response) {
        super.parseData(requestCode, response);
        // Add and edit replies are handled the same way: code 0 shows a confirmation, posts the
        // event and closes, and any other code shows the server message and keeps the form open.
        switch (requestCode) {
            case REQUEST_CODE_ADDITEM:
                BaseRespon baseRespon = Parsers.getBaseRespon(response);
                if(baseRespon.getCode()==0){
                    ToastUtil.shortShow(context,"保存成功");
                    // The event carries no data, so subscribers learn only that the item list
                    // changed and must reload it themselves.
                    EventBus.getDefault().post(new WashServiceEvent());
                    finish();
                }else{
                    ToastUtil.shortShow(context,baseRespon.getMsg());
                }
                break;
            case REQUEST_CODE_EDITITEM:
                BaseRespon baseRespon1 =Parsers.getBaseRespon(response);
                if(baseRespon1.getCode()==0){
                    ToastUtil.shortShow(context,"保存成功");
                    EventBus.getDefault().post(new WashServiceEvent());
                    finish();
                }else{
                    ToastUtil.shortShow(context,baseRespon1.getMsg());
                }
                break;
        }
    }

}
