/*
 * Shows the total member balance and the user count above a paged list of member balances. Pulling
 * down reloads page 1, and pulling up fetches the next page. loadData posts the token and page
 * under one of two request codes. parseData sends first-page responses to setBalanceData, which
 * rewrites the totals and replaces the adapter, and passes later pages to addDatas on the existing
 * adapter. A pull-up therefore depends on an earlier first-page load having created
 * memberBalanceStaAdapter.
 */
package com.dalsabex.laundry.snlstore.shopmanager.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.common.network.FProtocol;
import com.common.utils.ToastUtil;
import com.common.viewinject.annotation.ViewInject;
import com.common.widget.FootLoadingListView;
import com.common.widget.PullToRefreshBase;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.base.activity.BaseActivity;
import com.dalsabex.laundry.snlstore.base.activity.ToolBarActivity;
import com.dalsabex.laundry.snlstore.main.UserCenter;
import com.dalsabex.laundry.snlstore.network.Constants;
import com.dalsabex.laundry.snlstore.network.parser.Parsers;
import com.dalsabex.laundry.snlstore.shopmanager.adapter.MemberBalanceStaAdapter;
import com.dalsabex.laundry.snlstore.shopmanager.entity.MemberBalanceStaEntity;
import com.dalsabex.laundry.snlstore.util.ViewInjectUtils;

import java.util.IdentityHashMap;
import java.util.Map;

public class MemberBalanceStatisticsActivity extends ToolBarActivity implements View.OnClickListener{

    /**
     * Request codes that route a response in parseData: the first-page code rebuilds the list and
     * totals, and the more-pages code appends rows only.
     */
    private static final int REQUEST_CODE_BALANCETOTALSTA = 0x0001;
    private static final int REQUEST_CODE_BALANCETOTALSTA_MORE = 0x0002;
    Context context;
    @ViewInject(R.id.tv_member_balance_sta_money)
    TextView tv_member_balance_sta_money;
    @ViewInject(R.id.tv_member_balance_sta_num)
    TextView tv_member_balance_sta_num;
    @ViewInject(R.id.member_balance_list)
    FootLoadingListView member_balance_list;
    MemberBalanceStaAdapter memberBalanceStaAdapter;
    MemberBalanceStaEntity memberBalanceStaEntity;
    /**
     * Rows per page assumed by the page-count math; it is not sent with the request.
     */
    int limit=10;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_balance_statistics);
        ViewInjectUtils.inject(this);
        context = this;
        initView();
        loadData(false);
    }

    private void initView() {
        setCenterTitle("会员余额统计");
        initLoadingView(this);
        // The loading overlay stays up until setBalanceData hides it or shows the empty state, or
        // a first-page error shows the retry state.
        setLoadingStatus(BaseActivity.LoadingStatus.LOADING);
        member_balance_list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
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
    private void loadData( boolean isMore){
        Map<String ,String> requestMap = new IdentityHashMap<String,String>();
        requestMap.put("token", UserCenter.getToken(this));
        int requestCode;
        if (isMore){
            // The next page is one past the adapter's getPage() value; a getPage() of 1 sends page
            // "2".
            requestMap.put("page", memberBalanceStaAdapter.getPage() + 1 + "");
            requestCode = REQUEST_CODE_BALANCETOTALSTA_MORE;
        }else {
            requestMap.put("page", "1");
            requestCode = REQUEST_CODE_BALANCETOTALSTA;
        }
        requestHttpData(Constants.Urls.URL_POST_BALANCETOTALSTA, requestCode, FProtocol.HttpMethod.POST, requestMap);
    }
    private void setBalanceData(MemberBalanceStaEntity memberBalanceStaEntity){
        member_balance_list.onRefreshComplete();
        // The totals are written before the list check, so they update even when the list comes
        // back empty.
        tv_member_balance_sta_money.setText(memberBalanceStaEntity.getResult().getBalance_total());
        tv_member_balance_sta_num.setText("用户数量  "+memberBalanceStaEntity.getResult().getUser_total());
        // The list is shown only when it is non-null and the count string is non-empty; otherwise
        // the empty state covers it. The count must parse as an integer below.
        if (memberBalanceStaEntity.getResult().getList() !=null&& memberBalanceStaEntity.getResult().getCount().length()>0){
            setLoadingStatus(BaseActivity.LoadingStatus.GONE);
            // A new adapter replaces any earlier one, so a pull-down reload drops pages loaded
            // before.
            memberBalanceStaAdapter = new MemberBalanceStaAdapter(this, memberBalanceStaEntity.getResult().getList());
            member_balance_list.setAdapter(memberBalanceStaAdapter);
            Log.e("bbbb",Integer.parseInt(memberBalanceStaEntity.getResult().getCount())/ limit+(Integer.parseInt(this.memberBalanceStaEntity.getResult().getCount())%limit == 0 ?0:1)+"");
            // The page count is count / limit rounded up. A count of 20 gives exactly 2 pages, so
            // a getPage() of 2 disables pull-up. A count of 25 gives 2 plus 1 for the remainder,
            // so 3 pages.
            if (memberBalanceStaAdapter.getPage()<Integer.parseInt(memberBalanceStaEntity.getResult().getCount())/ limit + (Integer.parseInt(this.memberBalanceStaEntity.getResult().getCount())%limit == 0 ?0:1)){
                member_balance_list.setCanAddMore(true);
            }else {
                member_balance_list.setCanAddMore(false);
            }
        }else {
            setLoadingStatus(BaseActivity.LoadingStatus.EMPTY);
        }

    }
    @Override
    protected void parseData(int requestCode, String data) {
        super.parseData(requestCode, data);
        switch (requestCode){
            case REQUEST_CODE_BALANCETOTALSTA:
                if (data != null){
                    memberBalanceStaEntity = Parsers.getMemberBalanceStaEntity(data);
                    if (memberBalanceStaEntity!=null){
                        // A code of 0 with a null result leaves the overlay and spinner as they
                        // were.
                        if (memberBalanceStaEntity.getCode() == 0 ){
                            if (memberBalanceStaEntity.getResult() != null){
                                setBalanceData(memberBalanceStaEntity);
                            }

                        }else {
                            // A server error on the first page switches the overlay to retry,
                            // stops the spinner and shows the server's message as a toast.
                            setLoadingStatus(BaseActivity.LoadingStatus.RETRY);
                            member_balance_list.onRefreshComplete();
                            ToastUtil.shortShow(this,memberBalanceStaEntity.getMsg());
                        }
                    }

                }
                break;
            case REQUEST_CODE_BALANCETOTALSTA_MORE:
                // The spinner is stopped before parsing, so a null body or a failed page still
                // ends the pull-up.
                member_balance_list.onRefreshComplete();
                if (data != null){
                    memberBalanceStaEntity = Parsers.getMemberBalanceStaEntity(data);
                    if (memberBalanceStaEntity != null && memberBalanceStaEntity.getCode() == 0 && memberBalanceStaEntity.getResult() != null) {
                        // New rows are appended, then the more-pages flag is recomputed from this
                        // response's count with the same rounding as the first page.
                        memberBalanceStaAdapter.addDatas(memberBalanceStaEntity.getResult().getList());
                        if (memberBalanceStaAdapter.getPage()<Integer.parseInt(this.memberBalanceStaEntity.getResult().getCount())/ limit + (Integer.parseInt(this.memberBalanceStaEntity.getResult().getCount())%limit == 0 ?0:1)){
                            member_balance_list.setCanAddMore(true);
                        }else {
                            member_balance_list.setCanAddMore(false);
                        }
                    } else if (memberBalanceStaEntity != null) {
                        // A parsed error on a later page keeps the rows already shown and the
                        // current more-pages flag, and only shows the message as a toast.
                        ToastUtil.shortShow(this, memberBalanceStaEntity.getMsg());
                    }
                }
                break;
        }
        Log.e("aaaa",data);
    }
    @Override
    public void onClick(View v) {
    }
}
