/*
 * Shows one garment passed in as JSON and lets staff hang it on a chosen slot. loadData fetches
 * the grid list into the first spinner. Picking a grid fetches that grid's slots into the second
 * spinner, and picking a slot stores its id. The finish button posts the garment id with that slot
 * id and closes the screen on success. The steps must run in order: grid reply, grid selection,
 * slot reply, slot selection. Each earlier step supplies the data the next one indexes into.
 */
package com.dalsabex.laundry.snlstore.offlinecash.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Spinner;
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
import com.dalsabex.laundry.snlstore.offlinecash.adapter.GridAdapter;
import com.dalsabex.laundry.snlstore.offlinecash.adapter.PutNumberAdapter;
import com.dalsabex.laundry.snlstore.offlinecash.entity.GridEntity;
import com.dalsabex.laundry.snlstore.offlinecash.entity.HangOnDetailBean;
import com.dalsabex.laundry.snlstore.offlinecash.entity.HangOnEntity;
import com.dalsabex.laundry.snlstore.offlinecash.entity.PutNumberEntity;
import com.dalsabex.laundry.snlstore.util.ViewInjectUtils;

import java.util.IdentityHashMap;

public class HangOnDetailActivity extends ToolBarActivity implements View.OnClickListener{

    /**
     * Request codes tag replies in parseData: 1 for the grid list, 2 for the hang-on submit and 3
     * for the slot list of a grid.
     */
    public static final int REQUEST_CODE_GRID = 1;
    public static final int REQUEST_PUT_ON = 2;
    public static final int REQUEST_PUTNUMBER = 3;

    @ViewInject(R.id.spin_grid)
    Spinner spin_grid;
    @ViewInject(R.id.spin_putNumber)
    Spinner spin_putnumber;

    @ViewInject(R.id.bt_hangondetail_finish)
    Button bt_hangondetail_finish;
    @ViewInject(R.id.bt_hangondetail_cancel)
    Button bt_hangondetail_cancel;
    @ViewInject(R.id.tv_hangondetail_clothescode)
    TextView tv_hangondetail_clothescode;
    @ViewInject(R.id.tv_hangondetail_clothesname)
    TextView tv_hangondetail_clothesname;
    @ViewInject(R.id.tv_hangondetail_grade)
    TextView tv_hangondetail_grade;
    @ViewInject(R.id.tv_hangondetail_brand)
    TextView tv_hangondetail_brand;
    @ViewInject(R.id.tv_hangondetail_material)
    TextView tv_hangondetail_material;
    @ViewInject(R.id.tv_hangondetail_color)
    TextView tv_hangondetail_color;
    @ViewInject(R.id.tv_hangondetail_defect)
    TextView tv_hangondetail_defect;
    @ViewInject(R.id.tv_hangondetail_wash_estimates)
    TextView tv_hangondetail_wash_estimates;
    @ViewInject(R.id.tv_hangondetail_clothes_grid)
    TextView tv_hangondetail_clothes_grid;
    @ViewInject(R.id.tv_hangondetail_clothestime)
    TextView tv_hangondetail_clothestime;
    @ViewInject(R.id.tv_hangondetail_clothesstate)
    TextView tv_hangondetail_clothesstate;

    GridEntity gridEntity;
    Context context;
    HangOnDetailBean hangOnDetailBean;
    HangOnEntity.ResultBean hangOnEntity;
    PutNumberEntity putNumberEntity;
    /**
     * Id of the chosen slot. Null means none is chosen, and hangOn refuses to submit until it is
     * set.
     */
    String putnumber_id;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hang_on_detail);
        ViewInjectUtils.inject(this);
        context=this;
        initView();
        loadData();
    }

    /**
     * 初始化
     */
    private void initView() {
        setCenterTitle("上挂详情");

        bt_hangondetail_finish.setOnClickListener(this);
        bt_hangondetail_cancel.setOnClickListener(this);




        String  hangon=getIntent().getStringExtra("hangon");
        hangOnDetailBean = new Gson().fromJson(hangon,HangOnDetailBean.class );

        tv_hangondetail_clothescode.setText(hangOnDetailBean.getClothing_number());
        tv_hangondetail_clothesname.setText(hangOnDetailBean.getClothing_name());
        tv_hangondetail_brand.setText(hangOnDetailBean.getSign());
        tv_hangondetail_color.setText(hangOnDetailBean.getClothing_color());
        tv_hangondetail_defect.setText(hangOnDetailBean.getRemark());
        tv_hangondetail_wash_estimates.setText(hangOnDetailBean.getForecast());
        tv_hangondetail_clothes_grid.setText(hangOnDetailBean.getGrid_num());
        tv_hangondetail_clothestime.setText(hangOnDetailBean.getDeal_time());
        // Only status "3" and "109" set the state label. Any other value leaves the layout's own
        // text.
        if (hangOnDetailBean.getStatus().equals("3")){
            tv_hangondetail_clothesstate.setText("未取走");
        }
        if (hangOnDetailBean.getStatus().equals("109")){
            tv_hangondetail_clothesstate.setText("已上挂");
        }

        spin_grid.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                IdentityHashMap<String,String> params=new IdentityHashMap<>();
                params.put("token", UserCenter.getToken(context));
                // position indexes the same grid list that was given to GridAdapter, so the
                // spinner row and the id match. The slot query asks for up to 200000 entries,
                // while the grid query in loadData asks for up to 200.
                params.put("id",gridEntity.getResult().getGrid().get(position).getId());
                params.put("limit","200000");
                requestHttpData(Constants.Urls.URL_POST_PUTNUMBER,REQUEST_PUTNUMBER, FProtocol.HttpMethod.POST, params);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spin_putnumber.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the list given to PutNumberAdapter, so the stored id is the one
                // for the shown slot.
                putnumber_id=putNumberEntity.getResult().getList().get(position).getId();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


    }

    private void loadData() {
        // Grid loading starts right after initView, so both spinner listeners are attached before
        // any adapter is set.
        IdentityHashMap<String,String> params=new IdentityHashMap<>();
        params.put("token", UserCenter.getToken(context));
        params.put("limit","200");
        requestHttpData(Constants.Urls.URL_POST_GRID,REQUEST_CODE_GRID,FProtocol.HttpMethod.POST,params);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.bt_hangondetail_cancel:
                finish();
                break;
            case R.id.bt_hangondetail_finish:
                hangOn();
                break;
        }
    }

    //上挂
    public void hangOn(){
        // Without a chosen slot, nothing is sent and a prompt asks the user to pick one.
        if(putnumber_id==null){
            ToastUtil.shortShow(context,"请选择挂位");
            return;
        }
        IdentityHashMap<String,String> params=new IdentityHashMap<>();
        params.put("token", UserCenter.getToken(context));
        // Sends the garment id and chosen slot, with the same fixed lattice_is and after_day
        // values as the list screen's quick hang.
        params.put("id",hangOnDetailBean.getId());
        params.put("put_id",putnumber_id);
        params.put("lattice_is","0");
        params.put("after_day","");
        requestHttpData(Constants.Urls.URL_POST_HANGON,REQUEST_PUT_ON,FProtocol.HttpMethod.POST,params);


    }
    @Override
    protected void parseData(int requestCode, String content) {
        super.parseData(requestCode, content);
        Log.e("aaaa",content);
        switch (requestCode){
            case REQUEST_CODE_GRID:
                gridEntity = Parsers.getGridEntity(content);
                // A non-zero code leaves the grid spinner empty and shows no message, so no slot
                // can be chosen.
                if(gridEntity.getCode()==0){
                    GridAdapter gridAdapter=new GridAdapter(context,gridEntity.getResult().getGrid());
                    spin_grid.setAdapter(gridAdapter);
                }
                break;
            case REQUEST_PUT_ON:
                Entity entity=Parsers.getEntity(content);
                // Success closes the screen. Failure shows the server message and keeps the
                // selection for another try.
                if(entity.getCode()==0){
                    finish();
                }else{
                    ToastUtil.shortShow(context,entity.getMsg());
                }
                break;
            case REQUEST_PUTNUMBER:
                putNumberEntity = Parsers.getPutNumberEntity(content);
                if(putNumberEntity.getCode()==0){
                    // Cleared whenever a new slot list arrives, so a slot from the previously
                    // chosen grid cannot be submitted. It is set again only when the slot spinner
                    // reports a selection.
                    putnumber_id=null;
                    PutNumberAdapter putNumberAdapter=new PutNumberAdapter(context,putNumberEntity.getResult().getList());
                    spin_putnumber.setAdapter(putNumberAdapter);
                }

                break;


        }
    }
}
