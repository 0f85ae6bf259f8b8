/*
 * Shows one laundry order fetched from the server by its id, and lets store staff move it forward,
 * cancel it or copy its order number. onCreate reads the order id and status from the launching
 * intent, labels the action button by status, then posts a detail request. Every request goes
 * through requestHttpData with a request code, and the inherited callbacks parseData and mistake
 * route each reply back by that code. A successful detail reply fills the text views and the
 * work-item list, while a successful cancel or status change closes the screen. setOrderPrint
 * copies a print reply into the nested objects of the printEntity field.
 */
package com.dalsabex.laundry.snlstore.manage.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.common.network.FProtocol;
import com.common.utils.ToastUtil;
import com.common.viewinject.annotation.ViewInject;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.base.activity.BaseActivity;
import com.dalsabex.laundry.snlstore.base.activity.ToolBarActivity;
import com.dalsabex.laundry.snlstore.base.activity.WebViewActivity;
import com.dalsabex.laundry.snlstore.main.UserCenter;
import com.dalsabex.laundry.snlstore.manage.adapter.OrderrDetailAdapter;
import com.dalsabex.laundry.snlstore.manage.entity.OrderDetailsEntity;
import com.dalsabex.laundry.snlstore.network.Constants;
import com.dalsabex.laundry.snlstore.network.entity.Entity;
import com.dalsabex.laundry.snlstore.network.entity.OrderPrintEntity;
import com.dalsabex.laundry.snlstore.network.parser.Parsers;
import com.dalsabex.laundry.snlstore.offlinecash.entity.PrintEntity;
import com.dalsabex.laundry.snlstore.util.ViewInjectUtils;
import com.dalsabex.laundry.snlstore.view.MyListView;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

/**
 * 订单详情
 */


public class OrderDetailActivity extends ToolBarActivity implements View.OnClickListener {

    /**
     * Set to this activity in onCreate and used for tokens, toasts, the adapter and intents, so it
     * is null until onCreate runs.
     */
    Context context;
    /**
     * Status code from the "temp" intent extra, read once. It picks both the action button's label
     * in initView and the request that button sends in onClick, and the detail reply never updates
     * it.
     */
    private int orderStatus;
    /**
     * Order id from the "id" extra, sent as "oid" in every request and in the web page URL.
     */
    private String id;


    /**
     * 取消接单
     */
    private static final int REQUEST_CODE_ORDER_CANCEL = 2;

    /**
     * 订单详情数据
     */
    private static final int REQUEST_CODE_ORDER_DETAIL = 1;
    /**
     * The only use shown for this code is an empty case in mistake.
     */
    private static final int REQUEST_CODE_ORDER_PRINT = 3;
    /**
     * Shared by the take, arrived and dispatch requests, because parseData handles all three
     * replies the same way.
     */
    private static final int REQUEST_CODE_ORDER_CONFRIM = 4;


    OrderrDetailAdapter orderrDetailAdapter;
    /**
     * Last parsed detail reply. It stays null until the first detail response arrives, which is
     * why the copy button checks it before reading the order number.
     */
    OrderDetailsEntity orderDetailsEntity;


    /**
     * These annotated view fields are bound to layout views by ViewInjectUtils.inject in onCreate,
     * so they must not be touched before that call.
     */
    @ViewInject(R.id.tv_order_detail_act_copynumber)
    TextView tv_order_detail_act_copynumber;
    @ViewInject(R.id.tv_order_detail_act_take_order)
    TextView tv_order_detail_act_take_order;
    @ViewInject(R.id.tv_order_detail_act_cancel_order)
    TextView tv_order_detail_act_cancel_order;
    @ViewInject(R.id.tv_order_detail_act_name)
    TextView tv_order_detail_act_name;
    @ViewInject(R.id.tv_order_detail_act_mobile)
    TextView tv_order_detail_act_mobile;
    @ViewInject(R.id.tv_order_detail_act_address)
    TextView tv_order_detail_act_address;
    @ViewInject(R.id.tv_order_detail_act_service_charge)
    TextView tv_order_detail_act_service_charge;
    @ViewInject(R.id.tv_order_detail_act_money)
    TextView tv_order_detail_act_money;
    @ViewInject(R.id.tv_order_detail_act_shouldmoney)
    TextView tv_order_detail_act_shouldmoney;
    @ViewInject(R.id.tv_order_detail_act_reservation_number)
    TextView tv_order_detail_act_reservation_number;
    @ViewInject(R.id.tv_order_detail_act_appointment_time)
    TextView tv_order_detail_act_appointment_time;
    @ViewInject(R.id.tv_order_detail_act_order_source)
    TextView tv_order_detail_act_order_source;
    @ViewInject(R.id.tv_order_detail_act_customername)
    TextView tv_order_detail_act_customername;
    @ViewInject(R.id.tv_order_detail_act_customermobile)
    TextView tv_order_detail_act_customermobile;
    @ViewInject(R.id.tv_order_detail_act_receivename)
    TextView tv_order_detail_act_receivename;
    @ViewInject(R.id.tv_order_detail_act_receivemobile)
    TextView tv_order_detail_act_receivemobile;
    @ViewInject(R.id.tv_order_detail_act_receiveaddress)
    TextView tv_order_detail_act_receiveaddress;
    @ViewInject(R.id.tv_order_detail_act_takeclothes_time)
    TextView tv_order_detail_act_takeclothes_time;
    @ViewInject(R.id.tv_order_detail_act_appoint_time)
    TextView tv_order_detail_act_appoint_time;
    @ViewInject(R.id.tv_order_detail_act_actual_time)
    TextView tv_order_detail_act_actual_time;
    @ViewInject(R.id.tv_order_detail_act_delivery_time)
    TextView tv_order_detail_act_delivery_time;
    @ViewInject(R.id.tv_order_detail_act_num_money)
    TextView tv_order_detail_act_num_money;
    @ViewInject(R.id.lv_orderDetail)
    MyListView myListView;


    /**
     * Holds the print data that setOrderPrint builds; it exists from construction so the inner
     * print classes can be created from it.
     */
    private PrintEntity printEntity = new PrintEntity();


    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_detail_act);
        // Must follow setContentView, since injection looks the annotated ids up in the inflated
        // layout; initView would otherwise reach null views.
        ViewInjectUtils.inject(this);
        context = OrderDetailActivity.this;


        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        // A missing extra yields 0, which matches no case in initView or in the action button's
        // switch, so the button keeps its layout text and does nothing when tapped.
        orderStatus = intent.getIntExtra("temp", 0);
        // The button label and listeners are set before the request is sent, so the controls
        // respond even while details are still loading.
        initView();
        loadData();
    }


    private void loadData() {
        // IdentityHashMap compares keys by reference; the two keys here are different literals, so
        // both entries are kept.
        IdentityHashMap<String, String> params = new IdentityHashMap<>();
        params.put("token", UserCenter.getToken(context));
        params.put("oid", id);
        Log.e("OrderDetail", "oid=" + id);
        // The reply comes back in parseData, or in mistake on failure, under
        // REQUEST_CODE_ORDER_DETAIL.
        requestHttpData(Constants.Urls.URL_POST_ORDER_DETAILS, REQUEST_CODE_ORDER_DETAIL, FProtocol.HttpMethod.POST, params);
    }

    private void initView() {
        setCenterTitle("订单详情");
        // Each status shows the label of its next step, e.g. status 2 shows 已上门. For statuses 4
        // and 5 the cancel button is hidden, so it can no longer be pressed.
        switch (orderStatus) {
            case 1://待接单
                tv_order_detail_act_take_order.setText("接单");
                break;
            case 2://待收件
                tv_order_detail_act_take_order.setText("已上门");
                break;
            case 3://已上门
                tv_order_detail_act_take_order.setText("收衣");
                break;
            case 4://已收衣
                tv_order_detail_act_take_order.setText("配送");
                tv_order_detail_act_cancel_order.setVisibility(View.GONE);
                break;
            case 5://已完成
                tv_order_detail_act_take_order.setText("已完成");
                tv_order_detail_act_cancel_order.setVisibility(View.GONE);
                break;
        }
        // Listeners are attached whatever the status, so for status 5 the action button is still
        // clickable, but its case does nothing.
        tv_order_detail_act_cancel_order.setOnClickListener(this);
        tv_order_detail_act_copynumber.setOnClickListener(this);
        tv_order_detail_act_take_order.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Retry path: mistake sets RETRY when the detail request fails, and tapping this view
            // shows loading again and resends the same detail request.
            case R.id.loading_layout:
                setLoadingStatus(BaseActivity.LoadingStatus.LOADING);
                loadData();
                break;

            case R.id.tv_order_detail_act_cancel_order://取消接单
                IdentityHashMap<String, String> cancelOrder = new IdentityHashMap<>();
                cancelOrder.put("token", UserCenter.getToken(context));
                cancelOrder.put("oid", id);
                // Any status that still shows the cancel button can send this. Its reply is parsed
                // together with the confirm replies in parseData.
                requestHttpData(Constants.Urls.URL_POST_CANCEL_RESERVATION, REQUEST_CODE_ORDER_CANCEL, FProtocol.HttpMethod.POST, cancelOrder);
                break;
            case R.id.tv_order_detail_act_take_order:
                // Statuses 1, 2 and 4 post to the server and close the screen on success. Status 3
                // opens a web page instead and leaves this screen open, and status 5 does nothing.
                switch (orderStatus) {
                    case 1://待接单

                        IdentityHashMap<String, String> takingOrder = new IdentityHashMap<>();
                        takingOrder.put("token", UserCenter.getToken(context));
                        takingOrder.put("oid", id);
                        requestHttpData(Constants.Urls.URL_POST_ORDER_TAKING, REQUEST_CODE_ORDER_CONFRIM, FProtocol.HttpMethod.POST, takingOrder);
                        break;
                    case 2://待收件

                        IdentityHashMap<String, String> orderCome = new IdentityHashMap<>();
                        orderCome.put("token", UserCenter.getToken(context));
                        orderCome.put("oid", id);
                        requestHttpData(Constants.Urls.URL_POST_ORDER_COME, REQUEST_CODE_ORDER_CONFRIM, FProtocol.HttpMethod.POST, orderCome);
                        break;
                    case 3://已上门

                        Intent delivery = new Intent(context, WebViewActivity.class);
                        // With token abc and id 123, the URL ends in
                        // ?token=abc&oid=123&type=1&is_online=1.
                        delivery.putExtra("URL", Constants.Urls.URL_TAKE_CLOTHES_WEB + "?token=" + UserCenter.getToken(context) + "&oid=" + id + "&type=1&is_online=1");
                        delivery.putExtra("title", "添加项目");
                        delivery.putExtra("order_id", id);
                        startActivity(delivery);
                        break;

                    case 4://已收衣
                        IdentityHashMap<String, String> orderDispatching = new IdentityHashMap<>();
                        orderDispatching.put("token", UserCenter.getToken(context));
                        orderDispatching.put("oid", id);
                        requestHttpData(Constants.Urls.URL_POST_ORDER_DISPATCHING, REQUEST_CODE_ORDER_CONFRIM, FProtocol.HttpMethod.POST, orderDispatching);
                        break;

                    case 5://已完成
                        break;
                }
                break;
            //复制订单号
            case R.id.tv_order_detail_act_copynumber:
                // Guards against a tap before the detail reply has arrived, or when that reply had
                // no result; in either case nothing is copied and no toast shows.
                if (orderDetailsEntity != null && orderDetailsEntity.getResult() != null) {
                    ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clipData = ClipData.newPlainText("Label", orderDetailsEntity.getResult().getOrder().getOrdersn());//复制文本到剪切板
                    cmb.setPrimaryClip(clipData);
                    ToastUtil.shortShow(context, "复制成功");
                }
                break;
        }
    }

    /**
     * Builds a print record from a print reply. PayOrderPrintEntity, PayOrderPrintInfo and
     * PayOrderPrintItems are inner classes, so each instance is created from its outer object with
     * a qualified new. The header fields are copied one by one, then each reply item becomes a
     * PayOrderPrintItems carrying four fields. An empty item list gives an empty list, and each
     * call replaces the print data previously held in printEntity.
     */
    private void setOrderPrint(OrderPrintEntity.OrderPrintResult result) {
        PrintEntity.PayOrderPrintEntity payOrderPrintEntity = printEntity.new PayOrderPrintEntity();
        PrintEntity.PayOrderPrintEntity.PayOrderPrintInfo payOrderPrintInfo = payOrderPrintEntity.new PayOrderPrintInfo();
        List<PrintEntity.PayOrderPrintEntity.PayOrderPrintInfo.PayOrderPrintItems> payOrderPrintItemses = new ArrayList<PrintEntity.PayOrderPrintEntity.PayOrderPrintInfo.PayOrderPrintItems>();
        payOrderPrintInfo.setOrdersn(result.getOrderSn());
        payOrderPrintInfo.setUmobile(result.getuMobile());
        payOrderPrintInfo.setAmount(result.getAmount());
        payOrderPrintInfo.setPayAmount(result.getPayAmount());
        payOrderPrintInfo.setReducePrice(result.getReducePrice());
        payOrderPrintInfo.setPayState(result.getPayState());
        payOrderPrintInfo.setPayGateway(result.getPayGateway());
        payOrderPrintInfo.setmAddress(result.getmAddress());
        payOrderPrintInfo.setPhoneNumber(result.getPhoneNumber());
        payOrderPrintInfo.setMid(result.getmId());
        payOrderPrintInfo.setAppend(result.getAppend());
        payOrderPrintInfo.setTotalAmount(result.getTotalAmount());
        payOrderPrintInfo.setcBalance(result.getcBalance());
        payOrderPrintInfo.setCount(result.getCount());
        payOrderPrintInfo.setEmployee(result.getEmployee());
        payOrderPrintInfo.setQrcode(result.getQrcode());
        payOrderPrintInfo.setmName(result.getmName());

        List<OrderPrintEntity.OrderPrintResult.OrderPrintItems> items = result.getItems();
        // Both lists are walked by the same index, so the print items keep the reply's order.
        for (int i = 0; i < items.size(); i++) {
            PrintEntity.PayOrderPrintEntity.PayOrderPrintInfo.PayOrderPrintItems payOrderPrintItems = payOrderPrintInfo.new PayOrderPrintItems();
            payOrderPrintItems.setClean_sn(items.get(i).getCleanSn());
            payOrderPrintItems.setItem_price(items.get(i).getItemPrice());
            payOrderPrintItems.setItemName(items.get(i).getItemName());
            payOrderPrintItems.setItemRealPrice(items.get(i).getItemRealPrice());
            payOrderPrintItemses.add(payOrderPrintItems);
        }

        // The new entity is attached first, then the info, and finally the item list, each through
        // getters that return the objects just set.
        printEntity.setPayOrderPrintEntity(payOrderPrintEntity);
        printEntity.getPayOrderPrintEntity().setPayOrderPrintInfo(payOrderPrintInfo);
        printEntity.getPayOrderPrintEntity().getPayOrderPrintInfo().setItemses(payOrderPrintItemses);
    }

    @Override
    public void mistake(int requestCode, FProtocol.NetDataProtocol.ResponseStatus status, String error) {
        // The base class handles the failure first. Only a failed detail load changes this screen,
        // by switching it to the retry state.
        super.mistake(requestCode, status, error);
        switch (requestCode) {
            case REQUEST_CODE_ORDER_DETAIL://订单详情
                setLoadingStatus(BaseActivity.LoadingStatus.RETRY);
                break;
            case REQUEST_CODE_ORDER_CANCEL:
                break;
            case REQUEST_CODE_ORDER_PRINT:
                break;
            case REQUEST_CODE_ORDER_CONFRIM:
                break;
        }
    }

    @Override
    protected void parseData(int requestCode, String result) {
        // The superclass sees every reply first, then the reply is dispatched by request code.
        super.parseData(requestCode, result);
        switch (requestCode) {
            case REQUEST_CODE_ORDER_DETAIL:
                Log.e("OrderDetail", result);
                if (result != null) {
                    orderDetailsEntity = Parsers.getOrderDetailsEntity(result);
                    // Code 0 marks success. On any other code the views keep their layout text and
                    // nothing is shown to the user.
                    if (orderDetailsEntity.getCode() == 0) {
                        // The adapter gets the order's work list, whose size also feeds the total
                        // line below.
                        orderrDetailAdapter = new OrderrDetailAdapter(context, orderDetailsEntity.getResult().getWork());
                        myListView.setAdapter(orderrDetailAdapter);
                        Log.e("aaa", orderDetailsEntity.getResult().getOrder().getUsers_name() + "");
                        tv_order_detail_act_name.setText("姓名: " + orderDetailsEntity.getResult().getOrder().getUser_name());
                        tv_order_detail_act_mobile.setText(orderDetailsEntity.getResult().getOrder().getUser_mobile());
                        tv_order_detail_act_address.setText("地址: " + orderDetailsEntity.getResult().getOrder().getAddress());
                        tv_order_detail_act_service_charge.setText("￥" + orderDetailsEntity.getResult().getOrder().getFreight_price());
                        tv_order_detail_act_money.setText("￥" + orderDetailsEntity.getResult().getOrder().getPay_amount());
                        tv_order_detail_act_shouldmoney.setText("￥" + orderDetailsEntity.getResult().getOrder().getAmounts());
                        tv_order_detail_act_reservation_number.setText("订单单号: " + orderDetailsEntity.getResult().getOrder().getOrdersn());
                        tv_order_detail_act_appointment_time.setText("预约时间: " + orderDetailsEntity.getResult().getOrder().getOtime());
                        // Only the exact string "1" reads as online; any other value, such as "0",
                        // shows 线下.
                        tv_order_detail_act_order_source.setText("订单来源: " + (orderDetailsEntity.getResult().getOrder().getIs_online().equals("1") ? "线上" : "线下"));

                        // Through string concatenation a null customer name or mobile would print
                        // as "null", so an empty string is shown instead.
                        if (orderDetailsEntity.getResult().getOrder().getUsers_name() == null) {
                            tv_order_detail_act_customername.setText("客户姓名: " + "");
                        } else {
                            tv_order_detail_act_customername.setText("客户姓名: " + orderDetailsEntity.getResult().getOrder().getUsers_name());

                        }
                        if (orderDetailsEntity.getResult().getOrder().getUsers_mobile() == null)

                        {
                            tv_order_detail_act_customermobile.setText("客户手机: " + "");
                        } else {
                            tv_order_detail_act_customermobile.setText("客户手机: " + orderDetailsEntity.getResult().getOrder().getUsers_mobile());

                        }

                        // The receiver fields repeat the user name, mobile and address shown at
                        // the top, and 收衣时间 reuses the appointment time.
                        tv_order_detail_act_receivename.setText("收件人姓名: " + orderDetailsEntity.getResult().getOrder().getUser_name());
                        tv_order_detail_act_receivemobile.setText("收件人电话: " + orderDetailsEntity.getResult().getOrder().getUser_mobile());
                        tv_order_detail_act_receiveaddress.setText("收件人地址: " + orderDetailsEntity.getResult().getOrder().getAddress());
                        tv_order_detail_act_takeclothes_time.setText("收衣时间: " + orderDetailsEntity.getResult().getOrder().getOtime());
                        tv_order_detail_act_appoint_time.setText("约定取衣时间: " + orderDetailsEntity.getResult().getOrder().getDeal_time());
                        // Actual pickup and delivery times get labels only; no value from the
                        // reply is filled in.
                        tv_order_detail_act_actual_time.setText("实际取衣时间: ");
                        tv_order_detail_act_delivery_time.setText("配送时间: ");

                        // For a work list of 3 entries and amounts 45, this reads 共3件商品 合计约: ￥45.
                        tv_order_detail_act_num_money.setText("共" + orderDetailsEntity.getResult().getWork().size() + "件商品 合计约: " + "￥" + orderDetailsEntity.getResult().getOrder().getAmounts());
                    }
                }
                break;
            case REQUEST_CODE_ORDER_CANCEL://取消接单
            // Cancel and the three status changes share one parse. On code 0 the screen closes,
            // and only a cancel shows a toast first; otherwise the server's message is shown and
            // the screen stays open.
            case REQUEST_CODE_ORDER_CONFRIM://接单, 上门, 配送
                Entity entity = Parsers.getEntity(result);
                if (entity.getCode() == 0) {
                    if (requestCode == REQUEST_CODE_ORDER_CANCEL) {
                        ToastUtil.shortShow(context, "订单已取消");
                    }
                    // Closing returns to the previous screen; this screen neither reloads nor
                    // passes back a result.
                    finish();
                } else {
                    ToastUtil.shortShow(context, entity.getMsg());
                }
                break;
        }
    }
}
