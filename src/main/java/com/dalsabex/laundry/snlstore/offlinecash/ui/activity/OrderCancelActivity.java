package com.dalsabex.laundry.snlstore.offlinecash.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.common.network.FProtocol;
import com.common.utils.ToastUtil;
import com.common.viewinject.annotation.ViewInject;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.base.activity.ToolBarActivity;
import com.dalsabex.laundry.snlstore.main.UserCenter;
import com.dalsabex.laundry.snlstore.network.Constants;
import com.dalsabex.laundry.snlstore.network.entity.CancelOrderEntities;
import com.dalsabex.laundry.snlstore.network.entity.Entity;
import com.dalsabex.laundry.snlstore.network.parser.Parsers;
import com.dalsabex.laundry.snlstore.offlinecash.adapter.OrderCancelAdapter;
import com.dalsabex.laundry.snlstore.offlinecash.entity.OrderCancelEntity;
import com.dalsabex.laundry.snlstore.util.ViewInjectUtils;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

/**
 * @描述 取消订单: 选择取消原因后取消在线订单(订单id在"params")
 */
public class OrderCancelActivity extends ToolBarActivity implements View.OnClickListener {

    private static final int REQUEST_CODE_CANCEL_OPTION = 1;
    private static final int REQUEST_CODE_ORDER_CANCEL = 2;

    @ViewInject(R.id.lv_ordercancel)
    private ListView lvOrderCancel;

    @ViewInject(R.id.bt_ordercancel)
    private TextView btOrderCancel;

    private Context context;
    private String oid;
    private List<OrderCancelEntity> mlist = new ArrayList<>();
    private OrderCancelAdapter orderCancelAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_cancel_act);
        ViewInjectUtils.inject(this);
        context = this;
        oid = getIntent().getStringExtra("params");
        initView();
        loadData();
    }

    private void initView() {
        setCenterTitle("取消订单");
        orderCancelAdapter = new OrderCancelAdapter(context, mlist);
        lvOrderCancel.setAdapter(orderCancelAdapter);
        //单选取消原因
        lvOrderCancel.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                for (int i = 0; i < mlist.size(); i++) {
                    mlist.get(i).setSelect(i == position);
                }
                orderCancelAdapter.notifyDataSetChanged();
            }
        });
        btOrderCancel.setOnClickListener(this);
    }

    private void loadData() {
        IdentityHashMap<String, String> map = new IdentityHashMap<>();
        map.put("token", UserCenter.getToken(context));
        requestHttpData(Constants.Urls.URL_POST_CANCEL_ORDER_SHOW, REQUEST_CODE_CANCEL_OPTION, FProtocol.HttpMethod.POST, map);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_ordercancel) {
            String reason = null;
            for (OrderCancelEntity entity : mlist) {
                if (entity.isSelect()) {
                    reason = entity.getText();
                }
            }
            if (reason == null) {
                ToastUtil.shortShow(context, "请选择取消原因");
                return;
            }
            IdentityHashMap<String, String> map = new IdentityHashMap<>();
            map.put("token", UserCenter.getToken(context));
            map.put("oid", oid);
            map.put("reason", reason);
            requestHttpData(Constants.Urls.URL_POST_CANCEL_ORDER, REQUEST_CODE_ORDER_CANCEL, FProtocol.HttpMethod.POST, map);
        }
    }

    @Override
    protected void parseData(int requestCode, String result) {
        super.parseData(requestCode, result);
        switch (requestCode) {
            case REQUEST_CODE_CANCEL_OPTION:
                CancelOrderEntities cancelOrderEntities = Parsers.getCancelOrderEntities(result);
                if (cancelOrderEntities.getCode() == 0) {
                    mlist.clear();
                    mlist.addAll(cancelOrderEntities.getResult());
                    orderCancelAdapter.notifyDataSetChanged();
                } else {
                    ToastUtil.shortShow(context, cancelOrderEntities.getMsg());
                }
                break;
            case REQUEST_CODE_ORDER_CANCEL:
                Entity entity = Parsers.getEntity(result);
                if (entity.getCode() == 0) {
                    ToastUtil.shortShow(context, "订单已取消");
                    finish();
                } else {
                    ToastUtil.shortShow(context, entity.getMsg());
                }
                break;
        }
    }
}
