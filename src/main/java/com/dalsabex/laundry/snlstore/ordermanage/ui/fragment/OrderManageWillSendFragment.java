/*
 * Lists orders waiting to go out in a pull-to-refresh list, fetched 15 per page through a POST
 * request. The request's tag routes the reply to the matching branch of success. A first-page
 * reply rebuilds the adapter and refills mlist, and a load-more reply appends to both, so row
 * positions from the adapter index the same orders in mlist. Confirming a row posts its id to the
 * completion URL and reloads page 1 on success. While resumed, the fragment is registered on
 * EventBus and reloads page 1 whenever a NotDistributionBean is posted.
 */
package com.dalsabex.laundry.snlstore.ordermanage.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.common.network.FProtocol;
import com.common.utils.LogUtil;
import com.common.utils.ToastUtil;
import com.common.widget.FootLoadingListView;
import com.common.widget.PullToRefreshBase;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.base.fragment.BaseFragment;
import com.dalsabex.laundry.snlstore.main.UserCenter;
import com.dalsabex.laundry.snlstore.manage.ui.activity.OrderDetailActivity;
import com.dalsabex.laundry.snlstore.network.Constants;
import com.dalsabex.laundry.snlstore.network.entity.Entity;
import com.dalsabex.laundry.snlstore.network.entity.OrderDisposeEntities;
import com.dalsabex.laundry.snlstore.network.parser.Parsers;
import com.dalsabex.laundry.snlstore.ordermanage.adapter.CategoryDisposeAdapter;
import com.dalsabex.laundry.snlstore.ordermanage.entity.NotDistributionBean;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements View.OnClickListener so the loading view's refresh image, wired through
 * initLoadingView(this, view), calls back into onClick.
 */
public class OrderManageWillSendFragment extends BaseFragment implements View.OnClickListener {
    /**
     * These tags come back as requestCode in success and mistake. The first-page and load-more
     * tags must differ so a reply either replaces the rows or appends to them.
     */
    private static final int REQUEST_CODE_WILL_SEND = 1;
    private static final int REQUEST_CODE_ORDER_SEND = 2;
    private static final int REQUEST_CODE_WILL_SEND_MORE = 3;
    private static final int REQUEST_CODE_ORDER_COMPLETION = 4;
    private FootLoadingListView orderManageWillSendList;
    /**
     * A new adapter is created on each first-page reply, and load-more reads the current page from
     * it.
     */
    private CategoryDisposeAdapter categorySendAdapter;
    private OrderDisposeEntities orderSendEntities;
    private Context context;

    public void setListener(onListener listener) {
        this.listener = listener;
    }

    private onListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.order_manage_will_send_frag, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Requests and toasts all use this context, so loading cannot start before it is set.
        context = getActivity();
        initView(view);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered here and unregistered in onPause, so each register has a matching unregister.
        // NotDistributionBean events are received only while the fragment is resumed.
        EventBus.getDefault().register(this);
        this.loadData(false);
    }

    /**
     * Page size, sent as limit and used as the divisor for the page count.
     */
    int limit = 15;
    /**
     * Holds the adapter's rows in the same order, so a row position from the adapter selects the
     * matching order id or mobile number.
     */
    List<OrderDisposeEntities.ResultBean.OrderBean> mlist = new ArrayList<>();

    /**
     * Builds the parameters for one page. Load-more sends the adapter's page plus one, which
     * requires an adapter from an earlier first-page reply.
     */
    private void loadData(boolean isLoadMore) {
        IdentityHashMap<String, String> map = new IdentityHashMap<>();
        map.put("token", UserCenter.getToken(context));
        map.put("mid", UserCenter.getMid(context));
        int tag = REQUEST_CODE_WILL_SEND;
        if (isLoadMore) {
            map.put("page", "" + (categorySendAdapter.getPage() + 1));
            tag = REQUEST_CODE_WILL_SEND_MORE;
        } else {
            map.put("page", "1");
        }
        map.put("limit", String.valueOf(limit));
        Log.e("bbbb", "" + map);
        // The reply comes back later in success or mistake, tagged with tag.
        requestHttpData(Constants.Urls.URL_POST_OFF_THE_STOCKS, tag, FProtocol.HttpMethod.POST, map);
    }

    private void initView(View view) {
        initLoadingView(this, view);
        setLoadingStatus(LoadingStatus.LOADING);
        orderManageWillSendList = (FootLoadingListView) view.findViewById(R.id.order_manage_will_send_list);
        // Pull-down fetches page 1 again; pull-up appends the next page.
        orderManageWillSendList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadData(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadData(true);
            }
        });
    }

    @Override
    public void success(int requestCode, String data) {
        LogUtil.e("zhang", "data = " + data);
        super.success(requestCode, data);
        switch (requestCode) {
            case REQUEST_CODE_WILL_SEND:
                if (data != null) {
                    orderManageWillSendList.onRefreshComplete();
                    orderSendEntities = Parsers.getOrderDisposeEntities(data);
                    // The loading view is hidden before the code is checked. A non-zero code
                    // therefore only shows a toast and not a retry screen.
                    setLoadingStatus(LoadingStatus.GONE);
                    if (orderSendEntities != null) {
                        if (orderSendEntities.getCode() == 0) {
                            if (orderSendEntities.getResult() != null && orderSendEntities.getResult().getOrder().size() > 0) {
                                setLoadingStatus(LoadingStatus.GONE);
                                orderManageWillSendList.setVisibility(View.VISIBLE);
                                mlist.clear();
                                // mlist is refilled before the adapter is built from the same
                                // list, which keeps the positions lined up.
                                mlist.addAll(orderSendEntities.getResult().getOrder());
                                categorySendAdapter = new CategoryDisposeAdapter(context, orderSendEntities.getResult().getOrder(), 4);
                                orderManageWillSendList.setAdapter(categorySendAdapter);
                                // This is count divided by 15, rounded up. A count of "16" gives
                                // 16/15 = 1, plus 1 for the remainder, so 2 pages; "15" gives 1.
                                // getCount must parse as an int, or parseInt throws.
                                int pageCount = Integer.parseInt(orderSendEntities.getResult().getCount()) / limit + (Integer.parseInt(orderSendEntities.getResult().getCount()) % limit == 0 ? 0 : 1);
                                if (categorySendAdapter.getPage() < pageCount) {
                                    orderManageWillSendList.setCanAddMore(true);
                                } else {
                                    orderManageWillSendList.setCanAddMore(false);
                                }
                                // cancelOnClick does nothing here. Confirm completes the order at
                                // that position, onTellClick passes its user_mobile to tell, and
                                // onGotoDetail opens OrderDetailActivity with its id and a temp of
                                // 5.
                                categorySendAdapter.setPositionListener(new CategoryDisposeAdapter.PositionListener() {
                                    @Override
                                    public void cancelOnClick(int position) {
                                    }

                                    @Override
                                    public void confirmOnClick(int position) {
                                        completion(mlist.get(position).getId());
                                    }

                                    @Override
                                    public void onTellClick(int position) {
                                        tell(mlist.get(position).getUser_mobile());
                                    }

                                    @Override
                                    public void onGotoDetail(int position) {
                                        Intent intent = new Intent(context, OrderDetailActivity.class);
                                        intent.putExtra("id", mlist.get(position).getId());
                                        intent.putExtra("temp", 5);
                                        startActivity(intent);
                                    }
                                });
                            } else {
                                // With no orders, an empty adapter replaces the old one and
                                // loading more is switched off, so pull-up cannot ask for page 2.
                                setLoadingStatus(LoadingStatus.EMPTY);
                                categorySendAdapter = new CategoryDisposeAdapter(context, new ArrayList<OrderDisposeEntities.ResultBean.OrderBean>(), 4);
                                orderManageWillSendList.setAdapter(categorySendAdapter);
                                orderManageWillSendList.setCanAddMore(false);
                            }
                        } else {
                            ToastUtil.shortShow(context, orderSendEntities.getMsg());
                        }
                    }
                }
                break;
            case REQUEST_CODE_WILL_SEND_MORE:
                ToastUtil.shortShow(context, "aaaaa");
                // The pull-up spinner ends before the body is checked, so it also ends when the
                // body is null.
                orderManageWillSendList.onRefreshComplete();
                if (data != null) {
                    orderSendEntities = Parsers.getOrderDisposeEntities(data);
                    if (orderSendEntities != null) {
                        if (orderSendEntities.getCode() == 0 && orderSendEntities.getResult() != null) {
                            // Orders are appended to mlist and the adapter in the same order, and
                            // the rounded-up page count decides whether pull-up stays on.
                            mlist.addAll(orderSendEntities.getResult().getOrder());
                            categorySendAdapter.addDatas(orderSendEntities.getResult().getOrder());
                            int pageCount = Integer.parseInt(orderSendEntities.getResult().getCount()) / limit + (Integer.parseInt(orderSendEntities.getResult().getCount()) % limit == 0 ? 0 : 1);
                            if (categorySendAdapter.getPage() < pageCount) {
                                orderManageWillSendList.setCanAddMore(true);
                            } else {
                                orderManageWillSendList.setCanAddMore(false);
                            }
                        } else {
                            ToastUtil.shortShow(context, orderSendEntities.getMsg());
                        }
                    }
                }
                break;
            case REQUEST_CODE_ORDER_SEND:
                if (data != null) {
                    Entity entity = Parsers.getEntity(data);
                    if (entity != null) {
                        if (entity.getCode() == 0) {
                            loadData(false);
                        } else {
                            ToastUtil.shortShow(context, entity.getMsg());
                        }
                    }
                }
                break;
            case REQUEST_CODE_ORDER_COMPLETION:
                // On code 0, page 1 is reloaded so the list reflects the completed order.
                // Otherwise the server's message is shown.
                Entity entity = Parsers.getEntity(data);
                if (entity != null) {
                    if (entity.getCode() == 0) {
                        loadData(false);
                    }else {
                        ToastUtil.shortShow(context, entity.getMsg());
                    }
                }
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any posted NotDistributionBean reloads page 1. The event's contents are not read.
     */
    @Subscribe
    public void onEvent(NotDistributionBean notDistributionBean) {
        loadData(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.loading_img_refresh:
                // Fetches page 1 again without switching the loading view back to LOADING.
                this.loadData(false);
                break;
        }
    }

    @Override
    public void mistake(int requestCode, FProtocol.NetDataProtocol.ResponseStatus responseStatus, String error) {
        super.mistake(requestCode, responseStatus, error);
        // Every failure stops the spinner, but only a failed first-page load shows the RETRY view.
        orderManageWillSendList.onRefreshComplete();
        switch (requestCode) {
            case REQUEST_CODE_WILL_SEND:
                setLoadingStatus(LoadingStatus.RETRY);
                break;
        }
    }

    /**
     * 完成
     */
    public void completion(String oid) {
        // Sends the order id as oid with the user's token. success handles the reply under
        // REQUEST_CODE_ORDER_COMPLETION, reloading page 1 on code 0 or showing the server's
        // message otherwise.
        IdentityHashMap<String, String> map = new IdentityHashMap<>();
        map.put("token", UserCenter.getToken(context));
        map.put("oid", oid);
        requestHttpData(Constants.Urls.URL_POST_ORDER_COMPLETION, REQUEST_CODE_ORDER_COMPLETION, FProtocol.HttpMethod.POST, map);
    }

    /**
     * Callback type stored through setListener, taking no arguments.
     */
    public interface onListener {
        void OnListener();
    }
}
