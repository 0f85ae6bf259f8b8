/*
 * Runs an order search against the order-query endpoint and shows the matches in a pull-to-refresh
 * list that loads one page at a time. loadData builds the POST parameters and tags each request as
 * either a first page or a next page. success parses the reply and either replaces the list
 * adapter or appends to it, then decides whether more pages can be pulled. The search text, the
 * online flag, the page size and the adapter are shared between these steps. setArgs must run
 * before the view is created so that the online flag is set for the first request.
 */
package com.dalsabex.laundry.snlstore.manage.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.common.network.FProtocol;
import com.common.utils.ToastUtil;
import com.common.widget.FootLoadingListView;
import com.common.widget.PullToRefreshBase;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.base.fragment.BaseFragment;
import com.dalsabex.laundry.snlstore.main.UserCenter;
import com.dalsabex.laundry.snlstore.manage.adapter.OrderQueryAdapter;
import com.dalsabex.laundry.snlstore.manage.entity.OrderQueryEntity;
import com.dalsabex.laundry.snlstore.network.Constants;
import com.dalsabex.laundry.snlstore.network.parser.Parsers;
import com.dalsabex.laundry.snlstore.view.ClearEditText;

import java.util.IdentityHashMap;

/**
 * 描述 ：搜索页面
 **/
public class OrderSearchFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Set by setArgs; sent as is_online "1" when true and "0" otherwise.
     */
    private boolean isOnline;
    /**
     * success uses these codes to route each reply: 1 replaces the list with a first page, and 2
     * appends the next page.
     */
    private static final int REQUEST_CODE_ORDERQUERY = 1;
    private static final int REQUEST_CODE_ORDERQUERY_MORE = 2;
    private FootLoadingListView lv_order_search;
    OrderQueryAdapter orderQueryAdapter;
    private Context context;
    private ClearEditText editSearch;
    /**
     * Last search text. It starts empty, so the first automatic load sends an empty value, and a
     * pull-down refresh reuses whatever was searched last.
     */
    String orderNum = "";
    /**
     * Page size: sent as limit and used to turn the server's total count into a page count.
     */
    int limit = 15;

    public OrderSearchFragment() {
        super();
    }

    public void setArgs(Context context, boolean isOnline) {
        this.isOnline = isOnline;
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return inflater.inflate(R.layout.order_search_frag, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        initView(view);
        // Replaces any context given to setArgs with the hosting activity; the listeners set up in
        // initView read context only later, when they fire.
        context = getActivity();
        // Loads the first page with the current search text as soon as the view exists.
        loadData(false);
    }


    private void initView(View view) {
        initLoadingView(this, view);
        // The loading state stays until success sets GONE, EMPTY or RETRY.
        setLoadingStatus(LoadingStatus.LOADING);
        lv_order_search = (FootLoadingListView) view.findViewById(R.id.order_search_will_dispose_list);
        editSearch = (ClearEditText)view.findViewById(R.id.edit_search);


        // Pull-down reloads from page 1; pull-up asks for the page after the adapter's current
        // page.
        lv_order_search.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadData(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadData(true);
            }
        });

        TextView btn_cany_order_search = (TextView) view.findViewById(R.id.btn_start_search);
        btn_cany_order_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // orderNum is updated before the check, so an empty field still clears it for
                // later pull-down refreshes, even though no request is sent.
                orderNum = editSearch.getText().toString();
                if (!TextUtils.isEmpty(orderNum)) {
                    loadData(false);
                } else {
                    ToastUtil.shortShow(context, "请输入查询订单号");
                }
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void success(int requestCode, String response) {
        super.success(requestCode, response);
        switch (requestCode) {
            case REQUEST_CODE_ORDERQUERY:
                Log.e("aaaaaa",response);
                OrderQueryEntity orderQueryEntity = Parsers.getOrderQueryEntity(response);
                // Code 0 means the query succeeded; any other code shows RETRY and the server's
                // message.
                if(orderQueryEntity.getCode()==0){
                    if (orderQueryEntity.getResult().getList().size()>0){
                        setLoadingStatus(LoadingStatus.GONE);
                        lv_order_search.onRefreshComplete();
                        // A new adapter replaces the old one, so a new search or a pull-down drops
                        // any pages appended earlier.
                        orderQueryAdapter = new OrderQueryAdapter(context, orderQueryEntity.getResult().getList());
                        lv_order_search.setAdapter(orderQueryAdapter);
                        int total = Integer.parseInt(orderQueryEntity.getResult().getCount());
                        // Ceiling division: for total 31 and limit 15, 31 / 15 = 2, plus 1 for the
                        // remainder, gives 3 pages; total 30 gives exactly 2.
                        int totalPage = total / limit + ((total % limit == 0) ? 0 : 1);
                        // Pull-up loading stays enabled only while the adapter's page is below the
                        // page count.
                        if (orderQueryAdapter.getPage() < totalPage) {
                            lv_order_search.setCanAddMore(true);
                        } else {
                            lv_order_search.setCanAddMore(false);
                        }
                    }else {
                        // An empty result still installs an adapter over the empty list, so rows
                        // from an earlier search disappear.
                        setLoadingStatus(LoadingStatus.EMPTY);
                        lv_order_search.onRefreshComplete();
                        orderQueryAdapter = new OrderQueryAdapter(context, orderQueryEntity.getResult().getList());
                        lv_order_search.setAdapter(orderQueryAdapter);
                    }
                }else{
                    setLoadingStatus(LoadingStatus.RETRY);
                    lv_order_search.onRefreshComplete();
                    ToastUtil.shortShow(context, orderQueryEntity.getMsg());
                }
                break;
            case REQUEST_CODE_ORDERQUERY_MORE:
                // The refresh indicator is stopped before any parsing, so it also ends when the
                // reply is null or unusable.
                lv_order_search.onRefreshComplete();
                if (response != null) {
                    OrderQueryEntity orderQueryEntityMore = Parsers.getOrderQueryEntity(response);
                    // Only a parsed reply with code 0 and a result is appended. An error code
                    // shows its message, and a null reply or a failed parse leaves the list as it
                    // was.
                    if (orderQueryEntityMore != null && orderQueryEntityMore.getCode() == 0 && orderQueryEntityMore.getResult() != null) {
                        orderQueryAdapter.addDatas(orderQueryEntityMore.getResult().getList());
                        int total = Integer.parseInt(orderQueryEntityMore.getResult().getCount());
                        int totalPage = total / limit + ((total % limit == 0) ? 0 : 1);
                        if (orderQueryAdapter.getPage() < totalPage) {
                            lv_order_search.setCanAddMore(true);
                        } else {
                            lv_order_search.setCanAddMore(false);
                        }
                    } else if (orderQueryEntityMore != null) {
                        ToastUtil.shortShow(context, orderQueryEntityMore.getMsg());
                    }
                }
                break;
        }
    }


    @Override
    public void mistake(int requestCode, FProtocol.NetDataProtocol.ResponseStatus status, String response) {
        super.mistake(requestCode, status, response);
    }

    /**
     * Builds the query parameters and posts them: isMore selects the next page with request code
     * 2, otherwise page 1 with code 1.
     */
    private void loadData(boolean isMore) {
        IdentityHashMap<String, String> params = new IdentityHashMap<String, String>();
        params.put("token", UserCenter.getToken(context));
        // The status filter is always sent empty.
        params.put("ostatus","");
        params.put("value",orderNum);
        if (isOnline){
            params.put("is_online","1");
        }else {
            params.put("is_online","0");
        }
        int requestCode = REQUEST_CODE_ORDERQUERY;
        if (isMore) {
            // Needs an adapter from an earlier first-page reply; the requested page is that
            // adapter's page plus one.
            params.put("page",(orderQueryAdapter.getPage()+1)+"");
            requestCode = REQUEST_CODE_ORDERQUERY_MORE;
        } else {
            params.put("page","1");
        }
        params.put("limit",String.valueOf(limit));
        // The requestCode passed here is the value success switches on.
        requestHttpData(Constants.Urls.URL_POST_ORDERQUERY,requestCode,
                FProtocol.HttpMethod.POST,params);
    }
}
