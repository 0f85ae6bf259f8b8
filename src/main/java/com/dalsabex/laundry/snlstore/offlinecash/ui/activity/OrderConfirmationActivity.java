/*
 * Shows an order before payment and takes the payment. onCreate sends two POST requests: one for
 * shop basic info, which sets `moneyposi`, and one for order details. When the order details
 * arrive, parseData fills the summary views and builds a seven-row payment list. Row clicks set
 * `gateway` and `cashtype` and recompute the amount due through getAftDiscountShouldPay. The pay
 * button checks the choice, then pays directly or opens a scan or password dialog first. A
 * successful payment offers printing, which fetches print data and opens PrintActivity.
 * `moneyposi` is read only when the order details are parsed, so the amount's rounding uses
 * whatever value it holds then, which is 0 (floor) by default.
 */
package com.dalsabex.laundry.snlstore.offlinecash.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.common.network.FProtocol;
import com.common.utils.ToastUtil;
import com.common.viewinject.annotation.ViewInject;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.base.activity.ToolBarActivity;
import com.dalsabex.laundry.snlstore.main.MainActivity;
import com.dalsabex.laundry.snlstore.main.UserCenter;
import com.dalsabex.laundry.snlstore.network.Constants;
import com.dalsabex.laundry.snlstore.network.entity.Entity;
import com.dalsabex.laundry.snlstore.network.parser.Parsers;
import com.dalsabex.laundry.snlstore.offlinecash.adapter.OpenFirstGridAdapter;
import com.dalsabex.laundry.snlstore.offlinecash.entity.ClothesEntity;
import com.dalsabex.laundry.snlstore.offlinecash.entity.OpenFirstGridBean;
import com.dalsabex.laundry.snlstore.offlinecash.entity.OrderConfirmEntity;
import com.dalsabex.laundry.snlstore.offlinecash.entity.TakeClothesEntity;
import com.dalsabex.laundry.snlstore.setting.entity.BasicInfoBean;
import com.dalsabex.laundry.snlstore.setting.view.CollectClothesDialog;
import com.dalsabex.laundry.snlstore.util.DoubleTwoUtils;
import com.dalsabex.laundry.snlstore.util.Utils;
import com.dalsabex.laundry.snlstore.util.ViewInjectUtils;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

/**
 * The activity is its own click listener for the pay button, the back arrow, the coupon and
 * promotion rows, and the buttons of every dialog it inflates. onClick tells them apart by view
 * id.
 */
public class OrderConfirmationActivity extends ToolBarActivity implements View.OnClickListener {
    @ViewInject(R.id.bt_order_pay)
    Button bt_order_pay;
    /**
     * These codes route HTTP responses through parseData. SCAN_ADD_CLOTHES is used instead as the
     * activity-result code for the scanner screen.
     */
    private static final int REQUEST_CODE_ORDER_INFO = 1;
    private static final int REQUEST_CODE_ORDER_PAY = 2;
    private static final int REQUEST_CODE_ORDERPRINTING = 3;
    private static final int SCAN_ADD_CLOTHES = 4;
    private static final int REQUEST_CODE_READ_CARD = 5;
    private static final int REQUEST_CODE_BASICINFO = 6;

    @ViewInject(R.id.left_button)
    ImageView left_button;
    @ViewInject(R.id.tv_order_num)
    TextView tv_order_num;//件数

    @ViewInject(R.id.tv_order_take_time)
    TextView tv_order_take_time;//领取时间

    @ViewInject(R.id.tv_order_discount)
    TextView tv_order_discount;//折扣

    @ViewInject(R.id.tv_order_service_charge)
    TextView tv_order_service_charge;//服务费

    @ViewInject(R.id.tv_order_amountmoney)
    TextView tv_order_amountmoney;//订单金额

    @ViewInject(R.id.tv_order_should_money)
    TextView tv_order_should_money;//实际付款

    @ViewInject(R.id.scv_order_confirm)
    ScrollView scv_order_confirm;

    @ViewInject(R.id.lv_order_confirm)
    ListView lv_order_confirm;
    CollectClothesDialog collectClothesDialog;
    Context context;
    @ViewInject(R.id.lin_discountcoupon)
    LinearLayout linDiscountcoupon;//使用优惠券界面
    @ViewInject(R.id.lin_salespromotion)
    LinearLayout linSalespromotion;//促销界面
    OrderConfirmEntity orderConfirmEntity;
    int fromTakeClothes;

    TakeClothesEntity.ResultBean.ListBean book;
    List<OrderConfirmEntity.ResultBean.WorkBean> worklist;
    /**
     * These three arrays are parallel and indexed by row position 0 to 6. Row clicks map positions
     * to gateways: 0→4 (only when `card`), 1→2, 2→3, 3→0, and 4, 5 and 6 all →1, which `cashtype`
     * then tells apart.
     */
    String[] itemName = {"会员卡支付", "微信支付", "支付宝", "电子卡", "现金支付", "个人微信支付", "个人支付宝"};
    String[] itemDesc = {"速洗达平台会员卡", "微信安全支付", "快捷支付", "付款码", "", "", ""};
    int[] itemPic = {R.drawable.vip, R.drawable.wechat, R.drawable.alipay, R.drawable.e_card, R.drawable.cash, R.drawable.personwxpay, R.drawable.alipay};
    OpenFirstGridBean bean;
    ArrayList<OpenFirstGridBean> list = new ArrayList<>();
    int gateway = -1;//-1表示未选择支付方式
    /**
     * Stays -1 for plain cash (row 4) and is 2 or 3 for rows 5 and 6. pay sends it only when it is
     * not -1, and each row click resets it to -1.
     */
    int cashtype = -1;
    /**
     * Change for plain cash: the typed amount minus the displayed order amount. The pay button
     * accepts plain cash only while this is at least 0.
     */
    double money;
    /**
     * Set only when the password dialog is opened. pay sends its text, or an empty password if the
     * dialog was never shown.
     */
    EditText et_electronic_pass;
    /**
     * Holds the latest card lookup response. getAftDiscountShouldPay prefers the discount of its
     * first entry over the merchant user's discount.
     */
    ClothesEntity clothesEntity;
    OpenFirstGridAdapter adapter;
    /**
     * Row whose lookup button was pressed last. The lookup response uses it to find that row's
     * view.
     */
    int posi;
    String clothesNumberCode = "";
    /**
     * Starts as the order's uid and is replaced by the id of a looked-up card. pay sends it as
     * `cid`.
     */
    String cid = "";
    /**
     * Taken from the order result's state flag. It is passed to the adapter and is the only
     * condition under which row 0 selects gateway 4.
     */
    boolean card = false;
    double payOrder;
    /**
     * Last text typed into a cash row. Empty means no amount, and the pay button then asks for
     * one.
     */
    String et_money = "";
    double freight_price;

    /**
     * 0 floors the order amount, 1 rounds it to a whole number, and 2 shows the two-decimal value.
     * It is set from the shop's money_type "0", "1" or anything else.
     */
    int moneyposi = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_confirmation);
        ButterKnife.bind(this);
        ViewInjectUtils.inject(this);
        context = this;
        // An extra value of 1 makes back navigation simply finish. Any other value, 0 when absent,
        // asks before cancelling payment.
        fromTakeClothes = getIntent().getIntExtra("takeclothes", 0);
        initView();
        // Basic info is requested before the order details, but the two responses are handled as
        // they arrive.
        load();
        loadData();
    }

    /**
     * Posts the token and the intent's "order_id". The response is handled under
     * REQUEST_CODE_ORDER_INFO.
     */
    private void loadData() {
        IdentityHashMap<String, String> params = new IdentityHashMap<>();
        params.put("token", UserCenter.getToken(context));
        params.put("oid", getIntent().getStringExtra("order_id"));
        requestHttpData(Constants.Urls.URL_POST_ORDER_INFO, REQUEST_CODE_ORDER_INFO, FProtocol.HttpMethod.POST, params);
    }

    /**
     * Only the money_type of this response is used, in the REQUEST_CODE_BASICINFO branch.
     */
    private void load(){
        IdentityHashMap<String, String> params = new IdentityHashMap<>();
        params.put("token", UserCenter.getToken(context));
        requestHttpData(Constants.Urls.URL_POST_BASICINFO, REQUEST_CODE_BASICINFO, FProtocol.HttpMethod.POST, params);
    }

    private void initView() {
        setCenterTitle("订单确认");
        bt_order_pay.setOnClickListener(this);
        left_button.setOnClickListener(this);
        linDiscountcoupon.setOnClickListener(this);
        linSalespromotion.setOnClickListener(this);
        scv_order_confirm.smoothScrollTo(0, 20);
    }

    /**
     * Dispatches each HTTP response on the request code that was passed to requestHttpData.
     */
    @Override
    protected void parseData(int requestCode, String result) {
        super.parseData(requestCode, result);
        Log.e("aaaaaa",result);
        switch (requestCode){
            case REQUEST_CODE_ORDER_INFO:
                orderConfirmEntity=Parsers.getOrderConfirmEntity(result);
                // worklist must be set here before any call to getAftDiscountShouldPay, which
                // loops over it.
                card=orderConfirmEntity.getResult().isState();
                worklist=orderConfirmEntity.getResult().getWork();
                tv_order_num.setText(orderConfirmEntity.getResult().getItem_count()+"件");
                tv_order_take_time.setText(orderConfirmEntity.getResult().getTime());
                tv_order_service_charge.setText("￥"+orderConfirmEntity.getResult().getFreight_price());
                // The discount is a multiplier shown as a percentage, so "0.8" becomes "80.0%".
                // This runs outside the try, so the string must parse as a number.
                tv_order_discount.setText(Double.parseDouble(orderConfirmEntity.getResult().getDiscount())*100+"%");
                try {
                    // Falls back to "0" when the order has no card or the card discount is null or
                    // empty.
                    payOrder=Double.parseDouble(orderConfirmEntity.getResult().getCard()==null||orderConfirmEntity.getResult().getCard().getCdiscount()== null||orderConfirmEntity.getResult().getCard().getCdiscount().equals("")?"0":orderConfirmEntity.getResult().getCard().getCdiscount());
                    freight_price=Double.parseDouble(orderConfirmEntity.getResult().getFreight_price());
                    // If doubletwo returns 123.6, floor shows "￥123.0" and round shows "￥124":
                    // Math.round returns a long, so no ".0" appears. Any other moneyposi shows
                    // "￥123.6".
                    if(moneyposi == 0) {
                        tv_order_amountmoney.setText("￥" + String.valueOf(Math.floor(DoubleTwoUtils.doubletwo(getAftDiscountShouldPay(false, false)))));
                    }else if(moneyposi == 1){
                        tv_order_amountmoney.setText("￥" + String.valueOf(Math.round(DoubleTwoUtils.doubletwo(getAftDiscountShouldPay(false, false)))));
                    }else {
                        tv_order_amountmoney.setText("￥" + String.valueOf(DoubleTwoUtils.doubletwo(getAftDiscountShouldPay(false, false))));
                    }
                    // The amount due starts as the undiscounted total, not rounded by moneyposi.
                    // pay later sends this view's text as pay_amount.
                    tv_order_should_money.setText("￥"+String.valueOf(DoubleTwoUtils.doubletwo(getAftDiscountShouldPay(false,false))));
                } catch (Exception e) {

                }finally {
                    // This sits in finally, so the payment rows are still built when an amount
                    // above fails to parse.
                    if(orderConfirmEntity.getResult().getUid()!=null){
                        cid=orderConfirmEntity.getResult().getUid();
                    }
                    // One bean per payment option. When the order has a card, every row carries
                    // the same card and merchant-user data. The merchant-user fields are copied in
                    // their own try, so a missing merchant user leaves only those fields unset.
                    for (int i=0;i<itemName.length;i++){
                        bean=new OpenFirstGridBean();
                        bean.setPic(itemPic[i]);
                        bean.setDesc(itemDesc[i]);
                        bean.setTitle(itemName[i]);
                        if(orderConfirmEntity.getResult().getCard()!=null){
                            bean.setRecharge_number(orderConfirmEntity.getResult().getCard().getRecharge_number());
                            bean.setCname(orderConfirmEntity.getResult().getCard().getCname());
                            bean.setCbalance(orderConfirmEntity.getResult().getCard().getCbalance());
                            bean.setCdiscount(orderConfirmEntity.getResult().getCard().getCdiscount());
                            try {
                                bean.setEid(orderConfirmEntity.getResult().getMerchant_user().getId());

                                bean.setEbalance(orderConfirmEntity.getResult().getMerchant_user().getBalance());
                                bean.setEcard_type(orderConfirmEntity.getResult().getMerchant_user().getCard_type());
                                bean.setEdiscount(orderConfirmEntity.getResult().getMerchant_user().getDiscount());
                                bean.setErecharge_number(orderConfirmEntity.getResult().getMerchant_user().getRecharge_number());
                            }catch (Exception e){

                            }

                        }
                        list.add(bean);
                    }
                    adapter=new OpenFirstGridAdapter(context,list,0,card);
                    lv_order_confirm.setAdapter(adapter);
                    // The lookup button records the row and sends the text typed in that row. The
                    // response is handled under REQUEST_CODE_READ_CARD.
                    adapter.setOnClickButton(new OpenFirstGridAdapter.onClickButton() {
                        @Override
                        public void buttonClick(EditText sp_item_pas,int position) {
                            posi=position;
                            IdentityHashMap<String, String> params = new IdentityHashMap<>();
                            params.put("token", UserCenter.getToken(context));
                            params.put("value",sp_item_pas.getText().toString().trim());
                            requestHttpData(Constants.Urls.URL_POST_ORDER_RECHARGEQUERY, REQUEST_CODE_READ_CARD, FProtocol.HttpMethod.POST, params);
                        }
                    });
                    // Selecting a row resets `cashtype`, refreshes the amount due and the discount
                    // label, and then sets `gateway` from the position. When `card` is false, row
                    // 0 leaves `gateway` as it was.
                    adapter.setOnClickMyTextView(new OpenFirstGridAdapter.onClickMyTextView() {
                        @Override
                        public void myTextViewClick(int posi, EditText sp_item_pas, TextView tv_item_pay_paymoney) {
                            cashtype=-1;
                            if(posi==0){
                                if(card){
                                    gateway=4;
                                    // With hasCard false the second flag has no effect, so the
                                    // amount is the undiscounted total. Only the discount label
                                    // switches to the card's rate.
                                    tv_order_should_money.setText("￥"+String.valueOf(DoubleTwoUtils.doubletwo(getAftDiscountShouldPay(false, true))));
                                    tv_order_discount.setText(Double.parseDouble(orderConfirmEntity.getResult().getCard().getCdiscount())*100+"%");
                                }else{
                                    tv_order_should_money.setText("￥"+String.valueOf(DoubleTwoUtils.doubletwo(getAftDiscountShouldPay(false, false))));
                                    tv_order_discount.setText(Double.parseDouble(orderConfirmEntity.getResult().getDiscount())*100+"%");
                                }
                            }else{
                                tv_order_should_money.setText("￥"+String.valueOf(DoubleTwoUtils.doubletwo(getAftDiscountShouldPay(false, false))));
                                tv_order_discount.setText(Double.parseDouble(orderConfirmEntity.getResult().getDiscount())*100+"%");
                            }

                            if(posi==1){
                                gateway=2;
                            }
                            if(posi==2){
                                gateway=3;
                            }
                            // For the electronic card, the merchant user's discount applies only
                            // when a merchant user with a non-empty id exists.
                            // getAftDiscountShouldPay(true, false) then prices with the lookup
                            // discount or with that user's discount.
                            if(posi==3){
                                gateway=0;
                                if(orderConfirmEntity.getResult().getMerchant_user()==null||orderConfirmEntity.getResult().getMerchant_user().getId().equals("")){
                                    tv_order_should_money.setText("￥"+String.valueOf(DoubleTwoUtils.doubletwo(getAftDiscountShouldPay(false, false))));
                                    tv_order_discount.setText(Double.parseDouble(orderConfirmEntity.getResult().getDiscount())*100+"%");

                                }else{
                                    tv_order_should_money.setText("￥"+String.valueOf(DoubleTwoUtils.doubletwo(getAftDiscountShouldPay(true, false))));
                                    tv_order_discount.setText(Double.parseDouble(orderConfirmEntity.getResult().getMerchant_user().getDiscount())*100+"%");
                                }

                            }
                            // Plain cash scrolls down to the row's input and recomputes change on
                            // every edit. For example, typing "100" while the order amount shows
                            // "￥87.0" strips the "￥" and shows "￥13.0". Text that is not a number
                            // clears et_money, so the pay button asks for an amount.
                            if(posi==4){
                                scv_order_confirm.fullScroll(ScrollView.FOCUS_DOWN);
                                gateway=1;
                                sp_item_pas.addTextChangedListener(new TextWatcher() {
                                    @Override
                                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                    }

                                    @Override
                                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                                        et_money=s.toString();
                                        ToastUtil.shortShow(context, s.toString());
                                        try {
                                            money = Double.parseDouble(s.toString().equals("")?"0":s.toString()) - Double.parseDouble(!tv_order_amountmoney.getText().toString().substring(1).equals("")?tv_order_amountmoney.getText().toString().substring(1):"0");
                                            tv_item_pay_paymoney.setText("￥" + String.valueOf(money));
                                        } catch (NumberFormatException e) {
                                            et_money = "";
                                        }
                                    }

                                    @Override
                                    public void afterTextChanged(Editable s) {
                                    }
                                });

                            }
                            // Rows 5 and 6 only record the typed text. The amount is compared with
                            // the order amount when the pay button is pressed.
                            if(posi==5){
                                sp_item_pas.addTextChangedListener(new TextWatcher() {
                                    @Override
                                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                    }

                                    @Override
                                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                                        et_money=s.toString();
                                    }

                                    @Override
                                    public void afterTextChanged(Editable s) {
                                    }
                                });
                                gateway=1;
                                cashtype=2;
                            }
                            if(posi==6){
                                sp_item_pas.addTextChangedListener(new TextWatcher() {
                                    @Override
                                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                    }

                                    @Override
                                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                                        et_money=s.toString();
                                    }

                                    @Override
                                    public void afterTextChanged(Editable s) {
                                    }
                                });
                                gateway=1;
                                cashtype=3;
                            }

                        }
                    });
                }




                break;
            // On code 0, a print prompt opens that a tap outside cannot dismiss. Its two buttons
            // are handled in onClick as print_cancel and print_confirm.
            case REQUEST_CODE_ORDER_PAY:
                Log.e("aaaaa", result);
                Entity orderpay = Parsers.getEntity(result);
                    if (orderpay.getCode() == 0) {
                        View view = View.inflate(context, R.layout.print_view,
                                null);
                        TextView tv_cancel = (TextView) view
                                .findViewById(R.id.print_cancel);
                        TextView tv_confirm = (TextView) view
                                .findViewById(R.id.print_confirm);
                        tv_cancel.setOnClickListener(this);
                        tv_confirm.setOnClickListener(this);

                        collectClothesDialog = new CollectClothesDialog(context, R.style.DialogTheme, view);
                        collectClothesDialog.show();
                        collectClothesDialog.setCanceledOnTouchOutside(false);
                    } else {
                        ToastUtil.shortShow(context, orderpay.getMsg());
                    }

                break;
            // Finishes this screen and hands the raw response string to PrintActivity under
            // "orderprint".
            case REQUEST_CODE_ORDERPRINTING:
                Log.e("wanga", result);
                finish();
                Intent intent = new Intent(context, PrintActivity.class);
                intent.putExtra("orderprint", result);
                startActivity(intent);
                break;
            // getChildAt counts only visible rows, so the first visible position is subtracted.
            // With posi 3 and first visible 1, child 2 is updated. If the row has scrolled above
            // the top, nothing is updated and cid keeps its value, but clothesEntity has already
            // been replaced.
            case REQUEST_CODE_READ_CARD:
                clothesEntity = Parsers.getClothesEntity(result);
                if (clothesEntity.getCode() == 0) {
                    int wantPosition = posi;
                    int firstPosition = lv_order_confirm.getFirstVisiblePosition();
                    if (wantPosition - firstPosition >= 0) {
                        View viewRe = lv_order_confirm.getChildAt(wantPosition - firstPosition);
                        TextView tv_item_pay_balance = (TextView) viewRe.findViewById(R.id.tv_item_pay_balance);
                        TextView tv_item_pay_cardnumber = (TextView) viewRe.findViewById(R.id.tv_item_pay_cardnumber);
                        tv_item_pay_balance.setText("余额:" + clothesEntity.getResult().get(0).getBalance());
                        tv_item_pay_cardnumber.setText("卡号:" + clothesEntity.getResult().get(0).getRecharge_number());
                        cid=clothesEntity.getResult().get(0).getId();
                        // An empty card_id on the looked-up card keeps the undiscounted total.
                        // Otherwise the card's discount is applied.
                        if(clothesEntity.getResult().get(0).getCard_id().equals("")){
                            tv_order_should_money.setText("￥"+String.valueOf(DoubleTwoUtils.doubletwo(getAftDiscountShouldPay(false, false))));

                        }else{
                            tv_order_should_money.setText("￥"+String.valueOf(DoubleTwoUtils.doubletwo(getAftDiscountShouldPay(true, false))));
                        }

                    }
                } else {
                    ToastUtil.shortShow(context, clothesEntity.getMsg());
                }
                break;
            // Only money_type is read. A response code other than 0 leaves moneyposi unchanged.
            case REQUEST_CODE_BASICINFO:
                BasicInfoBean bean = Parsers.getBasicInfoBean(result);
                if (bean.getCode() == 0) {
                    if (bean.getResult().getMoney_type().equals("0")) {
                        moneyposi = 0;
                    }else if(bean.getResult().getMoney_type().equals("1")){
                        moneyposi = 1;
                    }else{
                        moneyposi = 2;
                    }
                }
                break;

        }

    }
    /**
     * Requests print data for the order. The response goes to PrintActivity through
     * REQUEST_CODE_ORDERPRINTING.
     */
    private void orderPrint(String oid) {
        IdentityHashMap<String, String> params = new IdentityHashMap<>();
        params.put("token", UserCenter.getToken(context));
        params.put("oid", oid);
        requestHttpData(Constants.Urls.URL_POST_ORDERPRINTING,
                REQUEST_CODE_ORDERPRINTING, FProtocol.HttpMethod.POST, params);
    }
    /**
     * Confirming starts MainActivity, and dismissing keeps the user on this screen.
     */
    public void cancelPay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(OrderConfirmationActivity.this);
        builder.setMessage("是否取消支付");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startActivity(new Intent(context, MainActivity.class));
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_order_pay:
                if(gateway==-1){
                    ToastUtil.shortShow(context, "请选择支付方式");
                    return;
                }
                // Plain cash relies on `money` computed by the row's watcher. Rows 5 and 6 compare
                // the typed amount with the displayed order amount, so 90 against "￥87.0" pays. In
                // every branch pay is sent only when Utils.isFastClick returns true.
                if(gateway==1){
                    if(cashtype==-1){
                        if(TextUtils.isEmpty(et_money)){
                            ToastUtil.shortShow(context,"请输入金额");
                            return;
                        }else{
                            if(money>=0){
                                if (Utils.isFastClick()) {
                                    pay("");
                                }
                            }else{
                                ToastUtil.shortShow(context, "输入金额必须大于支付余额");
                            }
                        }
                    }else {
                        if(TextUtils.isEmpty(et_money)){
                            ToastUtil.shortShow(context,"请输入金额");
                            return;
                        }else{
                            try {
                                if(Double.parseDouble(et_money) >= Double.parseDouble(tv_order_amountmoney.getText().toString().substring(1))){
                                    if (Utils.isFastClick()) {
                                        pay("");
                                    }
                                }else {
                                    ToastUtil.shortShow(context, "输入金额必须大于支付余额");
                                }
                            } catch (NumberFormatException e) {
                                ToastUtil.shortShow(context,"请输入金额");
                            }
                        }
                    }
                }else if(gateway==2||gateway==3){
                    View view = View.inflate(context, R.layout.collect_clothes_view, null);
                    TextView tv_cancel = (TextView) view.findViewById(R.id.revise_phone_cancel);
                    TextView tv_confirm = (TextView) view.findViewById(R.id.revise_phone_confirm);
                    tv_confirm.setOnClickListener(this);
                    tv_cancel.setOnClickListener(this);
                    collectClothesDialog = new CollectClothesDialog(context, R.style.DialogTheme, view);
                    collectClothesDialog.show();
                }else if(gateway==0||gateway==4){
                    View view = View.inflate(context, R.layout.collect_electronic_view, null);
                    TextView tv_cancel = (TextView) view.findViewById(R.id.revise_phone_cancel);
                    TextView tv_confirm = (TextView) view.findViewById(R.id.revise_pass_confirm);
                    et_electronic_pass= (EditText) view.findViewById(R.id.et_electronic_pass);
                    tv_confirm.setOnClickListener(this);
                    tv_cancel.setOnClickListener(this);
                    collectClothesDialog = new CollectClothesDialog(context, R.style.DialogTheme, view);
                    collectClothesDialog.show();
                }else{
                    if (Utils.isFastClick()) {
                        pay("");
                    }
                }

                break;
            case R.id.left_button:
                if (fromTakeClothes == 1) {
                    finish();
                } else {
                    cancelPay();
                }
                break;
            // finishAffinity closes this task's activities before MainActivity is started.
            case R.id.print_cancel:
                collectClothesDialog.dismiss();
                finishAffinity();
                startActivity(new Intent(context, MainActivity.class));
                break;
            // Printing uses the same "order_id" extra that the order details were loaded with.
            case R.id.print_confirm:
                collectClothesDialog.dismiss();
                String itemorder_id = getIntent().getStringExtra("order_id");
                orderPrint(itemorder_id);
                break;
            case R.id.revise_phone_cancel:
                collectClothesDialog.dismiss();
                break;
            case R.id.revise_phone_confirm:
                collectClothesDialog.dismiss();
                startActivityForResult(new Intent(OrderConfirmationActivity.this, ScanActivity.class), SCAN_ADD_CLOTHES);
                break;
            case R.id.revise_pass_confirm:
                collectClothesDialog.dismiss();
                if (Utils.isFastClick()) {
                    pay("");
                }
                break;
        }
    }
    /**
     * authcode is the scanned code for WeChat and Alipay and empty otherwise. pay_amount is the
     * amount-due text with its leading "￥" removed, so it carries whichever amount the last row
     * click or card lookup displayed.
     */
    public void pay(String authcode) {
        IdentityHashMap<String, String> params = new IdentityHashMap<>();
        params.put("token", UserCenter.getToken(context));
        params.put("gateway", gateway+"");
        params.put("authcode", authcode);
        params.put("cid",cid);
        params.put("pay_amount", tv_order_should_money.getText().toString().trim().substring(1));
        params.put("oid", getIntent().getStringExtra("order_id"));
        params.put("arrearage", "");
        if(cashtype!=-1){
            params.put("cashtype",cashtype+"");
        }
            if(et_electronic_pass!=null){
                params.put("passwd",et_electronic_pass.getText().toString());
            }else{
                params.put("passwd","");
            }


        requestHttpData(Constants.Urls.URL_POST_ORDER_PAY,
                REQUEST_CODE_ORDER_PAY, FProtocol.HttpMethod.POST, params);

    }

    /**
     * Prices every piece of every work item, applies discounts to add-ons and adds freight once.
     * Rates are multipliers. A discounted piece costs price × the larger of the rate and the
     * item's min_discount. With hasCard false, every amount is charged in full.
     */
    public double getAftDiscountShouldPay(boolean hasCard, boolean cardIsUsed) {
        // The card rate comes from the order's card, or 0 when there is no card.
        double payOrderOfCard = Double.parseDouble(orderConfirmEntity.getResult().getCard()==null||(orderConfirmEntity.getResult().getCard().getCdiscount()).equals("")?"0":orderConfirmEntity.getResult().getCard().getCdiscount());
        double payOrderOfPhoneCard = 0;
        try {
            // The lookup stores a percentage, so 85 becomes 0.85. Without a lookup result the
            // exception path uses the merchant user's discount string, already a multiplier, or 0.
            payOrderOfPhoneCard = clothesEntity.getResult().get(0).getDiscount() / 100.0;
        }catch (Exception e){
            payOrderOfPhoneCard = Double.parseDouble(orderConfirmEntity.getResult().getMerchant_user()!=null&&!orderConfirmEntity.getResult().getMerchant_user().getDiscount().equals("")?orderConfirmEntity.getResult().getMerchant_user().getDiscount():"0") ;
        }


        double should_money = 0;
        double freight = Double.parseDouble(orderConfirmEntity.getResult().getFreight_price());
        for(int i = 0; i < worklist.size(); i++) {
            double price = Double.parseDouble(worklist.get(i).getRaw_price());
            double addon_no_discount = 0;
            try {
                // A missing or unparseable no-discount add-on counts as 0.
                addon_no_discount = Double.parseDouble(worklist.get(i).getAddition_no_price());
            }catch (Exception e){

            }
            double addon = Double.parseDouble(worklist.get(i).getAddition_price());
            double min_discount = Double.parseDouble(worklist.get(i).getMin_discount());
            int count = Integer.parseInt(worklist.get(i).getWork_number());

            double discounted_price = 0;
            // For example: price 20, two pieces, has_discount "1", rate 0.7 and min_discount 0.8
            // give 2 × 0.8 × 20 = 32. A discount-eligible add-on of 10 gives 7, a no-discount
            // add-on of 3 is added in full, and freight of 5 brings the total to 47.
            for(int k = 0; k < count; k++) {
                if (hasCard && worklist.get(i).getHas_discount().equals("1")) {
                    if (cardIsUsed) {
                        discounted_price = (payOrderOfCard < min_discount)?min_discount:payOrderOfCard;
                    } else {
                        discounted_price = (payOrderOfPhoneCard < min_discount)?min_discount:payOrderOfPhoneCard;
                    }
                    should_money += discounted_price * price;
                } else {
                    should_money += price;
                }
            }
            // Add-ons take the rate directly, without the min_discount floor that applies to
            // pieces.
            if(hasCard){
                if(cardIsUsed){
                    should_money = should_money + payOrderOfCard * addon + addon_no_discount;
                }else{
                    should_money = should_money + payOrderOfPhoneCard * addon + addon_no_discount;
                }
            }else{
                should_money = should_money + addon + addon_no_discount;
            }

        }
        should_money+=freight;
        return should_money;
    }
    /**
     * Only an OK result from the scanner with data triggers payment, which uses the scanned code
     * as authcode.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SCAN_ADD_CLOTHES && resultCode == RESULT_OK) {
            if (data != null) {
                clothesNumberCode = data.getStringExtra("pay_code");
                pay(clothesNumberCode);
            }
        }
    }

    /**
     * Behaves like the toolbar's back arrow, so both follow the same "takeclothes" rule.
     */
    @Override
    public void onBackPressed() {
        if (fromTakeClothes == 1) {
            finish();
        } else {
            cancelPay();
        }
    }
}
