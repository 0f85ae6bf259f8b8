/*
 * Finds garments to hang by clothing number, which is either typed or filled in from a scan, and
 * lists the server's matches with a count. The scan path calls the same query as the search
 * button. Each row's confirm button posts a hang-on request straight away with an empty slot id.
 * Tapping a row instead opens the detail screen with that row serialized as JSON. Both actions
 * index into the last parsed search reply, which also feeds the adapter's list.
 */
package com.dalsabex.laundry.snlstore.offlinecash.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.dalsabex.laundry.snlstore.offlinecash.adapter.HangOnAdapter;
import com.dalsabex.laundry.snlstore.offlinecash.entity.HangOnEntity;
import com.dalsabex.laundry.snlstore.util.ViewInjectUtils;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

public class HangOnActivity extends ToolBarActivity implements View.OnClickListener, AdapterView.OnItemClickListener{
    /**
     * Request codes: 1 tags the search reply and 2 the hang-on submit in parseData. 4 tags the
     * scanner result in onActivityResult.
     */
    private static final int REQUEST_CODE_HANG_ON = 1;
    private static final int REQUEST_CODE_HANGON = 2;
    private static final int REQUEST_CODE_ORDER_QRCODE = 4 ;

    @ViewInject(R.id.tv_hangon_search)
    TextView tv_hangon_search;
    @ViewInject(R.id.et_hangon_search)
    EditText et_hangon_search;
    @ViewInject(R.id.img_hangon_scan)
    ImageView img_hangon_scan;
    @ViewInject(R.id.lv_hangon)
    ListView lv_hangon;
    @ViewInject(R.id.lin_hangon_number)
    LinearLayout lin_hangon_number;
    @ViewInject(R.id.tv_hangon_count)
    TextView tv_hangon_count;

    Context context;
    HangOnAdapter hangOnAdapter;

    /**
     * mlist is the list the adapter shows. hangOnEntity keeps the whole parsed reply, and row taps
     * and confirm clicks index into it. This works because mlist is filled from it in the same
     * order.
     */
    List<HangOnEntity.ResultBean> mlist=new ArrayList<>();
    HangOnEntity hangOnEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hang_on);
        context=this;

        ViewInjectUtils.inject(this);
        initView();
    }

    /**
     * 初始化
     */
    private void initView() {
        setCenterTitle("上挂");
        tv_hangon_search.setOnClickListener(this);
        img_hangon_scan.setOnClickListener(this);
        lv_hangon.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_hangon_search:
                query();
                break;
            case R.id.img_hangon_scan:
                 Intent    intent=new Intent(context, ScanActivity.class);
                 startActivityForResult(intent,REQUEST_CODE_ORDER_QRCODE);
                 break;
        }
    }

    /**
     * 查询
     */
    public void query() {
        // IdentityHashMap compares keys by reference. Each key here is a distinct literal, so it
        // behaves like an ordinary map.
        IdentityHashMap<String,String> params=new IdentityHashMap<>();
        params.put("token", UserCenter.getToken(context));
        // The search text is sent as typed, even when it is empty.
        params.put("clothing_number",et_hangon_search.getText().toString());
        requestHttpData(Constants.Urls.URL_POST_HANG_ON,REQUEST_CODE_HANG_ON,FProtocol.HttpMethod.POST,params);
    }

    @Override
    protected void parseData(int requestCode, String content) {
        super.parseData(requestCode, content);
        Log.e("bbbb",content);
        switch (requestCode){
            case REQUEST_CODE_HANG_ON:
                mlist.clear();
                hangOnEntity = Parsers.getHangOnEntity(content);
                lin_hangon_number.setVisibility(View.VISIBLE);
                // The count shows the number of results, e.g. three matches display "3".
                tv_hangon_count.setText(""+hangOnEntity.getResult().size());
                mlist.addAll(hangOnEntity.getResult());
                // A new adapter is built for every search, and the confirm listener is attached to
                // each new one.
                hangOnAdapter=new HangOnAdapter(context,mlist);
                lv_hangon.setAdapter(hangOnAdapter);
                hangOnAdapter.setPositionListener(new HangOnAdapter.PositionListener() {
                    @Override
                    public void confirmOnClick(int position) {
                        IdentityHashMap<String,String> params=new IdentityHashMap<>();
                        params.put("token", UserCenter.getToken(context));
                        // The listener reads the hangOnEntity field at click time, so position
                        // indexes the latest search results.
                        params.put("id", hangOnEntity.getResult().get(position).getId());
                        // The quick hang from the list sends an empty put_id, while the detail
                        // screen requires a chosen slot.
                        params.put("put_id","");
                        params.put("lattice_is","0");
                        params.put("after_day","");
                        requestHttpData(Constants.Urls.URL_POST_HANGON,REQUEST_CODE_HANGON,FProtocol.HttpMethod.POST, params);

                    }
                });
                break;
            case REQUEST_CODE_HANGON:
                Entity entity=Parsers.getEntity(content);
                // Code 0 means success. The search box, count and list are reset so the next
                // garment can be searched.
                if(entity.getCode()==0){
                    ToastUtil.shortShow(context,"上挂成功");
                    et_hangon_search.setText("");
                    tv_hangon_count.setText("0");
                    mlist.clear();
                    // hangOnAdapter exists here because this request is sent only from its confirm
                    // listener.
                    hangOnAdapter.notifyDataSetChanged();
                }else{
                    ToastUtil.shortShow(context,entity.getMsg());
                }
                break;

        }
    }

    /*
    * 回调方法
    * */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK scan that carries data is used. The code is read from the "pay_code"
        // extra and runs the same search as the button.
        if (requestCode == REQUEST_CODE_ORDER_QRCODE && resultCode == Activity.RESULT_OK){
            if (data!=null){
                String bar_code = data.getStringExtra("pay_code");
                et_hangon_search.setText(bar_code);
                query();
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent=new Intent(context,HangOnDetailActivity.class);
        // The tapped row is passed as JSON under "hangon". HangOnDetailActivity parses it back
        // into HangOnDetailBean, so the two classes match by JSON field name.
        intent.putExtra("hangon",new Gson().toJson(hangOnEntity.getResult().get(position)));
        startActivity(intent);
    }
}
