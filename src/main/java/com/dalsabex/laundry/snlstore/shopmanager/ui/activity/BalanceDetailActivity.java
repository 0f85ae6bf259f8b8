/*
 * Shows a paged list of balance entries fetched by HTTP POST. Pulling down reloads page 1, and
 * pulling up asks for the next page. loadData builds the token and page parameters and tags the
 * request with one of two request codes, and parseData switches on that code when the response
 * arrives. A first-page response rebuilds the adapter in setBalanceDetailData, while a more-pages
 * response appends to the existing adapter, so a pull-up relies on an earlier first-page load
 * having created balanceDetailAdapter. Tapping a row sends that row, as JSON, to
 * IncomeDetailActivity.
 */
package com.dalsabex.laundry.snlstore.shopmanager.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.common.network.FProtocol;
import com.common.utils.ToastUtil;
import com.common.viewinject.annotation.ViewInject;
import com.common.widget.FootLoadingListView;
import com.common.widget.PullToRefreshBase;
import com.google.gson.Gson;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.base.activity.BaseActivity;
import com.dalsabex.laundry.snlstore.base.activity.ToolBarActivity;
import com.dalsabex.laundry.snlstore.main.UserCenter;
import com.dalsabex.laundry.snlstore.network.Constants;
import com.dalsabex.laundry.snlstore.network.parser.Parsers;
import com.dalsabex.laundry.snlstore.shopmanager.adapter.BalanceDetailAdapter;
import com.dalsabex.laundry.snlstore.shopmanager.entity.WeiXinAlipayEntity;
import com.dalsabex.laundry.snlstore.util.ViewInjectUtils;

import java.util.IdentityHashMap;
import java.util.Map;

public class BalanceDetailActivity extends ToolBarActivity implements View.OnClickListener,AdapterView.OnItemClickListener{
    Context context;
    @ViewInject(R.id.balance_detail_list)
    FootLoadingListView balance_detail_list;
    /**
     * Request codes that route a response in parseData: the first-page code rebuilds the list, and
     * the more-pages code appends to it.
     */
    private static final int REQUEST_CODE_NEWPAYINFO = 0x0001;

    private static final int REQUEST_CODE_NEWPAYINFO_MORE = 0x0002;
    BalanceDetailAdapter balanceDetailAdapter;
    WeiXinAlipayEntity weiXinAlipayEntity;
    /**
     * Page size used only to turn the server's total count into a page count; it is not sent with
     * the request, so the more-pages check assumes the server returns this many rows per page.
     */
    int limit=15;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_balance_detail);
        ViewInjectUtils.inject(this);
        context = this;
        initView();
        loadData(false);
    }

    private void initView() {
        // The loading overlay is set up but hidden at once, so the first request runs with no
        // overlay shown.
        initLoadingView(this);
        setLoadingStatus(BaseActivity.LoadingStatus.GONE);
        setCenterTitle("余额明细");
        balance_detail_list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadData(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadData(true);
            }
        });
        balance_detail_list.setOnItemClickListener(this);
    }

    private void loadData(boolean isMore){
        // Keys are compared by reference here; each key is put once, so the map carries exactly
        // token and page.
        Map<String ,String> requestMap = new IdentityHashMap<String,String>();
        requestMap.put("token", UserCenter.getToken(this));
        int requestCode;
        if (isMore){
            // The next page is one past the adapter's getPage() value; for example, a getPage() of
            // 2 sends page "3".
            requestMap.put("page", balanceDetailAdapter.getPage() + 1 + "");
            requestCode = REQUEST_CODE_NEWPAYINFO_MORE;
        }else {
            requestMap.put("page", "1");
            requestCode = REQUEST_CODE_NEWPAYINFO;
        }
        requestHttpData(Constants.Urls.URL_POST_NEWPAYINFO, requestCode, FProtocol.HttpMethod.POST, requestMap);
    }

    private void setBalanceDetailData(WeiXinAlipayEntity weiXinAlipayEntity){
        // Stops the pull-to-refresh spinner before anything else, whether or not the response
        // holds rows.
        balance_detail_list.onRefreshComplete();
        // Rows are shown only when the list is non-null and the count string is non-empty;
        // otherwise the empty state is shown. The count is parsed with Integer.parseInt below, so
        // it must hold an integer.
        if (weiXinAlipayEntity.getResult().getList() !=null&& weiXinAlipayEntity.getResult().getCount().length()>0){
            setLoadingStatus(BaseActivity.LoadingStatus.GONE);
            // A new adapter replaces any earlier one, so a pull-down reload shows only this first
            // page.
            balanceDetailAdapter = new BalanceDetailAdapter(this, weiXinAlipayEntity.getResult().getList());
            balance_detail_list.setAdapter(balanceDetailAdapter);
            Log.e("bbbb", Integer.parseInt(weiXinAlipayEntity.getResult().getCount())/ limit+(Integer.parseInt(this.weiXinAlipayEntity.getResult().getCount())%limit == 0 ?0:1)+"");
            // The page count is count / limit rounded up. A count of 37 gives 37/15 = 2 plus 1 for
            // the remainder 7, so 3 pages, and pull-up stays enabled while getPage() is below 3. A
            // count of 30 gives exactly 2.
            if (balanceDetailAdapter.getPage()<Integer.parseInt(weiXinAlipayEntity.getResult().getCount())/ limit + (Integer.parseInt(this.weiXinAlipayEntity.getResult().getCount())%limit == 0 ?0:1)){
                balance_detail_list.setCanAddMore(true);
            }else {
                balance_detail_list.setCanAddMore(false);
            }
        }else {
            setLoadingStatus(BaseActivity.LoadingStatus.EMPTY);
        }

    }
    @Override
    protected void parseData(int requestCode, String data) {
        super.parseData(requestCode, data);
        Log.e("wang",data);
        switch (requestCode){
            case REQUEST_CODE_NEWPAYINFO:
                // For the first page, a non-zero code stops the spinner and shows the server's
                // message as a toast. A code of 0 with a null result changes nothing.
                if (data != null){
                    weiXinAlipayEntity = Parsers.getWeiXinAlipayEntity(data);
                    if (weiXinAlipayEntity!=null){
                        if (weiXinAlipayEntity.getCode() == 0 ){
                            if (weiXinAlipayEntity.getResult() != null){
                                setBalanceDetailData(weiXinAlipayEntity);
                            }

                        }else {
                            balance_detail_list.onRefreshComplete();
                            ToastUtil.shortShow(this,weiXinAlipayEntity.getMsg());
                        }
                    }

                }
                break;
            case REQUEST_CODE_NEWPAYINFO_MORE:
                // For later pages, the spinner is stopped up front, so every branch below ends the
                // refresh, including a null body.
                balance_detail_list.onRefreshComplete();
                if (data != null){
                    weiXinAlipayEntity = Parsers.getWeiXinAlipayEntity(data);
                    if (weiXinAlipayEntity != null && weiXinAlipayEntity.getCode() == 0 && weiXinAlipayEntity.getResult() != null) {
                        // Appends the new rows to the existing adapter, then recomputes whether
                        // more pages remain from this response's count, with the same rounding as
                        // the first page.
                        balanceDetailAdapter.addDatas(weiXinAlipayEntity.getResult().getList());
                        if (balanceDetailAdapter.getPage()<Integer.parseInt(this.weiXinAlipayEntity.getResult().getCount())/ limit + (Integer.parseInt(this.weiXinAlipayEntity.getResult().getCount())%limit == 0 ?0:1)){
                            balance_detail_list.setCanAddMore(true);
                        }else {
                            balance_detail_list.setCanAddMore(false);
                        }
                    } else if (weiXinAlipayEntity != null) {
                        ToastUtil.shortShow(this, weiXinAlipayEntity.getMsg());
                    }
                }
                break;
        }
        Log.e("aaaa",data);
    }
    @Override
    public void onClick(View v) {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(context, IncomeDetailActivity.class);
        // Passes the tapped row as a Gson JSON string under "params"; IncomeDetailActivity parses
        // it back into a ListBean.
        intent.putExtra("params",new Gson().toJson(balanceDetailAdapter.getItem(position)));
        startActivity(intent);
    }
}
