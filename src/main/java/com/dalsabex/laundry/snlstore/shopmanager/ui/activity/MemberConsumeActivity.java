/*
 * Shows member spending statistics for a date range: order count, amount due, amount received, and
 * a paged list of records. initView sets the range to the first of this month through today, and
 * loadData posts the request. The base class then hands the JSON reply to parseData by request
 * code. First-page replies go to setConsumeData, which rebuilds the adapter. Load-more replies
 * append to that adapter, so a first page with records must load before a pull-up works. Choosing
 * a range in SelectDateActivity replaces month and today and reloads from page one.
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
import com.dalsabex.laundry.snlstore.shopmanager.adapter.MemberConsumeAdapter;
import com.dalsabex.laundry.snlstore.shopmanager.entity.MemberConsumeEntity;
import com.dalsabex.laundry.snlstore.util.ViewInjectUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.List;

/**
 * 会员消费统计
 */
public class MemberConsumeActivity extends ToolBarActivity implements View.OnClickListener {
    @ViewInject(R.id.lin_member_consume_select)
    LinearLayout lin_member_consume_select;
    @ViewInject(R.id.tv_member_consume_date)
    TextView tv_member_consume_date;
    @ViewInject(R.id.tv_member_consume_ordernum)
    TextView tv_member_consume_ordernum;
    @ViewInject(R.id.tv_member_consume_shouldmoney)
    TextView tv_member_consume_shouldmoney;
    @ViewInject(R.id.tv_member_consume_receive_money)
    TextView tv_member_consume_receive_money;
    @ViewInject(R.id.member_consume_list)
    FootLoadingListView member_consume_list;
    MemberConsumeAdapter memberConsumeAdapter;
    List<MemberConsumeEntity.ResultBean.ListBean> cardStatuslist = new ArrayList<>();
    /**
     * Request codes tell parseData whether a reply replaces the list (1) or appends another page
     * (2).
     */
    private static final int REQUEST_CODE_OFFLINE_MEMBER_CONSUME_LIST = 1;
    private static final int REQUEST_CODE_OFFLINE_MEMBER_CONSUME_LIST_MORE = 2;
    Context context;
    /**
     * Start and end of the range sent with every request; set in initView, replaced in
     * onActivityResult, and reused by both pull directions.
     */
    String month;
    String today;
    /**
     * Last parsed reply; overwritten by each response and also read by the page-count check in
     * setConsumeData.
     */
    MemberConsumeEntity memberConsumeEntity;
    /**
     * Page size used only to derive the page count from the server's total; it is never sent with
     * the request.
     */
    int limit = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_consume);
        ViewInjectUtils.inject(this);
        context = this;
        // initView must run before loadData, because it is what fills month and today.
        initView();
        loadData(month, today, false);
    }

    /**
     * 获取当前月第一天：
     *
     * @return
     */
    private String getMonth() {
        // The digits 01 are not pattern letters, so they are printed literally, giving the first
        // day of the current month in the device's time zone.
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
        switch (v.getId()) {
            case R.id.lin_member_consume_select:
                //选择时间
                Intent intent = new Intent(context, SelectDateActivity.class);
                // The current range goes to the picker under start and end, the same keys read
                // back in onActivityResult.
                intent.putExtra("start", month);
                intent.putExtra("end", today);
                startActivityForResult(intent, 0);
                break;
        }
    }

    private void initView() {
        initLoadingView(this);
        setLoadingStatus(LoadingStatus.LOADING);
        setCenterTitle("会员消费统计");

        lin_member_consume_select.setOnClickListener(this);
        month = getMonth();
        today = getTodayTime();
        tv_member_consume_date.setText(month + " 至 " + today);
        member_consume_list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadData(month, today, false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadData(month, today, true);
            }
        });
    }

    private void loadData(String start, String end, boolean isLoadMore) {
        // Keys are compared by reference, so each distinct literal below is its own entry.
        IdentityHashMap<String, String> params = new IdentityHashMap<String, String>();
        params.put("token", UserCenter.getToken(this));
        params.put("start_time", start);
        params.put("end_time", end);
        int requestCode = REQUEST_CODE_OFFLINE_MEMBER_CONSUME_LIST;
        if (isLoadMore) {
            // The next page is one past the adapter's page, so this relies on the adapter built by
            // an earlier first-page reply.
            params.put("page", memberConsumeAdapter.getPage() + 1 + "");
            requestCode = REQUEST_CODE_OFFLINE_MEMBER_CONSUME_LIST_MORE;
        } else {
            params.put("page", "1");
        }
        requestHttpData(Constants.Urls.URL_POST_CONSUMESTA, requestCode, FProtocol.HttpMethod.POST, params);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 matches the startActivityForResult call in onClick; only result code 1
        // updates the range and reloads.
        if (requestCode == 0 && resultCode == 1) {
            month = data.getStringExtra("start");
            today = data.getStringExtra("end");
            tv_member_consume_date.setText(month + " 至 " + today);
            loadData(month, today, false);
        }
    }

    private void setConsumeData(MemberConsumeEntity entity) {
        tv_member_consume_ordernum.setText(entity.getResult().getOrder_total());
        // A total that arrives as the text null is shown as 0; if the getter returns null instead,
        // equals throws and the catch shows ￥0 for both amounts.
        try {
            tv_member_consume_shouldmoney.setText("￥" + (entity.getResult().getAmount_total().equals("null") ? "0" : entity.getResult().getAmount_total()));
            tv_member_consume_receive_money.setText("￥" + (entity.getResult().getReal_amount_total().equals("null") ? "0" : entity.getResult().getReal_amount_total()));
        } catch (Exception e) {
            tv_member_consume_shouldmoney.setText("￥0");
            tv_member_consume_receive_money.setText("￥0");
        }
        // Stops the pull-to-refresh indicator before the list is rebuilt, whichever branch
        // follows.
        member_consume_list.onRefreshComplete();
        // Records are shown only when the list exists and the server count is above zero;
        // otherwise the empty state is shown.
        if (entity.getResult().getList() != null && Integer.parseInt(entity.getResult().getCount())  > 0) {
            setLoadingStatus(LoadingStatus.GONE);
            // A new adapter replaces the old one, so a refresh or a new range discards every page
            // loaded before.
            memberConsumeAdapter = new MemberConsumeAdapter(this, entity.getResult().getList());
            member_consume_list.setAdapter(memberConsumeAdapter);
            Log.e("bbbb", "" + ((Integer.parseInt(entity.getResult().getCount()) / limit) + ((Integer.parseInt(memberConsumeEntity.getResult().getCount()) % limit) == 0 ? 0 : 1)));
            // Total pages is the ceiling of count over limit. For count 23 and limit 10 that is 2
            // + 1 = 3, so an adapter on page 1 keeps load-more on. memberConsumeEntity is the
            // object passed in as entity, since parseData hands it over.
            if (memberConsumeAdapter.getPage() < (Integer.parseInt(entity.getResult().getCount()) / limit) + ((Integer.parseInt(memberConsumeEntity.getResult().getCount()) % limit) == 0 ? 0 : 1)) {
                member_consume_list.setCanAddMore(true);
            } else {
                member_consume_list.setCanAddMore(false);
            }
        } else {
            setLoadingStatus(LoadingStatus.EMPTY);
        }
    }

    @Override
    protected void parseData(int requestCode, String json) {
        super.parseData(requestCode, json);
        Log.e("bbbbbbb", json);
        switch (requestCode) {
            case REQUEST_CODE_OFFLINE_MEMBER_CONSUME_LIST:
                if (json != null) {
                    memberConsumeEntity = Parsers.getMemberConsumeEntity(json);
                    if (memberConsumeEntity != null) {
                        // Code 0 counts as success; any other code shows the retry state, ends the
                        // refresh, and shows the server message.
                        if (memberConsumeEntity.getCode() == 0) {
                            if (memberConsumeEntity.getResult() != null) {
                                setConsumeData(memberConsumeEntity);
                            }
                        } else {
                            setLoadingStatus(LoadingStatus.RETRY);
                            member_consume_list.onRefreshComplete();
                            ToastUtil.shortShow(this, memberConsumeEntity.getMsg());
                        }
                    }
                }
                break;
            case REQUEST_CODE_OFFLINE_MEMBER_CONSUME_LIST_MORE:
                // Ended before parsing, so the pull-up indicator stops even when the reply is null
                // or fails.
                member_consume_list.onRefreshComplete();

                if (json != null) {
                    memberConsumeEntity = Parsers.getMemberConsumeEntity(json);
                    if (memberConsumeEntity != null && memberConsumeEntity.getCode() == 0 && memberConsumeEntity.getResult() != null) {
                        // Appends the new page after the records already shown instead of
                        // replacing them.
                        memberConsumeAdapter.addDatas(memberConsumeEntity.getResult().getList());
                        // The same ceiling page count as the first load decides whether another
                        // pull-up is allowed.
                        if (memberConsumeAdapter.getPage() < (Integer.parseInt(memberConsumeEntity.getResult().getCount()) / limit) + ((Integer.parseInt(memberConsumeEntity.getResult().getCount()) % limit) == 0 ? 0 : 1)) {
                            member_consume_list.setCanAddMore(true);
                        } else {
                            member_consume_list.setCanAddMore(false);
                        }
                    } else if (memberConsumeEntity != null) {
                        ToastUtil.shortShow(this, memberConsumeEntity.getMsg());
                    }
                }
                break;
        }
        Log.e("aaaa", json);
    }
}
