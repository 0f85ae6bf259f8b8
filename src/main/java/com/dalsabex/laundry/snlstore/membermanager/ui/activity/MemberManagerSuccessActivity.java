/*
 * Takes payment for either a new member card sale or a balance recharge; the "params" intent extra
 * picks the mode (0 is a card sale, any other value is a recharge). initView reads the order
 * values from the intent, works out the amount due and fills the payment-method list. Tapping a
 * method sets gateway and cashtype. Pressing pay either asks the clerk to scan the customer's
 * payment code (gateways 2 and 3) and submits once the scan returns, or, for gateway 1, checks
 * that the typed amount covers the amount due and submits at once. A successful response keeps the
 * order number and opens a print prompt: confirming requests the receipt, whose JSON goes to
 * PrintActivity, and cancelling opens the card-sale or recharge screen.
 */
package com.dalsabex.laundry.snlstore.membermanager.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.common.network.FProtocol;
import com.common.utils.ToastUtil;
import com.common.viewinject.annotation.ViewInject;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.base.activity.ToolBarActivity;
import com.dalsabex.laundry.snlstore.main.UserCenter;
import com.dalsabex.laundry.snlstore.membermanager.entity.RechargePrintEntity;
import com.dalsabex.laundry.snlstore.network.Constants;
import com.dalsabex.laundry.snlstore.network.parser.Parsers;
import com.dalsabex.laundry.snlstore.offlinecash.adapter.OpenFirstGridAdapter;
import com.dalsabex.laundry.snlstore.offlinecash.entity.OpenFirstGridBean;
import com.dalsabex.laundry.snlstore.offlinecash.ui.activity.PrintActivity;
import com.dalsabex.laundry.snlstore.offlinecash.ui.activity.ScanActivity;
import com.dalsabex.laundry.snlstore.setting.view.CollectClothesDialog;
import com.dalsabex.laundry.snlstore.util.Utils;
import com.dalsabex.laundry.snlstore.util.ViewInjectUtils;

import java.util.ArrayList;
import java.util.IdentityHashMap;

public class MemberManagerSuccessActivity extends ToolBarActivity implements View.OnClickListener {
    /**
     * 制卡
     */

    private static final int REQUEST_CODE_SALE_CARD = 1;
    /**
     * Card-sale detail rows: card type, bonus amount and card fee; the fee row is hidden when
     * params is 1.
     */
    @ViewInject(R.id.tv_salecard_madeprice)
    TextView tv_salecard_madeprice;
    @ViewInject(R.id.tv_salecard_cardtype)
    TextView tv_salecard_cardtype;
    @ViewInject(R.id.tv_salecard_giveprice)
    TextView tv_salecard_giveprice;
    /**
     * 余额充值
     */
    private static final int REQUEST_CODE_RECHARGE = 2;
    /**
     * 充值小票打印
     */
    private static final int REQUEST_CODE_RECHARGE_PRINT = 3;
    /**
     * 扫描
     */
    private static final int SCAN_ADD_CLOTHES = 4;
    @ViewInject(R.id.scv_order_confirm)
    ScrollView scv_order_confirm;
    @ViewInject(R.id.tv_order_amountmoney)
    TextView tv_order_amountmoney;
    @ViewInject(R.id.tv_order_discount)
    TextView tv_order_discount;
    @ViewInject(R.id.lv_order_confirm)
    ListView lv_order_confirm;
    @ViewInject(R.id.bt_order_pay)
    Button bt_order_pay;
    @ViewInject(R.id.lin_salecard_madeprice)
    LinearLayout lin_salecard_madeprice;
    Context context;
    OpenFirstGridAdapter adapter;
    /**
     * Parallel arrays: index i of itemName, itemDesc and itemPic builds payment option i, and that
     * index is the position later passed to myTextViewClick.
     */
    String[] itemName = {"微信支付", "支付宝", "现金支付", "个人微信支付", "个人支付宝"};
    String[] itemDesc = {"微信安全支付", "快捷支付", "", "", ""};
    int[] itemPic = {R.drawable.wechat, R.drawable.alipay, R.drawable.cash, R.drawable.personwxpay, R.drawable.alipay};
    ArrayList<OpenFirstGridBean> list = new ArrayList<>();
    CollectClothesDialog collectClothesDialog;
    /**
     * Stays -1 until a payment method is tapped; onClick has no branch for -1, so pressing pay
     * before choosing a method does nothing.
     */
    int gateway = -1;
    /**
     * 现金类型 2个人微信 3个人支付宝
     */
    int cashtype = -1;
    /**
     * 0 means card sale, any other value means recharge; getIntExtra falls back to 0 when the
     * extra is absent.
     */
    int params;
    Intent intent;
    String price;
    String real_price;
    String discount;
    String user_name;
    String user_mobile;
    String card_name;
    String cid;
    String recharge_id;
    String number;
    String recharge_number;
    /**
     * 应付金额
     */
    double totalmoney;
    /**
     * 实收金额
     */
    String et_money;
    /**
     * 找零
     */
    double money;
    String give_price;
    String made_price;
    /**
     * Payment code returned by ScanActivity under "pay_code", sent as "authcode" for the non-cash
     * gateways.
     */
    String clothesNumberCode;
    String amount;
    /**
     * Order number from the last successful submit response, used by rechargePrint.
     */
    String order_sn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_manager_success);
        ViewInjectUtils.inject(this);
        context = this;
        initView();

    }

    /**
     * Builds the POST body for the current mode and submits it; the response comes back through
     * parseData under the matching request code.
     */
    private void loadData() {
        if (params == 0) {
            IdentityHashMap<String, String> map = new IdentityHashMap<>();
            map.put("token", UserCenter.getToken(context));
            map.put("user_name", user_name);
            map.put("user_mobile", user_mobile);
            map.put("card_name", card_name);
            map.put("discount", discount);
            // Card balance is the paid amount plus the bonus, e.g. "100" + "20" gives 120.0, sent
            // as "120.0"; both strings must parse as numbers or parseDouble throws.
            map.put("balance", Double.parseDouble(real_price) + Double.parseDouble(give_price) + "");
            map.put("made_price", made_price);
            map.put("gateway", gateway + "");
            map.put("price", real_price);
            // Gateway 1 (cash and personal wallets) sends no authcode; gateways 2 and 3 send the
            // code scanned in onActivityResult.
            if (gateway != 1) {
                map.put("authcode", clothesNumberCode);
            }
            // cashtype is only sent for the personal wallets (2 or 3); -1 means plain cash or an
            // online gateway.
            if (cashtype != -1) {
                map.put("cashtype", cashtype + "");
            }
            map.put("recharge_number", recharge_number);
            requestHttpData(Constants.Urls.URL_POST_CARDS, REQUEST_CODE_SALE_CARD, FProtocol.HttpMethod.POST, map);
        } else {
            // Recharge request: the amount paid, the bonus and the discount go to the recharge URL
            // in place of the card fields.
            IdentityHashMap<String, String> map = new IdentityHashMap<>();
            map.put("token", UserCenter.getToken(context));
            map.put("cid", recharge_id);
            map.put("gateway", gateway + "");
            if (gateway != 1) {
                map.put("authcode", clothesNumberCode);
            }
            map.put("amount", real_price);
            map.put("give", give_price);
            map.put("recharge_id", cid);
            map.put("discount", discount);
            if (cashtype != -1) {
                map.put("cashtype", cashtype + "");
            }
            requestHttpData(Constants.Urls.URL_POST_RECHARGE, REQUEST_CODE_RECHARGE, FProtocol.HttpMethod.POST, map);
        }
    }

    /**
     * Reads every order value from the intent, so it must run before any payment callback or
     * loadData uses those fields.
     */
    private void initView() {
        setCenterTitle("支付");
        bt_order_pay.setOnClickListener(this);
        intent = getIntent();
        params = intent.getIntExtra("params", 0);
        if (params == 1) {
            lin_salecard_madeprice.setVisibility(View.GONE);
        }
        recharge_number = intent.getStringExtra("recharge_number");
        give_price = intent.getStringExtra("give_price");
        discount = intent.getStringExtra("discount");
        user_name = intent.getStringExtra("user_name");
        user_mobile = intent.getStringExtra("user_mobile");
        card_name = intent.getStringExtra("card_name");
        real_price = intent.getStringExtra("real_price");
        made_price = intent.getStringExtra("made_price");
        // price is read from the same "give_price" extra and is what the bonus row shows.
        price = intent.getStringExtra("give_price");
        cid = intent.getStringExtra("cid");
        recharge_id = intent.getStringExtra("recharge_id");
        number = intent.getStringExtra("number");
        // Card sale adds the card fee to the price, e.g. real_price "100" and made_price "10" give
        // 110.0, shown as "￥110.0". onClick later strips the leading "￥" and parses the rest.
        if (params == 0) {
            totalmoney = Double.parseDouble(real_price) + Double.parseDouble(made_price);
        } else {
            totalmoney = Double.parseDouble(real_price);
        }
        tv_order_amountmoney.setText("￥" + totalmoney);
        tv_order_discount.setText(discount + "%");
        tv_salecard_cardtype.setText(card_name);
        tv_salecard_giveprice.setText(price);
        tv_salecard_madeprice.setText(made_price);
        scv_order_confirm.smoothScrollTo(0, 20);
        /**
         * 支付方式的实现
         */
        for (int i = 0; i < itemName.length; i++) {
            OpenFirstGridBean openFirstGridBean = new OpenFirstGridBean();
            openFirstGridBean.setPic(itemPic[i]);
            openFirstGridBean.setDesc(itemDesc[i]);
            openFirstGridBean.setTitle(itemName[i]);
            list.add(openFirstGridBean);
            adapter = new OpenFirstGridAdapter(context, list, 4, false);
            lv_order_confirm.setAdapter(adapter);
        }
        // Maps the tapped row to a gateway: 0 → 2, 1 → 3, 2 → 1 (cash), 3 → 1 with cashtype 2, and
        // 4 → 1 with cashtype 3.
        adapter.setOnClickMyTextView(new OpenFirstGridAdapter.onClickMyTextView() {
            @Override
            public void myTextViewClick(int position, final EditText editText, final TextView tv) {
                gateway = position;
                // Reset on every tap so a personal-wallet cashtype is not carried over when the
                // clerk switches to another method.
                cashtype = -1;
                if (position == 0) {
                    //微信线下支付
                    gateway = 2;
                }
                if (position == 1) {
                    //支付宝线下支付
                    gateway = 3;
                }
                if (position == 2) {
                    //现金支付
                    scv_order_confirm.fullScroll(ScrollView.FOCUS_DOWN);
                    gateway = 1;
                    editText.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            et_money = editable.toString();
                            try {
                                // Change is the amount received minus the amount due: with 110.0
                                // due, typing "150" shows 40.0, and an empty field counts as 0 and
                                // shows -110.0. Text that does not parse clears the change line.
                                money = Double.parseDouble(editable.toString().equals("") ? "0" : editable.toString()) - totalmoney;
                                tv.setText(String.valueOf(money));
                            } catch (NumberFormatException e) {
                                tv.setText("");
                            }
                        }
                    });


                }

                // The personal wallets only record the typed amount in et_money; no change is
                // computed for them.
                if (position == 3) {
                    //个人微信支付
                    gateway = 1;
                    cashtype = 2;
                    editText.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            et_money = charSequence.toString();
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                        }
                    });
                }
                if (position == 4) {
                    //个人支付宝支付
                    gateway = 1;
                    cashtype = 3;
                    editText.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            et_money = charSequence.toString();
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                        }
                    });
                }
            }
        });

    }


    /**
     * Both submit responses are handled the same way: code 0 keeps the order number and shows the
     * print prompt, and any other code shows the server message as a toast.
     */
    @Override
    protected void parseData(int requestCode, String json) {
        super.parseData(requestCode, json);
        Log.e("wang", json);
        switch (requestCode) {

            case REQUEST_CODE_SALE_CARD:
                RechargePrintEntity rechargePrintEntity = Parsers.getRechargePrintEntity(json);
                if (rechargePrintEntity.getCode() == 0) {
                    // The dialog's two buttons report to this activity's onClick through the
                    // print_cancel and print_confirm ids.
                    View view = View.inflate(context, R.layout.print_view, null);
                    TextView print_cancel = (TextView) view.findViewById(R.id.print_cancel);
                    TextView print_confirm = (TextView) view.findViewById(R.id.print_confirm);
                    print_cancel.setOnClickListener(this);
                    print_confirm.setOnClickListener(this);
                    collectClothesDialog = new CollectClothesDialog(context, R.style.DialogTheme, view);
                    collectClothesDialog.show();
                    order_sn = rechargePrintEntity.getResult().getSn();
                } else {
                    ToastUtil.shortShow(context, rechargePrintEntity.getMsg());
                }

                break;
            case REQUEST_CODE_RECHARGE:
                RechargePrintEntity rechargeEntity = Parsers.getRechargePrintEntity(json);
                if (rechargeEntity.getCode() == 0) {
                    View view = View.inflate(context, R.layout.print_view, null);
                    TextView print_cancel = (TextView) view.findViewById(R.id.print_cancel);
                    TextView print_confirm = (TextView) view.findViewById(R.id.print_confirm);
                    print_cancel.setOnClickListener(this);
                    print_confirm.setOnClickListener(this);
                    collectClothesDialog = new CollectClothesDialog(context, R.style.DialogTheme, view);
                    collectClothesDialog.show();
                    order_sn = rechargeEntity.getResult().getSn();
                } else {
                    ToastUtil.shortShow(context, rechargeEntity.getMsg());
                }

                break;
            // The print response is passed on as raw JSON, with "temp" carrying params so
            // PrintActivity can tell a card sale from a recharge.
            case REQUEST_CODE_RECHARGE_PRINT:
                Log.e("wang", json);
                Intent intent = new Intent(context, PrintActivity.class);
                intent.putExtra("params", json);
                intent.putExtra("temp", params);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // One handler serves the pay button and the buttons of both dialog layouts, told apart by
        // view id; collectClothesDialog always holds whichever dialog was shown last.
        switch (v.getId()) {
            case R.id.print_cancel:
                collectClothesDialog.dismiss();
                // Skipping the print returns to the screen that matches the mode: the card-sale
                // screen, or the recharge screen opened with params 1.
                if (params == 0) {
                    Intent intent = new Intent(context, SaleCardActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(context, RechargeActivity.class);
                    intent.putExtra("params", 1);
                    startActivity(intent);

                }
                break;
            case R.id.print_confirm:
                // Uses the order_sn kept from the submit response; the receipt data arrives later
                // in parseData as REQUEST_CODE_RECHARGE_PRINT.
                rechargePrint(order_sn);
                collectClothesDialog.dismiss();
                finish();
                break;
            case R.id.bt_order_pay:
                // Online gateways need the customer's payment code first, so this only opens a
                // prompt; its confirm button starts ScanActivity.
                if (gateway == 2 || gateway == 3) {
                    View view = View.inflate(context, R.layout.collect_clothes_view, null);
                    TextView cancel = (TextView) view.findViewById(R.id.revise_phone_cancel);
                    TextView confirm = (TextView) view.findViewById(R.id.revise_phone_confirm);
                    confirm.setOnClickListener(this);
                    cancel.setOnClickListener(this);
                    collectClothesDialog = new CollectClothesDialog(context, R.style.DialogTheme, view);
                    collectClothesDialog.show();
                } else if (gateway == 1) {
                    if (TextUtils.isEmpty(et_money)) {
                        ToastUtil.shortShow(context, "请输入金额");
                    } else {
                        try {
                            // Compares the typed amount with the displayed amount due without its
                            // leading "￥", e.g. "￥110.0" becomes 110.0. Typing 100 shows the
                            // toast, while 110 or more submits; an amount equal to the amount due
                            // is accepted.
                            if (Double.parseDouble(et_money) >= Double.parseDouble(tv_order_amountmoney.getText().toString().substring(1))) {
                                // Submission only happens when Utils.isFastClick() returns true.
                                if (Utils.isFastClick()) {
                                    loadData();
                                }
                            } else {
                                ToastUtil.shortShow(context, "输入金额必须大于支付余额");
                            }
                        } catch (NumberFormatException e) {
                            ToastUtil.shortShow(context, "请输入金额");
                        }
                    }
                }
                break;
            case R.id.revise_phone_confirm:
                startActivityForResult(new Intent(this, ScanActivity.class), SCAN_ADD_CLOTHES);
                break;
            case R.id.revise_phone_cancel:
                collectClothesDialog.dismiss();
                break;
        }
    }

    /**
     * A successful scan closes the prompt, stores the payment code and submits. A cancelled scan
     * or missing data leaves the prompt open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case SCAN_ADD_CLOTHES:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        collectClothesDialog.dismiss();
                        clothesNumberCode = data.getStringExtra("pay_code");
                        if (Utils.isFastClick()) {
                            loadData();
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Asks the server for the receipt data of the given order number; the reply is handled in
     * parseData.
     */
    private void rechargePrint(String order_sn) {
        IdentityHashMap<String, String> map = new IdentityHashMap<>();
        map.put("token", UserCenter.getToken(context));
        map.put("ordersn", order_sn);
        requestHttpData(Constants.Urls.URL_POST_RECHARGE_PRINT, REQUEST_CODE_RECHARGE_PRINT, FProtocol.HttpMethod.POST, map);
    }
}
