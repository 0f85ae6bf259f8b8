/*
 * Shows one pickup order received as JSON, lets staff tick its items, and submits the ticked item
 * ids for pickup. initView decodes the order, fills the header, and chooses between the pickup
 * button and the pay label by pay_state. onItemClick toggles a row's checkbox and collects ids
 * into list, and the bottom button sends them through loadData. parseData reports the outcome. On
 * success, and on the back button, a MessageEvent is posted, and TakeClotheActivity handles it by
 * reloading its search.
 */
package com.dalsabex.laundry.snlstore.offlinecash.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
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
import com.dalsabex.laundry.snlstore.offlinecash.adapter.TakeClotheDetailAdapter;
import com.dalsabex.laundry.snlstore.offlinecash.entity.MessageEvent;
import com.dalsabex.laundry.snlstore.offlinecash.entity.TakeClothesEntity;
import com.dalsabex.laundry.snlstore.util.ViewInjectUtils;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TakeClotheDetailActivity extends ToolBarActivity implements AdapterView.OnItemClickListener, View.OnClickListener {

    @ViewInject(R.id.tv_takeclothe_detail_name)
    TextView tv_takeclothe_detail_name;
    @ViewInject(R.id.tv_takeclothe_detail_mobile)
    TextView tv_takeclothe_detail_mobile;
    @ViewInject(R.id.tv_takeclothesdetail_state)
    TextView tv_takeclothesdetail_state;
    @ViewInject(R.id.tv_takeclothe_detail_clothenum)
    TextView tv_takeclothe_detail_clothenum;
    @ViewInject(R.id.tv_takeclothe_detail_clothetime)
    TextView tv_takeclothe_detail_clothetime;
    @ViewInject(R.id.left_button)
    ImageView left_button;
    @ViewInject(R.id.tv_takeclothe_detail_ordernum)
    TextView tv_takeclothe_detail_ordernum;
    @ViewInject(R.id.tv_takeclothe_detail_debt)
    TextView tv_takeclothe_detail_debt;
    @ViewInject(R.id.lin_clothedetail_bottom)
    Button lin_clothedetail_bottom;
    @ViewInject(R.id.lv_takeclothe_detail)
    ListView lv_takeclothe_detail;

    Context context;

    TakeClotheDetailAdapter takeClotheDetailAdapter;

    /**
     * Order decoded from the "params" extra; its items are the same objects mlist holds, so flags
     * set through book show up in the adapter's rows.
     */
    TakeClothesEntity.ResultBean.ListBean book;
    private static final int REQUEST_CODE_TAKECLOTHES = 1;

    /**
     * Ids of the currently checked items; its toString form, for example "[3, 8]", is sent as ids.
     */
    List list = new ArrayList();
    List<TakeClothesEntity.ResultBean.ListBean.ItemBean> mlist = new ArrayList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clothe_detail);
        ViewInjectUtils.inject(this);
        context = this;
        initView();
    }

    private void initView() {
        setCenterTitle("取衣详情");
        lv_takeclothe_detail.setOnItemClickListener(this);
        lin_clothedetail_bottom.setOnClickListener(this);
        tv_takeclothesdetail_state.setOnClickListener(this);
        left_button.setOnClickListener(this);
        lv_takeclothe_detail.setFocusable(false);

        // Expects the JSON written by TakeClotheActivity.onItemClick for a single ListBean.
        String params = getIntent().getStringExtra("params");
        Log.e("bbbbb",params);
        book = new Gson().fromJson(params, TakeClothesEntity.ResultBean.ListBean.class);
        tv_takeclothe_detail_debt.setText(("￥"+book.getDebt()));
        tv_takeclothe_detail_clothenum.setText(book.getItem_count()+"件");
        tv_takeclothe_detail_mobile.setText(book.getUser_mobile());
        tv_takeclothe_detail_name.setText(book.getUser_name());
        tv_takeclothe_detail_clothetime.setText(book.getCollect());
        tv_takeclothe_detail_ordernum.setText(book.getOrdersn());
        // A pay_state of "1" shows the pickup button, hides the pay label and passes 1 to the
        // adapter; any other value shows the pay label, hides the button and passes 0.
        if (book.getPay_state().equals("1")) {
            lin_clothedetail_bottom.setVisibility(View.VISIBLE);
            tv_takeclothesdetail_state.setVisibility(View.GONE);
            takeClotheDetailAdapter = new TakeClotheDetailAdapter(context,mlist,1);
        } else {
            tv_takeclothesdetail_state.setText("付款");
            lin_clothedetail_bottom.setVisibility(View.GONE);
            takeClotheDetailAdapter = new TakeClotheDetailAdapter(context,mlist,0);
        }
        // ArrayList.addAll copies references, so mlist and book.getItem() share the same ItemBean
        // objects.
        mlist.addAll(book.getItem());
        lv_takeclothe_detail.setAdapter(takeClotheDetailAdapter);


    }
    /**
     * Sends whatever ids are checked; with nothing checked the ids value is "[]".
     */
    private void loadData() {
        IdentityHashMap<String, String> params = new IdentityHashMap<>();
        params.put("token", UserCenter.getToken(context));
        params.put("ids", list.toString());
        Log.e("bbbbbbbbbbbbbbbb",list.toString()+"");
        requestHttpData(Constants.Urls.URL_POST_TAKECLOTHES, REQUEST_CODE_TAKECLOTHES, FProtocol.HttpMethod.POST, params);
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The checkbox comes from the row's ViewHolder tag; position indexes book.getItem(), which
        // has the same order as mlist.
        TakeClotheDetailAdapter.ViewHolder holder = (TakeClotheDetailAdapter.ViewHolder) view.getTag();
        holder.cb_takeclothedetail.toggle();
        book.getItem().get(position).setIsselect(holder.cb_takeclothedetail.isChecked());
        // Checking adds the id and sets istakeclothes; on uncheck only the isselect flag follows.
        if (holder.cb_takeclothedetail.isChecked()) {
            list.add(book.getItem().get(position).getId());
            book.getItem().get(position).setIstakeclothes(true);
        } else {
            list.remove(book.getItem().get(position).getId());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.lin_clothedetail_bottom:

                    loadData();
                break;
            case R.id.tv_takeclothesdetail_state:
                // An is_online value of "1" shows a toast instead of opening payment; other orders
                // open OrderConfirmationActivity with the order id.
                if(book.getIs_online().equals("1")){
                    ToastUtil.shortShow(context,"该订单为线上订单，请在用户端支付");
                }else {
                    Intent intent = new Intent(context, OrderConfirmationActivity.class);
                    intent.putExtra("order_id",book.getId());
                    startActivity(intent);
                }
                break;
            case R.id.left_button :
                // The event is posted after finish() so the list screen reloads when it comes back
                // into view.
                finish();
                EventBus.getDefault().post(new MessageEvent("aa"));
                break;
        }
    }

    @Override
    protected void parseData(int requestCode, String content) {
        super.parseData(requestCode, content);
        if (requestCode == REQUEST_CODE_TAKECLOTHES) {
            Log.e("bbbbbb",content);
            Entity entity = Parsers.getEntity(content);
                // Success refreshes the rows, clears the ids and posts a MessageEvent so the list
                // screen reloads; failure shows the server message and keeps the selection.
                if(entity.getCode() == 0){
                    takeClotheDetailAdapter.notifyDataSetChanged();
                    list.clear();
                    ToastUtil.shortShow(context,"取衣成功");
                    EventBus.getDefault().post(new MessageEvent("aaa"));
                }else{
                    ToastUtil.shortShow(context,entity.getMsg());
                }
        }
    }
}
