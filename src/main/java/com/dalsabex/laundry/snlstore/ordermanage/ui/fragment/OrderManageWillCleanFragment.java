/*
 * Shows a paged, pull-to-refresh list of orders fetched from URL_POST_HAVE_DOOR, and lets the user
 * cancel an order, open a web page to add items, call the customer or open the order's details.
 * loadData builds a POST with token, mid, page and limit, and success dispatches on the request
 * code. A first-page response rebuilds the adapter and refills mlist. A more-page response appends
 * to both, so a tapped row's position still finds its order in mlist. Page 1 is reloaded on every
 * onResume, and while the fragment is resumed it is registered with EventBus so that a
 * HaveDoorBean event also reloads it.
 */
package com.dalsabex.laundry.snlstore.ordermanage.ui.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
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
import com.dalsabex.laundry.snlstore.base.activity.WebViewActivity;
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

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OrderManageWillCleanFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Its pull-down reloads page 1 and its pull-up asks for the next page; setCanAddMore turns the
     * load-more footer on or off.
     */
    private FootLoadingListView orderManageWillCleanList;

    //    待上门的订单集合
    private OrderDisposeEntities orderCleanEntities;
    //    待上门的订单适配器
    private CategoryDisposeAdapter categoryCleanAdapter;
    /**
     * Set from getActivity() in onViewCreated, then used for requests, intents, toasts and the
     * dialog.
     */
    private Context context;

    private onListener listener;
    /**
     * These request codes route responses in success and mistake; first-page and more-page loads
     * need separate codes so that a response either replaces the rows or appends to them.
     */
    private static final int REQUEST_CODE_WILL_CLEAN = 0X01;
    private static final int REQUEST_CODE_CHECKED_CLOTHES = 0X02;
    private static final int REQUEST_CODE_WILL_CLEAN_MORE = 0X03;
    private static final int REQUEST_CODE_ORDER_CANCEL = 0X04;
    //    每页显示多少条数据(可手动调)
    int limit = 15;
    /**
     * Orders in row order, read by position in the click callbacks; a first page clears and
     * refills it and each more-page extends it.
     */
    List<OrderDisposeEntities.ResultBean.OrderBean> mlist = new ArrayList<>();

    /**
     * Stores the host's callback, which stays null until the host calls this.
     */
    public void setListener(onListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.order_manage_will_clean_frag, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The context is captured before initView so that loads started from the view can use it.
        context = getActivity();
        initView(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This registration is paired with unregister in onPause; greenrobot EventBus throws if
        // the same subscriber registers twice, so the two calls must stay balanced.
        EventBus.getDefault().register(this);
        // Each return to the foreground reloads page 1 and replaces the current rows.
        loadData(false);
    }

    private void loadData(boolean isMore) {
        // The keys are distinct string literals, so identity comparison still gives one entry per
        // key.
        IdentityHashMap map = new IdentityHashMap();
        map.put("token", UserCenter.getToken(context));
        map.put("mid", UserCenter.getMid(context));
        int code = REQUEST_CODE_WILL_CLEAN;
        if (isMore) {
            code = REQUEST_CODE_WILL_CLEAN_MORE;
            // The next page is the adapter's page plus one, so page 2 gives "3"; this needs
            // categoryCleanAdapter to exist from an earlier first-page response.
            map.put("page", categoryCleanAdapter.getPage() + 1 + "");
        } else {
            map.put("page", "1");
        }
        // limit is sent as the page size and also serves as the divisor when success counts the
        // pages.
        map.put("limit", String.valueOf(limit));
        requestHttpData(Constants.Urls.URL_POST_HAVE_DOOR, code, FProtocol.HttpMethod.POST, map);
    }

    private void initView(View view) {
        // Passes this fragment to the loading view; onClick below reloads page 1 when
        // R.id.loading_img_refresh is tapped.
        initLoadingView(this, view);
        // The loading state stays until the first response sets GONE, EMPTY or RETRY.
        setLoadingStatus(LoadingStatus.LOADING);
        orderManageWillCleanList = (FootLoadingListView) view.findViewById(R.id.order_manage_will_clean_list);

        orderManageWillCleanList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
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
        switch (requestCode) {
            case REQUEST_CODE_WILL_CLEAN:
                if (result != null) {
                    Log.i("aaaaa", result);
                    // Ends the pull-down spinner, but only when the body is not null.
                    orderManageWillCleanList.onRefreshComplete();
                    orderCleanEntities = Parsers.getOrderDisposeEntities(result);
                    if (orderCleanEntities != null) {
                        // code = 0代表正常
                        if (orderCleanEntities.getCode() == 0) {
                            // With a non-empty order list the rows are shown and the adapter is
                            // rebuilt; otherwise the empty branch runs.
                            if (orderCleanEntities.getResult() != null && orderCleanEntities.getResult().getOrder().size() > 0) {
                                setLoadingStatus(LoadingStatus.GONE);
                                orderManageWillCleanList.setVisibility(View.VISIBLE);
                                mlist.clear();
                                mlist.addAll(orderCleanEntities.getResult().getOrder());
                                categoryCleanAdapter = new CategoryDisposeAdapter(context, orderCleanEntities.getResult().getOrder(),
                                        2);
                                orderManageWillCleanList.setAdapter(categoryCleanAdapter);
                                // Load-more stays on while the adapter's page is below the page
                                // count, which is count divided by limit and rounded up. For
                                // example, count "31" with limit 15 gives 2 + 1 = 3 pages, so page
                                // 1 turns it on. The count arrives as a string and goes through
                                // Integer.parseInt.
                                if (categoryCleanAdapter.getPage() < Integer.parseInt(orderCleanEntities.getResult().getCount()) / limit + (Integer.parseInt(orderCleanEntities.getResult().getCount()) % limit == 0 ? 0 : 1)){
                                    orderManageWillCleanList.setCanAddMore(true);
                                }else {
                                    orderManageWillCleanList.setCanAddMore(false);
                                }

                                // The listener is attached to each new adapter, and every callback
                                // reads the tapped order from mlist by position.
                                categoryCleanAdapter.setPositionListener(new CategoryDisposeAdapter.PositionListener() {
                                    @Override
                                    public void cancelOnClick(int position) {
                                        Intent intent = new Intent(context, OrderCancelActivity.class);
                                        intent.putExtra("params", mlist.get(position).getId());
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void confirmOnClick(int position) {
                                        String id = mlist.get(position).getId();
                                        Intent intent = new Intent(context, WebViewActivity.class);
                                        // The web page's query carries the token, the order id as
                                        // oid, and fixed type and is_online values; the same id,
                                        // the customer name and the mobile number also go as
                                        // extras.
                                        intent.putExtra("URL", Constants.Urls.URL_TAKE_CLOTHES_WEB + "?token=" + UserCenter.getToken(context) + "&oid=" + id + "&type=1&is_online=1");
                                        intent.putExtra("title", "添加项目");
                                        intent.putExtra("order_id", id);
                                        intent.putExtra("clothes_name", mlist.get(position).getUser_name());
                                        intent.putExtra("clothes_mobile", mlist.get(position).getUser_mobile());
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void onTellClick(int position) {
                                        tell(mlist.get(position).getUser_mobile());
                                    }

                                    @Override
                                    public void onGotoDetail(int position) {
                                        Intent intent = new Intent(context, OrderDetailActivity.class);
                                        intent.putExtra("id",mlist.get(position).getId() );
                                        // This list passes temp 3 to OrderDetailActivity.
                                        intent.putExtra("temp",3 );
                                        startActivity(intent);
                                    }
                                });
                            } else {
                                // An empty result shows the empty state and installs an empty
                                // adapter, so old rows disappear and a later pull-up still has an
                                // adapter to read the page from.
                                setLoadingStatus(LoadingStatus.EMPTY);
                                categoryCleanAdapter = new CategoryDisposeAdapter(context, new ArrayList<OrderDisposeEntities.ResultBean.OrderBean>(),
                                        2);
                                orderManageWillCleanList.setAdapter(categoryCleanAdapter);
                            }
                        } else {
                            // A non-zero server code shows the retry state and toasts the server's
                            // message.
                            setLoadingStatus(LoadingStatus.RETRY);
                            ToastUtil.shortShow(context, orderCleanEntities.getMsg());
                        }
                    }
                }

                break;
            case REQUEST_CODE_CHECKED_CLOTHES:
                // On code 0 a dialog opens whose confirm button reloads page 1; otherwise the
                // server's message is toasted.
                if (result != null) {
                    Entity entity = Parsers.getEntity(result);
                    if (entity != null) {
                        if (entity.getCode() == 0) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(context);
                            builder.setTitle("提示");
                            builder.setMessage("检查完成操作成功");
                            builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    loadData(false);
                                }
                            });
                            builder.create().show();
                        } else {
                            ToastUtil.shortShow(context, entity.getMsg());
                        }
                    }

                }
                break;
            case REQUEST_CODE_WILL_CLEAN_MORE:
                // This runs before the null check so the footer stops even when the body is null.
                orderManageWillCleanList.onRefreshComplete();
                if (result != null) {

                    orderCleanEntities = Parsers.getOrderDisposeEntities(result);
                    if (orderCleanEntities != null) {
                        // A failed more-page leaves the shown rows and mlist unchanged.
                        if (orderCleanEntities.getCode() == 0 && orderCleanEntities.getResult() != null) {
                            categoryCleanAdapter.addDatas(orderCleanEntities.getResult().getOrder());
                            if (Integer.parseInt(orderCleanEntities.getResult().getCount()) < limit) {
                                orderManageWillCleanList.setCanAddMore(false);
                            }
                            // mlist grows together with addDatas so row positions keep matching
                            // mlist indexes.
                            mlist.addAll(orderCleanEntities.getResult().getOrder());
                            // Same rounded-up page count; for example, count "30" with limit 15 is
                            // exactly 2 pages, so once the adapter reaches page 2 load-more is
                            // turned off.
                            if (categoryCleanAdapter.getPage() < Integer.parseInt(orderCleanEntities.getResult().getCount()) / limit + (Integer.parseInt(orderCleanEntities.getResult().getCount()) % limit == 0 ? 0 : 1)) {
                                orderManageWillCleanList.setCanAddMore(true);
                            } else {
                                orderManageWillCleanList.setCanAddMore(false);
                            }
                        } else {
                            ToastUtil.shortShow(context, orderCleanEntities.getMsg());
                        }
                    }
                }
                break;
        }


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.loading_img_refresh:
                loadData(false);
                break;

        }
    }

    @Override
    public void mistake(int requestCode, FProtocol.NetDataProtocol.ResponseStatus status, String responeString) {
        super.mistake(requestCode, status, responeString);
        orderManageWillCleanList.onRefreshComplete();
        // Only a failed first-page load switches to the retry state; a failed more-page keeps the
        // rows on screen.
        if (requestCode == REQUEST_CODE_WILL_CLEAN) {
            setLoadingStatus(LoadingStatus.RETRY);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering here means HaveDoorBean events are handled only while the fragment is
        // resumed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(HaveDoorBean haveDoorBean) {
        loadData(false);

    }

    /**
     * Callback type that the host hands over through setListener.
     */
    public interface onListener {
        void OnListener();
    }
}
