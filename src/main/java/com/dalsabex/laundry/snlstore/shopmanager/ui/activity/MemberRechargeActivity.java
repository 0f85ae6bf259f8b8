/*
 * Shows member top-up statistics for a date range: one total amount plus a paged list of top-up
 * records. initView sets the range to the first of this month through today, and loadData posts
 * the request. parseData routes each reply by request code. A first-page reply goes to
 * setRechargeData, which rebuilds the list. A load-more reply appends the next page to the
 * existing adapter. Picking a range in SelectDateActivity replaces month and today and reloads
 * from page one.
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
import com.common.widget.FootLoadingListView;
import com.common.widget.PullToRefreshBase;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.base.activity.ToolBarActivity;
import com.dalsabex.laundry.snlstore.main.UserCenter;
import com.dalsabex.laundry.snlstore.network.Constants;
import com.dalsabex.laundry.snlstore.network.parser.Parsers;
import com.dalsabex.laundry.snlstore.shopmanager.adapter.MemberRechargeAdapter;
import com.dalsabex.laundry.snlstore.shopmanager.entity.MemberRechargeEntity;
import com.dalsabex.laundry.snlstore.util.ViewInjectUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.IdentityHashMap;

/**
 * 会员充值统计
 */
public class MemberRechargeActivity extends ToolBarActivity implements View.OnClickListener{
    @ViewInject(R.id.lin_member_recharge_select)
    LinearLayout lin_member_recharge;
    @ViewInject(R.id.member_recharge_list)
    private FootLoadingListView member_recharge_list;
    @ViewInject(R.id.tv_member_recharge_date)
    TextView tv_member_recharge_date;
    @ViewInject(R.id.tv_member_recharge_money)
    TextView tv_member_recharge_money;
    @ViewInject(R.id.tv_member_recharge_name)
    TextView tv_member_recharge_name;
    Context context;
    /**
     * Code 1 marks a first-page reply that rebuilds the list; code 2 marks a load-more reply that
     * appends.
     */
    private static final int REQUEST_CODE_OFFLINE_MEMBER_RECHARGE_LIST = 1;
    private static final int REQUEST_CODE_OFFLINE_MEMBER_RECHARGE_LIST_MORE = 2;
    MemberRechargeAdapter memberRechargeAdapter;
    /**
     * Range endpoints shared by the header text, every request, and the extras sent to the date
     * picker.
     */
    String month;
    String today;
    MemberRechargeEntity memberRechargeEntity;
    /**
     * Page size used to work out the page count from the server's total; it is not part of the
     * request.
     */
    int limit = 10;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_recharge);
        ViewInjectUtils.inject(this);
        context = this;
        // initView has to run before loadData, because it fills month and today.
        initView();
        loadData(month, today, false);
    }

    private void initView() {
        initLoadingView(this);
        setLoadingStatus(LoadingStatus.LOADING);
        setCenterTitle("会员充值统计");
        tv_member_recharge_name.setText("充值明细");
        lin_member_recharge.setOnClickListener(this);
        month = getMonth();
        today = getTodayTime();
        tv_member_recharge_date.setText(month + " 至 " + today);
        // Pull-down reloads page one; pull-up asks for the page after the adapter's current one.
        member_recharge_list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadData(month, today,false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadData(month, today,true);
            }
        });
    }

    private void loadData(String start, String end,boolean isLoadMore) {
        // IdentityHashMap compares keys by reference, so each distinct literal below gets its own
        // entry.
        IdentityHashMap<String, String> params = new IdentityHashMap<>();
        params.put("token", UserCenter.getToken(this));
        params.put("start_time", start);
        params.put("end_time", end);
        int requestCode = REQUEST_CODE_OFFLINE_MEMBER_RECHARGE_LIST;
        if (isLoadMore) {
            // Depends on memberRechargeAdapter, which exists only after a first-page reply that
            // had records.
            params.put("page", memberRechargeAdapter.getPage() + 1 + "");
            requestCode = REQUEST_CODE_OFFLINE_MEMBER_RECHARGE_LIST_MORE;
        } else {
            params.put("page", "1");

        }
        requestHttpData(Constants.Urls.URL_POST_RECHARGESTA, requestCode, FProtocol
                .HttpMethod.POST, params);
    }

    /**
     * 获取当前月第一天：
     * @return
     */
    private String getMonth(){
        // 01 contains no pattern letters, so it is copied as-is, yielding the current month's
        // first day.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-01");
        Date theDate = new Date(System.currentTimeMillis());



        String first = format.format(theDate);


        return first;
    }

    /**
     * 得到本地当前日期
     */
    private String getTodayTime() {
        Calendar c = Calendar.getInstance();

        Date date = c.getTime();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String today = simpleDateFormat.format(date);
        return today;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.lin_member_recharge_select:
                Intent intent = new Intent(context, SelectDateActivity.class);
                // The current range is passed to the picker under the keys start and end.
                intent.putExtra("start",month);
                intent.putExtra("end",today);
                startActivityForResult(intent,0);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 0 from onClick with result code 1 replaces the range and reloads from page
        // one.
        if(requestCode == 0&&resultCode == 1){
            month = data.getStringExtra("start");
            today = data.getStringExtra("end");
            tv_member_recharge_date.setText(month+" 至 "+today);
            loadData(month,today,false);
        }
    }

    private void setRechargeData(MemberRechargeEntity entity){
        // The refresh indicator is stopped up front, for both the filled and the empty outcome.
        member_recharge_list.onRefreshComplete();

        try{
            // A total that is the text null shows as 0; a null total makes equals throw, and the
            // catch also turns that into ￥0.
            tv_member_recharge_money.setText("￥"+(entity.getResult().getTotal_amount().equals("null")?"0":entity.getResult().getTotal_amount()));
        }catch (Exception e){
            tv_member_recharge_money.setText("￥0");
        }
        // Unlike the consumption screen, emptiness here is judged by the list size, not by the
        // server count.
        if(entity.getResult().getList()!=null&&entity.getResult().getList().size()>0){
            setLoadingStatus(LoadingStatus.GONE);
            // A fresh adapter replaces earlier pages, so a refresh or a range change starts over
            // from page one.
            memberRechargeAdapter=new MemberRechargeAdapter(this,entity.getResult().getList());
            member_recharge_list.setAdapter(memberRechargeAdapter);
            Log.e("bbbb","" + ((Integer.parseInt(memberRechargeEntity.getResult().getCount()) / limit) + ((Integer.parseInt(memberRechargeEntity.getResult().getCount()) % limit) == 0 ? 0 : 1)));
            Log.e("aaaa","" + (memberRechargeAdapter.getPage()));
            // Pages = ceil(count / limit). Count 10 gives 1 + 0 = 1, so an adapter on page 1 turns
            // load-more off. Count 11 gives 1 + 1 = 2 and keeps it on. The field read here is the
            // same object passed in as entity.
            if (memberRechargeAdapter.getPage() < (Integer.parseInt(memberRechargeEntity.getResult().getCount()) / limit) + ((Integer.parseInt(memberRechargeEntity.getResult().getCount()) % limit) == 0 ? 0 : 1)) {
                member_recharge_list.setCanAddMore(true);
            } else {
                member_recharge_list.setCanAddMore(false);
            }
        }else {
            setLoadingStatus(LoadingStatus.EMPTY);
        }

    }
    @Override
    protected void parseData(int requestCode, String json) {
        super.parseData(requestCode, json);
        Log.e("wang", json);
        switch (requestCode) {
            case REQUEST_CODE_OFFLINE_MEMBER_RECHARGE_LIST:
                if (json != null) {
                    memberRechargeEntity = Parsers.getMemberRechargeEntity(json);
                    if (memberRechargeEntity != null) {
                        // A nonzero code means failure: show the retry state, stop the refresh,
                        // and show the server message.
                        if (memberRechargeEntity.getCode() == 0) {
                            if (memberRechargeEntity.getResult() != null) {
                                setRechargeData(memberRechargeEntity);
                            }
                        } else {
                            setLoadingStatus(LoadingStatus.RETRY);
                            member_recharge_list.onRefreshComplete();
                            ToastUtil.shortShow(this, memberRechargeEntity.getMsg());
                        }
                    }
                }
                break;
            case REQUEST_CODE_OFFLINE_MEMBER_RECHARGE_LIST_MORE:

                // Stopped before parsing so a null or failed reply does not leave the footer
                // indicator running.
                member_recharge_list.onRefreshComplete();

                if (json != null) {
                    memberRechargeEntity = Parsers.getMemberRechargeEntity(json);
                    if (memberRechargeEntity != null && memberRechargeEntity.getCode() == 0 && memberRechargeEntity.getResult() != null) {
                        // New records are added after those already in the adapter.
                        memberRechargeAdapter.addDatas(memberRechargeEntity.getResult().getList());
                        // The same ceiling page count as the first load decides whether further
                        // pull-ups are allowed.
                        if (memberRechargeAdapter.getPage() < (Integer.parseInt(memberRechargeEntity.getResult().getCount()) / limit) + ((Integer.parseInt(memberRechargeEntity.getResult().getCount()) % limit) == 0 ? 0 : 1)) {
                            member_recharge_list.setCanAddMore(true);
                        } else {
                            member_recharge_list.setCanAddMore(false);
                        }
                    } else if (memberRechargeEntity != null) {
                        ToastUtil.shortShow(this, memberRechargeEntity.getMsg());
                    }
                }

                break;
        }
        Log.e("aaaa",json);
    }

}
