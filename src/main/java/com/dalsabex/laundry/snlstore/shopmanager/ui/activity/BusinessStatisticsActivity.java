/*
 * Shows business totals and a table of rows for a date range, which defaults to the first day of
 * the current month through today. initView computes the default range and shows it in the date
 * label, then loadData posts the range with the token. parseData fills the should-pay amount, work
 * count and received amount, and sets a TableAdapter over the info list. Tapping the date selector
 * opens SelectDateActivity with the current range. A result with code 1 replaces the range,
 * updates the label and reloads.
 */
package com.dalsabex.laundry.snlstore.shopmanager.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.common.network.FProtocol;
import com.common.utils.ToastUtil;
import com.common.viewinject.annotation.ViewInject;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.base.activity.ToolBarActivity;
import com.dalsabex.laundry.snlstore.main.UserCenter;
import com.dalsabex.laundry.snlstore.network.Constants;
import com.dalsabex.laundry.snlstore.network.parser.Parsers;
import com.dalsabex.laundry.snlstore.shopmanager.adapter.TableAdapter;
import com.dalsabex.laundry.snlstore.shopmanager.entity.BusinessStaEntity;
import com.dalsabex.laundry.snlstore.util.ViewInjectUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.Map;

public class BusinessStatisticsActivity extends ToolBarActivity implements View.OnClickListener{

    private static final int REQUEST_CODE_BUSINESSSTA = 0x0001;
    @ViewInject(R.id.tv_member_business_sta_date)
    TextView tv_member_business_sta_date;
    @ViewInject(R.id.tv_member_business_sta_shouldmoney)
    TextView tv_member_business_sta_shouldmoney;
    @ViewInject(R.id.tv_member_business_sta_num)
    TextView tv_member_business_sta_num;
    @ViewInject(R.id.tv_member_business_sta_receive_money)
    TextView tv_member_business_sta_receive_money;
    @ViewInject(R.id.lin_member_business_sta_select)
    LinearLayout lin_member_business_sta_select;
    @ViewInject(R.id.lv_business_sta)
    ListView lv_business_sta;
    Context context;
    /**
     * Start and end of the current range as yyyy-MM-dd strings. The date label, the request
     * parameters and the picker intent all read them.
     */
    String month,today;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_statistics);
        ViewInjectUtils.inject(this);
        context = this;
        initView();
        // initView must run before this call, because it assigns month and today, which are null
        // until then.
        loadData(month,today);
    }

    private void initView() {
        setCenterTitle("营业统计");
        lin_member_business_sta_select.setOnClickListener(this);
        month = getMonth();
        today = getTodayTime();
        tv_member_business_sta_date.setText(month + " 至 "+today);
    }

    private void loadData(String month,String today){
        Map<String ,String> requestMap = new IdentityHashMap<String,String>();
        requestMap.put("token", UserCenter.getToken(this));
        requestMap.put("start_time",month);
        requestMap.put("end_time",today);
        // operator is always sent as an empty string.
        requestMap.put("operator", "");
        requestHttpData(Constants.Urls.URL_POST_BUSINESSSTA, REQUEST_CODE_BUSINESSSTA, FProtocol.HttpMethod.POST, requestMap);
    }
    private String getMonth(){
        // The day is a literal "01" in the pattern, so any day of a month formats as that month's
        // first day.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-01");
        Date curDate = new Date(System.currentTimeMillis());
        return simpleDateFormat.format(curDate);
    }
    private String getTodayTime(){
        // Today's date, formatted with the device's default time zone and locale.
        Calendar calendar = Calendar.getInstance();
        Date date = calendar.getTime();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

        return formatter.format(date);
    }
    @Override
    protected void parseData(int requestCode, String data) {
        super.parseData(requestCode, data);
        switch (requestCode){
            case REQUEST_CODE_BUSINESSSTA:
                Log.e("aaaaa",data);
                BusinessStaEntity businessStaEntity = Parsers.getBusinessStaEntity(data);
                // The totals and table are filled only for code 0 with a non-null result. A parsed
                // error shows the server's message as a toast, and a response that fails to parse
                // leaves the screen unchanged.
                if (businessStaEntity != null && businessStaEntity.getCode() == 0 && businessStaEntity.getResult() != null) {
                    // Amounts are shown as the raw server values prefixed with a ￥ sign.
                    tv_member_business_sta_shouldmoney.setText("￥" + businessStaEntity.getResult().getTotal().getAmount());
                    tv_member_business_sta_num.setText(businessStaEntity.getResult().getTotal().getWork_number()+"");
                    tv_member_business_sta_receive_money.setText("￥"+businessStaEntity.getResult().getTotal().getReal_amount());
                    TableAdapter tableAdapter = new TableAdapter(context,businessStaEntity.getResult().getInfo());
                    lv_business_sta.setAdapter(tableAdapter);
                } else if (businessStaEntity != null) {
                    ToastUtil.shortShow(this, businessStaEntity.getMsg());
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.lin_member_business_sta_select:
                // The picker receives the current range, so it can start from the dates already
                // shown.
                Intent intent = new Intent(context, SelectDateActivity.class);
                intent.putExtra("start",month);
                intent.putExtra("end",today);
                // Request code 0 ties the picker's reply to the check in onActivityResult.
                startActivityForResult(intent, 0);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 for request 0 is accepted; any other result, such as a cancelled
        // picker, keeps the current range and makes no request.
        if (requestCode == 0&&resultCode ==1){
            month =data.getStringExtra("start");
            today =data.getStringExtra("end");
            tv_member_business_sta_date.setText(month + " 至 "+today);
            loadData(month,today);

        }

    }


}
