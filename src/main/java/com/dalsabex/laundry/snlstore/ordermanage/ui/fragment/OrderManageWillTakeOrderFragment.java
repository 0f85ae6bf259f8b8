/*
 * Shows the store's orders that are waiting for a home visit, loaded page by page from the server.
 * onResume registers with EventBus and asks for page one. Pull-down reloads page one and pull-up
 * asks for the next page. Every response comes back through success, which routes it by request
 * code: a first-page result rebuilds the adapter and mlist, and a further-page result appends to
 * both. Row actions look up orders in mlist by position, and a confirmed visit or a NotDoorBean
 * event triggers a reload.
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
import com.dalsabex.laundry.snlstore.ordermanage.entity.HaveDoorBean;
import com.dalsabex.laundry.snlstore.ordermanage.entity.NotDoorBean;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OrderManageWillTakeOrderFragment extends BaseFragment implements View.OnClickListener {

    private Context context;

    /**
     * Request codes route each response in success and mistake; this one is also handed to
     * CategoryDisposeAdapter when it is built.
     */
    private static final int REQUEST_CODE_WILL_TAKE_ORDER = 1;

    private static final int REQUEST_CODE_ORDER_CONFRIM = 3;

    private static final int REQUEST_CODE_WILL_TAKE_ORDER_MORE = 4;

    private FootLoadingListView orderManageWillTakeOrderList; // 内容主体

    private CategoryDisposeAdapter categoryTakeOrderAdapter; // 待上门列表adapter

    private OrderDisposeEntities orderTakeOrderEntities; // 待上门订单数据

    /**
     * Page size sent with every list request, and the divisor used to work out how many pages
     * exist.
     */
    int limit = 15;

    public void setListener(onListener listener) {
        this.listener = listener;
    }

    /**
     * Set through setListener; a successful visit confirmation runs its callback, reload and event
     * only when this is non-null.
     */
    private onListener listener;

    /**
     * Copy of the listed orders, indexed by the same positions the adapter passes to row
     * callbacks; it is cleared on each first-page result and extended on each further page.
     */
    List<OrderDisposeEntities.ResultBean.OrderBean> mlist = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.order_manage_will_take_order_frag, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        context = getActivity();
        initView(view);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered here and unregistered in onPause, so events reach the fragment only while it
        // is resumed and registration never happens twice in a row.
        EventBus.getDefault().register(this);
        // Runs on every resume, so the list is refetched when the user comes back from the cancel
        // or detail screens.
        loadData(false);
    }

    /**
     * isMore requests the page after the adapter's current one and tags it with the "more" code,
     * so success appends instead of replacing.
     */
    private void loadData(boolean isMore) {
        IdentityHashMap<String, String> maps = new IdentityHashMap<>();
        maps.put("token", UserCenter.getToken(context));
        maps.put("mid", UserCenter.getMid(context));
        int requestCode = REQUEST_CODE_WILL_TAKE_ORDER;
        if (isMore) {
            // Reads the adapter built by an earlier first-page response; for example, an adapter
            // page of 2 sends "3".
            maps.put("page", (categoryTakeOrderAdapter.getPage() + 1) + "");
            requestCode = REQUEST_CODE_WILL_TAKE_ORDER_MORE;
        } else {
            maps.put("page", "1");
        }
        maps.put("limit", String.valueOf(limit));
        requestHttpData(Constants.Urls.URL_POST_COME_DOOR, requestCode, FProtocol.HttpMethod.POST, maps);
    }

    private void initView(View view) {
        initLoadingView(this, view);
        // The list stays behind the loading state until the first response sets GONE, EMPTY or
        // RETRY.
        setLoadingStatus(LoadingStatus.LOADING);
        orderManageWillTakeOrderList = (FootLoadingListView) view.findViewById(R.id.order_manage_will_take_order_list);
        orderManageWillTakeOrderList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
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
    public void success(int requestCode, String result) {
        super.success(requestCode, result);
        Log.e("aaa", result);
        switch (requestCode) {
            case REQUEST_CODE_WILL_TAKE_ORDER:
                if (result != null) {
                    // Stops the pull-down animation before parsing, so it ends even when parsing
                    // yields null.
                    orderManageWillTakeOrderList.onRefreshComplete();
                    orderTakeOrderEntities = Parsers.getOrderDisposeEntities(result);
                    if (orderTakeOrderEntities != null) {
                        if (orderTakeOrderEntities.getCode() == 0) {
                            // Cleared before the emptiness check, so an empty result also leaves
                            // no stale positions behind.
                            mlist.clear();
                            if (orderTakeOrderEntities.getResult() != null && orderTakeOrderEntities.getResult().getOrder().size() > 0) {
                                setLoadingStatus(LoadingStatus.GONE);
                                orderManageWillTakeOrderList.setVisibility(View.VISIBLE);
                                // A fresh adapter per first-page response discards any pages
                                // loaded earlier.
                                categoryTakeOrderAdapter = new CategoryDisposeAdapter(context, orderTakeOrderEntities.getResult().getOrder(), REQUEST_CODE_WILL_TAKE_ORDER);
                                orderManageWillTakeOrderList.setAdapter(categoryTakeOrderAdapter);
                                mlist.addAll(orderTakeOrderEntities.getResult().getOrder());
                                // Ceiling division of the server count by limit gives the page
                                // total; for count 32 and limit 15 that is 2 + 1 = 3, so more can
                                // be loaded while the adapter's page is below 3.
                                if (categoryTakeOrderAdapter.getPage() < Integer.parseInt(orderTakeOrderEntities.getResult().getCount()) / limit + (Integer.parseInt(orderTakeOrderEntities.getResult().getCount()) % limit == 0 ? 0 : 1)) {
                                    orderManageWillTakeOrderList.setCanAddMore(true);
                                } else {
                                    orderManageWillTakeOrderList.setCanAddMore(false);
                                }
                                // Each callback receives a row position and resolves the order
                                // through mlist.
                                categoryTakeOrderAdapter.setPositionListener(new CategoryDisposeAdapter.PositionListener() {

                                    //取消跳转到取消订单页
                                    @Override
                                    public void cancelOnClick(int position) {
                                        Intent intent = new Intent(context, OrderCancelActivity.class);
                                        intent.putExtra("params", mlist.get(position).getId());
                                        startActivity(intent);
                                    }

                                    //跳转到详情页
                                    @Override
                                    public void onGotoDetail(int position) {
                                        Intent intent = new Intent(context, OrderDetailActivity.class);
                                        intent.putExtra("id", mlist.get(position).getId());
                                        intent.putExtra("temp", 2);
                                        startActivity(intent);
                                    }

                                    //打电话
                                    @Override
                                    public void onTellClick(int position) {
                                        tell(mlist.get(position).getUser_mobile());
                                    }

                                    //确认上门
                                    @Override
                                    public void confirmOnClick(int position) {
                                        IdentityHashMap<String, String> maps = new IdentityHashMap<>();
                                        maps.put("token", UserCenter.getToken(context));
                                        maps.put("oid", mlist.get(position).getId());
                                        // Its response comes back through success under
                                        // REQUEST_CODE_ORDER_CONFRIM.
                                        requestHttpData(Constants.Urls.URL_POST_ORDER_COME, REQUEST_CODE_ORDER_CONFRIM, FProtocol.HttpMethod.POST, maps);
                                    }
                                });

                            } else {
                                setLoadingStatus(LoadingStatus.EMPTY);

                                // An empty adapter keeps categoryTakeOrderAdapter non-null, so a
                                // later pull-up can still read its page.
                                categoryTakeOrderAdapter = new CategoryDisposeAdapter(context, new ArrayList<OrderDisposeEntities.ResultBean.OrderBean>(), REQUEST_CODE_WILL_TAKE_ORDER);
                                orderManageWillTakeOrderList.setAdapter(categoryTakeOrderAdapter);
                            }
                        } else {
                            // A non-zero server code shows the retry view along with the server's
                            // message.
                            setLoadingStatus(LoadingStatus.RETRY);
                            ToastUtil.shortShow(context, orderTakeOrderEntities.getMsg());
                        }
                    }
                }
                break;
            case REQUEST_CODE_ORDER_CONFRIM:
                Entity entity = Parsers.getEntity(result);
                if (entity != null) {
                    if (entity.getCode() == 0) {
                        if (listener != null) {
                            listener.OnListener();
                            // Reloads page one so the confirmed order leaves this list, then posts
                            // HaveDoorBean for other subscribers.
                            loadData(false);
                            EventBus.getDefault().post(new HaveDoorBean());
                        }
                    } else {
                        ToastUtil.shortShow(context, entity.getMsg());
                    }
                }
                break;
            case REQUEST_CODE_WILL_TAKE_ORDER_MORE:
                // A further-page response ends the pull-up animation before the null check, so it
                // stops even on an empty body.
                orderManageWillTakeOrderList.onRefreshComplete();
                if (result != null) {
                    OrderDisposeEntities orderDisposeEntities = Parsers.getOrderDisposeEntities(result);
                    if (orderDisposeEntities != null) {
                        if (orderDisposeEntities.getCode() == 0 && orderDisposeEntities.getResult() != null) {
                            // mlist and the adapter get the same orders in the same order, which
                            // keeps positions aligned for the row callbacks.
                            mlist.addAll(orderDisposeEntities.getResult().getOrder());
                            categoryTakeOrderAdapter.addDatas(orderDisposeEntities.getResult().getOrder());
                            if (categoryTakeOrderAdapter.getPage() < Integer.parseInt(orderDisposeEntities.getResult().getCount()) / limit + (Integer.parseInt(orderDisposeEntities.getResult().getCount()) % limit == 0 ? 0 : 1)) {
                                orderManageWillTakeOrderList.setCanAddMore(true);
                            } else {
                                orderManageWillTakeOrderList.setCanAddMore(false);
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
        if (v.getId() == R.id.loading_img_refresh) {
            // The refresh image in the loading view restarts from page one and shows the loading
            // state again.
            setLoadingStatus(LoadingStatus.LOADING);
            loadData(false);
        }
    }

    @Override
    public void mistake(int requestCode, FProtocol.NetDataProtocol.ResponseStatus status, String result) {
        super.mistake(requestCode, status, result);
        // Every failed request ends the pull animation, but only a failed first page switches to
        // the retry view; a failed further page leaves the current list.
        orderManageWillTakeOrderList.onRefreshComplete();
        switch (requestCode) {
            case REQUEST_CODE_WILL_TAKE_ORDER:
                setLoadingStatus(LoadingStatus.RETRY);
                break;
        }
    }

    /**
     * Callback the host supplies through setListener; it runs after the server accepts a visit
     * confirmation.
     */
    public interface onListener {
        void OnListener();
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Subscribe
    public void onEvent(NotDoorBean door) {
        loadData(false);
    }
}
