/*
 * Lets staff edit one garment's details and hands them back to the screen that opened it. initView
 * fills the rows from the launching intent's extras, and each row opens a picker screen for a
 * result. onActivityResult writes each reply into the matching label, or into the ppname, price
 * and noprice fields for a price process reply. The finish button copies every label and those
 * fields into the launching intent and returns it with result code 1. The price label must hold a
 * number by then.
 */
package com.dalsabex.laundry.snlstore.offlinecash.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.viewinject.annotation.ViewInject;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.base.activity.ToolBarActivity;
import com.dalsabex.laundry.snlstore.util.ViewInjectUtils;

/**
 * 衣物编辑界面
 */
public class ClothesDetailActivity extends ToolBarActivity implements View.OnClickListener {

    @ViewInject(R.id.rl_clothesdetail_defect)
    RelativeLayout rl_clothesdetail_defect;

    @ViewInject(R.id.rl_clothesdetail_brand)
    RelativeLayout rl_clothesdetail_brand;
    @ViewInject(R.id.rl_clothesdetail_color)
    RelativeLayout rl_clothesdetail_color;
    @ViewInject(R.id.rl_clothesdetail_number)
    RelativeLayout rl_clothesdetail_number;
    @ViewInject(R.id.rl_clothesdetail_wash_estimate)
    RelativeLayout rl_clothesdetail_wash_estimate;
    @ViewInject(R.id.rl_clothes_price)
    RelativeLayout rl_clothes_price;
    @ViewInject(R.id.rl_clothesdetail_price_process)
    RelativeLayout rl_clothesdetail_price_process;
    @ViewInject(R.id.rl_clothesdetail_name)
    RelativeLayout rl_clothesdetail_name;
    @ViewInject(R.id.bt_clothesdetail_finish)
    Button bt_clothesdetail_finish;
    @ViewInject(R.id.tv_defect_name)
    TextView tv_defect_name;
    @ViewInject(R.id.tv_color_name)
    TextView tv_color_name;
    @ViewInject(R.id.tv_brand_name)
    TextView tv_brand_name;
    @ViewInject(R.id.tv_wash_estimate_name)
    TextView tv_wash_estimate_name;
    @ViewInject(R.id.tv_clothesdetail_number)
    TextView tv_clothesdetail_number;
    @ViewInject(R.id.tv_price_process)
    TextView tv_price_process;
    @ViewInject(R.id.tv_clothes_price)
    TextView tv_clothes_price;
    @ViewInject(R.id.tv_clothesdetail_name)
    TextView tv_clothesdetail_name;


    /**
     * Holds the launching intent that initView reads every incoming extra from. The finish handler
     * calls getIntent() again and writes its results into that same object.
     */
    Intent intent;
    Context context;
    /**
     * ppname, price and noprice are set only by a result code 8 reply from the price process
     * screen. Until then they stay null, 0 and 0, and they are still sent back on finish.
     */
    String ppname;
    /**
     * Only the string "1" makes the price row open the add price screen. Any other value,
     * including a missing extra, leaves that row doing nothing.
     */
    String transfer;
    int price;
    int noprice;
    /**
     * Read from the "type" extra with default 0. The finish handler branches on it.
     */
    int type;
    /**
     * Index sent back as "posi". It is -1 when the caller supplied none.
     */
    int position;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clothes_detail);

        ViewInjectUtils.inject(this);
        context=this;
        initView();
        loadData();
    }

    /**
     *初始化
     */
    private void initView() {
        setCenterTitle("衣物编辑");

        intent=getIntent();

        type=getIntent().getIntExtra("type",0);

        String clothesname=intent.getStringExtra("clothesname");
        String clothprice=intent.getStringExtra("price");
        String clothesnumber=intent.getStringExtra("clothesnum");
        // The five param extras fill defect, color, brand, price process and wash estimate in that
        // order. They leave under the same keys on finish, so the caller's numbering must match
        // this order.
        String param0=intent.getStringExtra("param0");
        String param1=intent.getStringExtra("param1");
        String param2=intent.getStringExtra("param2");
        String param3=intent.getStringExtra("param3");
        String param4=intent.getStringExtra("param4");
        transfer=intent.getStringExtra("transfer");
        position=intent.getIntExtra("position",-1);




        tv_defect_name.setText(param0); //疵点
        tv_color_name.setText(param1); //颜色
        tv_brand_name.setText(param2);//品牌
        tv_price_process.setText(param3);
        tv_wash_estimate_name.setText(param4); //洗涤预估
        tv_clothesdetail_number.setText(clothesnumber);//编号
        tv_clothes_price.setText(clothprice);//价格
        tv_clothesdetail_name.setText(clothesname);//名字


        rl_clothesdetail_name.setOnClickListener(this);
        rl_clothesdetail_brand.setOnClickListener(this);
        rl_clothesdetail_color.setOnClickListener(this);
        bt_clothesdetail_finish.setOnClickListener(this);
        rl_clothesdetail_defect.setOnClickListener(this);
        rl_clothesdetail_number.setOnClickListener(this);
        rl_clothesdetail_price_process.setOnClickListener(this);
        rl_clothesdetail_wash_estimate.setOnClickListener(this);
        rl_clothes_price.setOnClickListener(this);
    }

    private void loadData() {


    }

    @Override
    public void onClick(View v) {
        // One ParameterActivity intent serves four rows. The "params" extra picks the list shown
        // and the request code tags the reply. For example, the brand row sends params 1 with
        // request 0, and its reply arrives as result code 2.
        Intent intent=new Intent(getBaseContext(),ParameterActivity.class);


        switch (v.getId()){
            case R.id.rl_clothesdetail_defect:
                intent.putExtra("params", 3);
                startActivityForResult(intent,2);
                break;
            case R.id.rl_clothesdetail_brand:
                intent.putExtra("params", 1);
                startActivityForResult(intent,0);
                break;
            case R.id.rl_clothesdetail_color:
                intent.putExtra("params", 2);
                startActivityForResult(intent,1);
                break;
            case R.id.rl_clothesdetail_number:
                // The number row uses its own screen with request 5. Its reply is accepted under
                // result code 6.
                Intent intent1=new Intent(context, ClothesCodeActivity.class);
                startActivityForResult(intent1,5);
                break;
            case R.id.rl_clothesdetail_wash_estimate:
                intent.putExtra("params", 4);
                startActivityForResult(intent,4);
                break;
            // The price row and the price process row below both use request 3. onActivityResult
            // tells them apart by result code: 4 for a plain price, 8 for a price process.
            case R.id.rl_clothes_price:
                if("1".equals(transfer)){

                    Intent  intent_insure=new Intent(getBaseContext(),AddPriceActivity.class);
                    startActivityForResult(intent_insure,3);
                }

                break;
            case R.id.rl_clothesdetail_price_process:
                Intent intent_price=new Intent(context, PriceProcessActivity.class);
                startActivityForResult(intent_price,3);
                break;
            case R.id.bt_clothesdetail_finish:
                // Reuses the launching intent as the result, so the extras the caller passed in
                // travel back beside the edited values. param5 carries the garment number.
                Intent intent_finish=getIntent();
                if(type == 0) {

                    intent_finish.putExtra("param0", tv_defect_name.getText().toString());
                    intent_finish.putExtra("param1", tv_color_name.getText().toString());
                    intent_finish.putExtra("param2", tv_brand_name.getText().toString());
                    intent_finish.putExtra("param3", tv_price_process.getText().toString());
                    intent_finish.putExtra("param4", tv_wash_estimate_name.getText().toString());
                    intent_finish.putExtra("param5", tv_clothesdetail_number.getText().toString());
                    intent_finish.putExtra("ppname", ppname);
                    intent_finish.putExtra("price", price);
                    intent_finish.putExtra("noprice", noprice);
                    intent_finish.putExtra("posi", position);
                    // The price text must parse as a double, e.g. "25" becomes 25.0. Empty or
                    // non-numeric text makes Double.parseDouble throw NumberFormatException before
                    // any result is set.
                    intent_finish.putExtra("clothprice",Double.parseDouble(tv_clothes_price.getText().toString()));
                    setResult(1, intent_finish);
                    finish();
                }else{
                    intent_finish.putExtra("param0", tv_defect_name.getText().toString());
                    intent_finish.putExtra("param1", tv_color_name.getText().toString());
                    intent_finish.putExtra("param2", tv_brand_name.getText().toString());
                    intent_finish.putExtra("param3", tv_price_process.getText().toString());
                    intent_finish.putExtra("param4", tv_wash_estimate_name.getText().toString());
                    intent_finish.putExtra("param5", tv_clothesdetail_number.getText().toString());
                    intent_finish.putExtra("ppname", ppname);
                    intent_finish.putExtra("price", price);
                    intent_finish.putExtra("noprice", noprice);
                    intent_finish.putExtra("posi", position);
                    intent_finish.putExtra("clothprice",Double.parseDouble(tv_clothes_price.getText().toString()));
                    setResult(1, intent_finish);
                    finish();

                }


                break;

         }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatch goes by the result code each child returns. Only codes 2, 4 and 6 also check
        // the request code, so the other codes update their label whichever row was opened.
        switch (resultCode){
            case 2:
                if(requestCode==0){
                    String params=data.getStringExtra("params");
                    tv_brand_name.setText(params);
                }

                break;
            case 3:
                String params3=data.getStringExtra("params");
                tv_color_name.setText(params3);
                break;
            case 4:
                if(requestCode==3){
                    String price=data.getStringExtra("price");
                    tv_clothes_price.setText(price);
                }

                break;
            case 5:
                String params=data.getStringExtra("params");
                tv_defect_name.setText(params);
                break;
            case 6:
                if(requestCode==5){//编号
                    String clothes_code=data.getStringExtra("clothes_code");
                    tv_clothesdetail_number.setText(clothes_code);
                }
                break;
            case 7:
                String params1=data.getStringExtra("params");
                tv_wash_estimate_name.setText(params1);
                break;
            case 8:
                String params2=data.getStringExtra("params");
                // Both amounts default to 0 when the reply lacks them.
                price=data.getIntExtra("price",0);
                noprice=data.getIntExtra("noprice",0);
                ppname=data.getStringExtra("ppname");
                // Brackets are stripped for display, so "[Dry, Iron]" shows as "Dry, Iron".
                tv_price_process.setText(params2.replace("[","").replace("]",""));
                break;
        }
    }

}
