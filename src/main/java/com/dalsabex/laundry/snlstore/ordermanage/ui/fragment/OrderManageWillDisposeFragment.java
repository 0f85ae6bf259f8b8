/*
 * Shows orders waiting to be handled in a pull-to-refresh list and loads them 15 at a time through
 * a POST request. Each request carries a tag, and that tag comes back as the requestCode that
 * success and mistake switch on. onResume and pull-down fetch page 1 and rebuild the adapter,
 * while pull-up asks for the adapter's page plus one and appends the result. mlist keeps the same
 * orders in the same order as the adapter, so row positions from the adapter's callbacks index
 * into it. Confirming a row posts the order id; on success the fragment reloads page 1, posts a
 * NotDoorBean event and calls the optional onListener.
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
import com.dalsabex.laundry.snlstore.offlinecash.ui.activity.OrderCancelActivity;
import com.dalsabex.laundry.snlstore.ordermanage.adapter.CategoryDisposeAdapter;
import com.dalsabex.laundry.snlstore.ordermanage.entity.NotDoorBean;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements View.OnClickListener because initLoadingView(this, view) routes taps on the loading
 * view's refresh image back to onClick.
 */
public class OrderManageWillDisposeFragment extends BaseFragment implements View.OnClickListener {

    /**
     * The first-page tag and the load-more tag must stay different, so success can tell whether a
     * reply replaces the list or appends to it.
     */
    private static final int REQUEST_CODE_WILL_DISPOSE = 1;
    private static final int REQUEST_CODE_ORDER_CONFRIM = 2;
    private static final int REQUEST_CODE_ORDER_CANCEL = 3;
    private static final int REQUEST_CODE_WILL_DISPOSE_MORE = 4;

    private FootLoadingListView orderManageWillDisposeList;
    private OrderDisposeEntities orderDisposeEntities;
    private Context context;
    /**
     * Page size, sent as the limit parameter and used as the divisor when the page count is worked
     * out.
     */
    int limit = 15;
    /**
     * Copy of the rows shown in the adapter. It is cleared and refilled on a first-page reply and
     * appended on each more-page reply, so an adapter position points to the same order here.
     */
    List<OrderDisposeEntities.ResultBean.OrderBean> mlist = new ArrayList<>();
    CategoryDisposeAdapter categoryDisposeAdapter;

    /**
     * The listener may stay null; success checks for null before calling it.
     */
    public void setListener(onListener listener) {
        this.listener = listener;
    }

    private onListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.order_manage_will_dispose_frag, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Every request and toast uses this context, so loadData cannot run before this step.
        context = getActivity();
        initView(view);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Page 1 is reloaded each time the fragment resumes, which refreshes the list after
        // returning from the cancel or detail screens it opens.
        this.loadData(false);
    }

    private void initView(View view) {
        // Passing this makes onClick receive the refresh-image tap. The status stays LOADING until
        // the first reply arrives.
        initLoadingView(this, view);
        setLoadingStatus(LoadingStatus.LOADING);
        orderManageWillDisposeList = (FootLoadingListView) view.findViewById(R.id.order_manage_will_dispose_list);

        // Pull-down fetches page 1 again and rebuilds the list; pull-up appends the next page.
        orderManageWillDisposeList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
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

    /**
     * Builds the parameters for one page. For load-more, the page number is the adapter's page
     * plus one, so categoryDisposeAdapter must already exist from an earlier first-page reply.
     */
    private void loadData(boolean isLoadMore) {
        IdentityHashMap<String, String> map = new IdentityHashMap<>();
        map.put("token", UserCenter.getToken(context));
        map.put("mid", UserCenter.getMid(context));
        int tag = REQUEST_CODE_WILL_DISPOSE;
        if (isLoadMore) {
            map.put("page", "" + (categoryDisposeAdapter.getPage() + 1));
            tag = REQUEST_CODE_WILL_DISPOSE_MORE;
        } else {
            map.put("page", "1");
        }
        map.put("limit", String.valueOf(limit));
        // The reply arrives later in success or mistake, with tag as its requestCode.
        requestHttpData(Constants.Urls.URL_POST_PEND_ORDER, tag, FProtocol.HttpMethod.POST, map);
    }

    @Override
    public void success(int requestCode, String data) {
        super.success(requestCode, data);
        Log.i("aaa", data);
        switch (requestCode) {
            case REQUEST_CODE_WILL_DISPOSE:
                if (data != null) {
                    Log.i("aaa", data);
                    // The pull-down spinner stops before parsing, so it ends even when the reply
                    // is rejected below.
                    orderManageWillDisposeList.onRefreshComplete();
                    orderDisposeEntities = Parsers.getOrderDisposeEntities(data);
                    if (orderDisposeEntities != null) {
                        if (orderDisposeEntities.getCode() == 0) {
                            // An empty order list goes to the EMPTY branch. That branch still sets
                            // an empty adapter, so no stale rows stay on screen.
                            if (orderDisposeEntities.getResult() != null && orderDisposeEntities.getResult().getOrder().size() > 0) {
                                setLoadingStatus(LoadingStatus.GONE);
                                orderManageWillDisposeList.setVisibility(View.VISIBLE);
                                // Every first-page reply replaces the adapter, so its page state
                                // starts over. mlist is refilled right after, from the same list,
                                // to keep positions lined up.
                                categoryDisposeAdapter = new CategoryDisposeAdapter(context, orderDisposeEntities.getResult().getOrder(), 0);
                                orderManageWillDisposeList.setAdapter(categoryDisposeAdapter);
                                mlist.clear();
                                mlist.addAll(orderDisposeEntities.getResult().getOrder());
                                // This is count divided by limit, rounded up. A count of "31"
                                // gives 31/15 = 2, plus 1 for the remainder, so 3 pages; "30"
                                // gives exactly 2. getCount must be a decimal string, or parseInt
                                // throws NumberFormatException.
                                int pageCount = Integer.parseInt(orderDisposeEntities.getResult().getCount()) / limit + (Integer.parseInt(orderDisposeEntities.getResult().getCount()) % limit == 0 ? 0 : 1);
                                // Loading more stays on while the adapter's page is below the page
                                // count. For example, page 1 of 3 allows pull-up, and page 3 of 3
                                // turns it off.
                                if (categoryDisposeAdapter.getPage() < pageCount) {
                                    orderManageWillDisposeList.setCanAddMore(true);
                                } else {
                                    orderManageWillDisposeList.setCanAddMore(false);
                                }
                                /**
                                 * 未处理
                                 * 确认接单
                                 * 取消订单
                                 * 点击电话
                                 * */
                                categoryDisposeAdapter.setPositionListener(new CategoryDisposeAdapter.PositionListener() {
                                    // Each callback reads mlist by row position. That works
                                    // because mlist and the adapter were filled from the same
                                    // order list.
                                    @Override
                                    public void cancelOnClick(int position) {
                                        Intent intent = new Intent(context, OrderCancelActivity.class);
                                        intent.putExtra("params", mlist.get(position).getId());
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void confirmOnClick(int position) {
                                        // Sends the order id with the user's token to the
                                        // order-taking URL. The reply is handled under
                                        // REQUEST_CODE_ORDER_CONFRIM.
                                        IdentityHashMap<String, String> map = new IdentityHashMap<>();
                                        map.put("token", UserCenter.getToken(context));
                                        map.put("oid", mlist.get(position).getId());
                                        requestHttpData(Constants.Urls.URL_POST_ORDER_TAKING, REQUEST_CODE_ORDER_CONFRIM, FProtocol.HttpMethod.POST, map);
                                    }


                                    @Override
                                    public void onTellClick(int position) {
                                        tell(mlist.get(position).getUser_mobile());
                                    }

                                    @Override
                                    public void onGotoDetail(int position) {
                                        Intent intent = new Intent(context, OrderDetailActivity.class);
                                        intent.putExtra("id", mlist.get(position).getId());
                                        intent.putExtra("temp",1);
                                        startActivity(intent);
                                    }

                                });


                            } else {
                                setLoadingStatus(LoadingStatus.EMPTY);
                                categoryDisposeAdapter = new CategoryDisposeAdapter(context, new ArrayList<OrderDisposeEntities.ResultBean.OrderBean>(), 1);
                                orderManageWillDisposeList.setAdapter(categoryDisposeAdapter);
                            }
                        } else {
                            setLoadingStatus(LoadingStatus.RETRY);
                            ToastUtil.shortShow(context, orderDisposeEntities.getMsg());
                        }
                    }
                }
                break;
            case REQUEST_CODE_ORDER_CONFRIM:
                // On code 0 the list reloads from page 1 so it shows the change, a NotDoorBean is
                // posted to EventBus subscribers, and the listener is told if one is set. Any
                // other code shows the server's message.
                Entity entity1 = Parsers.getEntity(data);
                if (entity1 != null) {
                    if (entity1.getCode() == 0) {
                        loadData(false);
                        EventBus.getDefault().post(new NotDoorBean());
                        if (listener != null) {
                            listener.OnListener();
                        }
                    } else {
                        ToastUtil.shortShow(context, entity1.getMsg());
                    }
                }
                break;
            case REQUEST_CODE_ORDER_CANCEL:
                Entity entity = Parsers.getEntity(data);
                if (entity != null) {
                    if(entity.getCode() == 0) {
                        loadData(false);
                        if (listener != null) {
                            listener.OnListener();
                        }
                    } else {
                        ToastUtil.shortShow(context,entity.getMsg());
                    }
                }
                break;
            case REQUEST_CODE_WILL_DISPOSE_MORE:
                // The pull-up spinner ends first, even when the body is null.
                orderManageWillDisposeList.onRefreshComplete();
                if (data != null) {
                    OrderDisposeEntities orderDisposeEntities = Parsers.getOrderDisposeEntities(data);
                    if (orderDisposeEntities != null) {
                        if (orderDisposeEntities.getCode() == 0 && orderDisposeEntities.getResult() != null) {
                            // New orders are appended to both mlist and the adapter in the same
                            // order, so positions stay lined up. The page count is then checked
                            // again with the same rounding-up rule as page 1.
                            mlist.addAll(orderDisposeEntities.getResult().getOrder());
                            categoryDisposeAdapter.addDatas(orderDisposeEntities.getResult().getOrder());
                            int pageCount = Integer.parseInt(orderDisposeEntities.getResult().getCount()) / limit + (Integer.parseInt(orderDisposeEntities.getResult().getCount()) % limit == 0 ? 0 : 1);
                            if (categoryDisposeAdapter.getPage() < pageCount) {
                                orderManageWillDisposeList.setCanAddMore(true);
                            } else {
                                orderManageWillDisposeList.setCanAddMore(false);
                            }
                        } else {
                            ToastUtil.shortShow(context, orderDisposeEntities.getMsg());
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Switches back to LOADING and fetches page 1 again.
            case R.id.loading_img_refresh:
                setLoadingStatus(LoadingStatus.LOADING);
                this.loadData(false);
                break;

        }
    }

    @Override
    public void mistake(int requestCode, FProtocol.NetDataProtocol.ResponseStatus responseStatus, String error) {
        super.mistake(requestCode, responseStatus, error);
        // Every failed request stops the refresh spinner, but only a failed first-page load
        // switches to the RETRY view.
        orderManageWillDisposeList.onRefreshComplete();
        switch (requestCode) {
            case REQUEST_CODE_WILL_DISPOSE:
                setLoadingStatus(LoadingStatus.RETRY);
                break;
        }
    }


    /**
     * Callback the host sets through setListener. It takes no arguments and runs after a
     * successful order change.
     */
    public interface onListener {
        void OnListener();
    }
}
