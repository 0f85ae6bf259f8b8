/*
 * Lets staff search pickup orders by typed keywords or a scanned pay code, list the matches, and
 * hand clothes over. A search posts the token and keywords, and parseData fills the list and
 * attaches a confirm listener to the adapter. For each row, the listener either submits all of
 * that order's item ids or opens OrderConfirmationActivity. Tapping a row passes it as JSON to
 * TakeClotheDetailActivity, which posts a MessageEvent when it succeeds or closes. onEvent then
 * reruns the search with whatever text is still in the field, and the EventBus registration in
 * onCreate is paired with unregistration in onDestroy.
 */
package com.dalsabex.laundry.snlstore.offlinecash.ui.activity;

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
import com.dalsabex.laundry.snlstore.offlinecash.adapter.TakeClotheAdapter;
import com.dalsabex.laundry.snlstore.offlinecash.entity.MessageEvent;
import com.dalsabex.laundry.snlstore.offlinecash.entity.TakeClothesEntity;
import com.dalsabex.laundry.snlstore.util.ViewInjectUtils;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TakeClotheActivity extends ToolBarActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    @ViewInject(R.id.et_takeclothes_search)
    EditText et_takeclothes_search;
    @ViewInject(R.id.tv_takeclothes_search)
    TextView tv_takeclothes_search;
    @ViewInject(R.id.img_takeclothes_scan)
    ImageView img_takeclothes_scan;
    @ViewInject(R.id.lv_takeclothes)
    ListView lv_takeclothes;
    @ViewInject(R.id.tv_takeclothes_count)
    TextView tv_takeclothes_count;
    @ViewInject(R.id.lin_takeclothes_number)
    LinearLayout lin_takeclothes_number;

    Context context;
    TakeClotheAdapter adapter;

    /**
     * Raw list shared by the confirm listener and the pickup response; its toString form, for
     * example "[12, 15]" for ids 12 and 15, is what gets sent as the ids parameter.
     */
    List list = new ArrayList();

    /**
     * Codes 1 and 2 route responses in parseData (search and pickup); code 4 only matches the scan
     * result in onActivityResult.
     */
    private static final int REQUEST_CODE_TAKE_CLOTHES = 1;
    private static final int REQUEST_CODE_TAKECLOTHES = 2;
    private static final int REQUEST_CODE_ORDER_QRCODE = 4;
    /**
     * Last parsed search response; the confirm listener and onItemClick index into its list by
     * position, so it must match the adapter currently on the ListView.
     */
    TakeClothesEntity takeClothesEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_clothe);
        ViewInjectUtils.inject(this);
        context = this;
        // Registered here so onEvent receives MessageEvents posted by the detail screen; onDestroy
        // removes the registration.
        EventBus.getDefault().register(this);
        initView();
    }


    private void initView() {
        initLoadingView(TakeClotheActivity.this);
        // Starts in the empty state because nothing is loaded until the first search.
        setLoadingStatus(LoadingStatus.EMPTY);
        setCenterTitle("取衣");
        img_takeclothes_scan.setOnClickListener(this);
        tv_takeclothes_search.setOnClickListener(this);
        lv_takeclothes.setOnItemClickListener(this);

    }

    /**
     * Reads the search field at call time, so reloads from onEvent or after a pickup repeat the
     * keywords still in the field.
     */
    private void loadData() {
        IdentityHashMap<String, String> params = new IdentityHashMap<>();
        params.put("token", UserCenter.getToken(context));
        params.put("keywords", et_takeclothes_search.getText().toString());
        requestHttpData(Constants.Urls.URL_POST_TAKE_CLOTHES, REQUEST_CODE_TAKE_CLOTHES, FProtocol.HttpMethod.POST, params);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_takeclothes_scan:
                startActivityForResult(new Intent(context,ScanActivity.class), REQUEST_CODE_ORDER_QRCODE);
                break;
            case R.id.tv_takeclothes_search:
                // Empty keywords are rejected with a toast and no request; any other text switches
                // to loading and searches.
                if (et_takeclothes_search.getText().toString().equals("")) {
                    ToastUtil.shortShow(context, "请输入查询的内容");
                } else {
                    setLoadingStatus(LoadingStatus.LOADING);
                    loadData();
                }

                break;
        }
    }

    @Override
    protected void parseData(int requestCode, String content) {
        super.parseData(requestCode, content);
         Log.e("aaaa",content);
        switch (requestCode) {
            case REQUEST_CODE_TAKE_CLOTHES:
                takeClothesEntity = Parsers.getTakeClothesEntity(content);
                // Only code 0 updates the screen; any other code leaves the views as they were.
                if (takeClothesEntity.getCode() == 0) {
                    // With a positive count, a fresh adapter replaces the old one and a new
                    // confirm listener is bound to the current response.
                    if (takeClothesEntity.getResult().getCount() > 0) {
                        setLoadingStatus(LoadingStatus.GONE);
                        tv_takeclothes_count.setText(takeClothesEntity.getResult().getCount() + "");
                        lin_takeclothes_number.setVisibility(View.VISIBLE);
                        adapter = new TakeClotheAdapter(context, takeClothesEntity.getResult().getList());
                        lv_takeclothes.setAdapter(adapter);
                        adapter.setPositionListener(new TakeClotheAdapter.PositionListener() {
                            @Override
                            public void confirmOnClick(int position) {
                                // A pay_state of "1" submits pickup for every item of that order
                                // at once; otherwise OrderConfirmationActivity opens with the
                                // order id and takeclothes set to 1.
                                if (takeClothesEntity.getResult().getList().get(position).getPay_state().equals("1")) {
                                        // Cleared first so ids from an earlier confirm are not
                                        // sent again.
                                        list.clear();
                                        for(int i =0;i<takeClothesEntity.getResult().getList().get(position).getItem().size();i++){
                                            list.add(takeClothesEntity.getResult().getList().get(position).getItem().get(i).getId());
                                        }
                                    IdentityHashMap<String, String> params = new IdentityHashMap<>();
                                    params.put("token", UserCenter.getToken(context));
                                    params.put("ids", list.toString());
                                    Log.e("aaaaaaaaa", "" + list.toString());
                                    requestHttpData(Constants.Urls.URL_POST_TAKECLOTHES, REQUEST_CODE_TAKECLOTHES, FProtocol.HttpMethod.POST, params);


                                } else {
                                    Intent intent = new Intent(context,OrderConfirmationActivity.class);
                                    intent.putExtra("order_id", takeClothesEntity.getResult().getList().get(position).getId());
                                    intent.putExtra("takeclothes",1);
                                    startActivity(intent);
                                }
                            }
                        });
                    } else {
                        // A count of zero or less still replaces the adapter, so rows from the
                        // previous search disappear, and the count text is updated too.
                        setLoadingStatus(LoadingStatus.EMPTY);
                        adapter = new TakeClotheAdapter(context, takeClothesEntity.getResult().getList());
                        lv_takeclothes.setAdapter(adapter);
                        tv_takeclothes_count.setText(takeClothesEntity.getResult().getCount() + "");

                    }
                }
                break;
            case REQUEST_CODE_TAKECLOTHES:
                Entity entity = Parsers.getEntity(content);
                // Success clears the ids and reruns the same search so the handed-over order shows
                // its new state; failure shows the server message.
                if (entity.getCode() == 0) {
                    setLoadingStatus(LoadingStatus.GONE);
                    list.clear();
                    ToastUtil.shortShow(context, "取衣成功");
                    loadData();
                } else {
                    ToastUtil.shortShow(context, entity.getMsg());
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a scan result with RESULT_OK and non-null data is used; pay_code fills the search
        // field but does not start a search by itself.
        if (requestCode == REQUEST_CODE_ORDER_QRCODE) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    //显示扫描到的内容
                    String orderCode = data.getStringExtra("pay_code");
                    et_takeclothes_search.setText(orderCode);
                }
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row travels as Gson JSON, so the detail screen works on its own copy and its changes
        // reach this list only through the reload in onEvent.
        Intent intent = new Intent(context, TakeClotheDetailActivity.class);
        intent.putExtra("params",new Gson().toJson(takeClothesEntity.getResult().getList().get(position)));
        startActivity(intent);
    }

    /**
     * Delivered on the main thread, so loadData can read the search field; any MessageEvent,
     * whatever its text, triggers a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        Log.d("cylog", "receive it");
        loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
