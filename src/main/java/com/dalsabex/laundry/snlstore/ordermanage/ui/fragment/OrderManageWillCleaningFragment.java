/*
 * Shows a paged, pull-to-refresh list of orders from URL_POST_PEND_DISTRIBUTION. From it the user
 * can confirm an order, call the customer or open the details. loadData sends token, mid, page and
 * limit, and success routes each response by its request code. First-page responses rebuild the
 * adapter and mlist, and more-page responses append to both. A successful confirm POST reloads
 * page 1 and tells the host through the listener; when a listener is set it also posts
 * NotDistributionBean on EventBus. Page 1 is reloaded on every onResume.
 */
package com.dalsabex.laundry.snlstore.ordermanage.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.dalsabex.laundry.snlstore.ordermanage.adapter.CategoryDisposeAdapter;
import com.dalsabex.laundry.snlstore.ordermanage.entity.NotDistributionBean;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

//待清洗的fragment
public class OrderManageWillCleaningFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Its pull-down reloads page 1 and its pull-up asks for the next page, with the load-more
     * footer switched through setCanAddMore.
     */
    private FootLoadingListView orderManageWillCleaningList;

    //    待清洗的订单集合
    private OrderDisposeEntities orderCleaningEntities;
    //    待清洗的订单适配器
    private CategoryDisposeAdapter categoryCleaningAdapter;
    /**
     * Set from getActivity() in onViewCreated, before any load runs.
     */
    private Context context;
    /**
     * These codes route responses in success; REQUEST_CODE_ORDER_CONFRIM carries the answer to the
     * confirm POST made from a row.
     */
    private static final int REQUEST_CODE_ORDER_CLEANED = 0X02;
    private static final int REQUEST_CODE_ORDER_CONFRIM = 0X05;
    private static final int REQUEST_CODE_WILL_CLEANING = 0X01;
    private static final int REQUEST_CODE_WILL_CLEANING_MORE = 0X03;
    /**
     * Sent as the page size and used as the divisor when counting pages, so it must not be zero.
     */
    int limit = 15;
    /**
     * Orders in row order, which the click callbacks index by adapter position.
     */
    List<OrderDisposeEntities.ResultBean.OrderBean> mlist = new ArrayList<>();
    /**
     * Called after a successful cleaned or confirm response; it may be null, and each call site
     * checks for that.
     */
    private onListener listener;

    public void setListener(onListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.order_manage_will_cleaning_frag, container, false);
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
        // Every resume reloads page 1 and replaces the current rows.
        loadData(false);
    }


    private void loadData(boolean isMore) {
        // The keys are distinct literals, so each one is a separate entry even under identity
        // comparison.
        IdentityHashMap map = new IdentityHashMap();
        map.put("token", UserCenter.getToken(context));
        map.put("mid", UserCenter.getMid(context));
        int code = REQUEST_CODE_WILL_CLEANING;
        if (isMore) {
            code = REQUEST_CODE_WILL_CLEANING_MORE;
            // The next page is the adapter's page plus one, so page 1 sends "2"; the adapter must
            // already exist from a first-page response.
            map.put("page", categoryCleaningAdapter.getPage() + 1 + "");
        } else {
            map.put("page", "1");
        }
        map.put("limit", String.valueOf(limit));
        requestHttpData(Constants.Urls.URL_POST_PEND_DISTRIBUTION, code, FProtocol.HttpMethod.POST, map);
    }

    private void initView(View view) {
        // Passes this fragment to the loading view; onClick handles R.id.loading_img_refresh by
        // reloading page 1.
        initLoadingView(this, view);
        setLoadingStatus(LoadingStatus.LOADING);
        orderManageWillCleaningList = (FootLoadingListView) view.findViewById(R.id.order_manage_will_cleaning_list);
        orderManageWillCleaningList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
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
            case REQUEST_CODE_WILL_CLEANING:
                if (result != null) {
                    // Ends the pull-down spinner, but only when the body is not null.
                    orderManageWillCleaningList.onRefreshComplete();
                    orderCleaningEntities = Parsers.getOrderDisposeEntities(result);
                    if (orderCleaningEntities != null) {
                        // code = 0代表正常
                        if (orderCleaningEntities.getCode() == 0) {
                            // A non-empty list shows the rows and rebuilds the adapter; otherwise
                            // the empty branch below runs.
                            if (orderCleaningEntities.getResult() != null && orderCleaningEntities.getResult().getOrder().size() > 0) {
                                setLoadingStatus(LoadingStatus.GONE);
                                orderManageWillCleaningList.setVisibility(View.VISIBLE);
                                categoryCleaningAdapter = new CategoryDisposeAdapter(context, orderCleaningEntities.getResult().getOrder(),
                                        3);
                                orderManageWillCleaningList.setAdapter(categoryCleaningAdapter);
                                // mlist is refilled to match the adapter's rows, so tap positions
                                // map to the right order.
                                mlist.clear();
                                mlist.addAll(orderCleaningEntities.getResult().getOrder());
                                // Page count is count over limit, rounded up; for example, count
                                // "16" with limit 15 gives 1 + 1 = 2 pages, so page 1 keeps
                                // load-more on.
                                if (categoryCleaningAdapter.getPage() < Integer.parseInt(orderCleaningEntities.getResult().getCount()) / limit + (Integer.parseInt(orderCleaningEntities.getResult().getCount()) % limit == 0 ? 0 : 1)) {
                                    orderManageWillCleaningList.setCanAddMore(true);
                                } else {
                                    orderManageWillCleaningList.setCanAddMore(false);
                                }
                                // A new listener is attached to every rebuilt adapter, and each
                                // callback looks up its order in mlist.
                                categoryCleaningAdapter.setPositionListener(new CategoryDisposeAdapter.PositionListener() {
                                    @Override
                                    public void cancelOnClick(int position) {

                                    }

                                    @Override
                                    public void confirmOnClick(int position) {
                                        // Posts the token and the tapped order's id as oid, and
                                        // the answer comes back under REQUEST_CODE_ORDER_CONFRIM.
                                        IdentityHashMap<String, String> map = new IdentityHashMap<>();
                                        map.put("token", UserCenter.getToken(context));
                                        map.put("oid", mlist.get(position).getId());
                                        requestHttpData(Constants.Urls.URL_POST_ORDER_DISPATCHING, REQUEST_CODE_ORDER_CONFRIM, FProtocol.HttpMethod.POST, map);
                                    }

                                    @Override
                                    public void onTellClick(int position) {
                                        tell(mlist.get(position).getUser_mobile());
                                    }

                                    @Override
                                    public void onGotoDetail(int position) {
                                        Intent intent = new Intent(context, OrderDetailActivity.class);
                                        intent.putExtra("id",mlist.get(position).getId() );
                                        // This list passes temp 4 to OrderDetailActivity.
                                        intent.putExtra("temp",4 );
                                        startActivity(intent);
                                    }
                                });
                            } else {
                                // An empty result shows the empty state and swaps in an empty
                                // adapter, so old rows are cleared.
                                setLoadingStatus(LoadingStatus.EMPTY);
                                categoryCleaningAdapter = new CategoryDisposeAdapter(context, new ArrayList<>(),
                                        3);
                                orderManageWillCleaningList.setAdapter(categoryCleaningAdapter);
                                // An empty list also turns load-more off, so a pull-up cannot ask
                                // for page 2.
                                orderManageWillCleaningList.setCanAddMore(false);
                            }
                        } else {
                            // A non-zero server code shows the retry state and toasts the server's
                            // message.
                            setLoadingStatus(LoadingStatus.RETRY);
                            ToastUtil.shortShow(context, orderCleaningEntities.getMsg());
                        }
                    }
                }
                break;

            case REQUEST_CODE_WILL_CLEANING_MORE:
                // This runs before the null check so the footer stops even for a null body.
                orderManageWillCleaningList.onRefreshComplete();
                if (result != null) {
                    // A local is used here, so orderCleaningEntities keeps the first page's
                    // response.
                    OrderDisposeEntities OrderDisposeEntities = Parsers.getOrderDisposeEntities(result);
                    if (OrderDisposeEntities != null) {
                        if (OrderDisposeEntities.getCode() == 0 && OrderDisposeEntities.getResult() != null) {
                            categoryCleaningAdapter.addDatas(OrderDisposeEntities.getResult().getOrder());
                            // mlist is extended together with addDatas so indexes keep matching
                            // rows.
                            mlist.addAll(OrderDisposeEntities.getResult().getOrder());
                            // For example, count "30" with limit 15 is exactly 2 pages, so once
                            // the adapter is on page 2 load-more turns off.
                            if (categoryCleaningAdapter.getPage() < Integer.parseInt(OrderDisposeEntities.getResult().getCount()) / limit + (Integer.parseInt(OrderDisposeEntities.getResult().getCount()) % limit == 0 ? 0 : 1)) {
                                orderManageWillCleaningList.setCanAddMore(true);
                            } else {
                                orderManageWillCleaningList.setCanAddMore(false);
                            }
                        } else {
                            // A failed more-page keeps the existing rows and only toasts the
                            // message.
                            ToastUtil.shortShow(context, OrderDisposeEntities.getMsg());
                        }
                    }
                }
                break;
            case REQUEST_CODE_ORDER_CLEANED:
                // On code 0 this toasts, notifies the host if one is set, and reloads page 1.
                if (result != null) {
                    Entity entity = Parsers.getEntity(result);
                    if (entity != null) {
                        if (entity.getCode() == 0) {
                            ToastUtil.shortShow(context, "清洗完成");
                            if (listener != null) {
                                listener.OnListener();
                            }
                            loadData(false);
                        } else {
                            ToastUtil.shortShow(context, entity.getMsg());
                        }
                    }
                }
                break;
            case REQUEST_CODE_ORDER_CONFRIM:
                // On code 0 page 1 reloads; the host is notified and NotDistributionBean is posted
                // only when a listener is set.
                Entity entity = Parsers.getEntity(result);
                if (entity != null) {
                    if (entity.getCode() == 0) {
                        loadData(false);
                        if (listener != null) {
                            listener.OnListener();
                            EventBus.getDefault().post(new NotDistributionBean());
                        }

                    } else {
                        // A non-zero code toasts the server's message and leaves the list as it
                        // is.
                        ToastUtil.shortShow(context, entity.getMsg());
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
        orderManageWillCleaningList.onRefreshComplete();
        // Only a failed first-page load shows the retry state; a failed more-page or confirm keeps
        // the rows.
        if (requestCode == REQUEST_CODE_WILL_CLEANING) {
            setLoadingStatus(LoadingStatus.RETRY);
        }
    }

    /**
     * Callback type the host supplies through setListener, invoked after a confirm or cleaned
     * success.
     */
    public interface onListener {
        void OnListener();
    }

}
