/*
 * Searches member cards for refunding, lists the matches, and opens RefundMoneyActivity for a
 * tapped card. The typed search text and the login token go to the recharge-query endpoint under
 * request code 1. parseData turns a successful, non-empty result into the list, while an empty or
 * non-zero-code result clears it and shows the empty state. The activity registers with EventBus
 * in onCreate and unregisters in onDestroy; a RefundEvent posted after a refund re-runs the search
 * with whatever text is currently in the box.
 */
package com.dalsabex.laundry.snlstore.membermanager.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.network.FProtocol;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.base.activity.BaseActivity;
import com.dalsabex.laundry.snlstore.base.activity.ToolBarActivity;
import com.dalsabex.laundry.snlstore.main.UserCenter;
import com.dalsabex.laundry.snlstore.membermanager.adapter.RefundAdapter;
import com.dalsabex.laundry.snlstore.membermanager.entity.RefundEvent;
import com.dalsabex.laundry.snlstore.network.Constants;
import com.dalsabex.laundry.snlstore.network.parser.Parsers;
import com.dalsabex.laundry.snlstore.offlinecash.entity.ClothesEntity;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RefundActivity extends ToolBarActivity implements View.OnClickListener{
    @BindView(R.id.et_refund_search)
    EditText etRefundSearch;
    @BindView(R.id.lv_refund)
    ListView lvRefund;
    @BindView(R.id.tv_refund_search)
    TextView tvRefundSearch;
    /**
     * Used both when sending the query and when matching the response in parseData.
     */
    private static final int REQUEST_CODE_READ_CARD   = 1;
    Context context;
    ClothesEntity clothesEntity;
    /**
     * The adapter and the item click handler both read this one list, which is cleared and
     * refilled instead of replaced so that clicked positions match the rows shown.
     */
    List<ClothesEntity.ResultBean> mlist=new ArrayList<>();
    RefundAdapter refundAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund);
        ButterKnife.bind(this);
        context=this;
        initView();
        EventBus.getDefault().register(this);
    }

    public void initView() {
        setCenterTitle("退卡");
        initLoadingView(this);
        // The screen stays in the EMPTY state until a search returns at least one card.
        setLoadingStatus(BaseActivity.LoadingStatus.EMPTY);
        tvRefundSearch.setOnClickListener(this);
    }

    public void loadData() {
        // IdentityHashMap compares keys by reference; each key here is a different literal, so
        // each is stored once.
        IdentityHashMap<String, String> params=new IdentityHashMap<String, String>();
        params.put("token", UserCenter.getToken(context));
        // The text is trimmed, and an empty box still sends a request with an empty value.
        params.put("value",etRefundSearch.getText().toString().trim());
        requestHttpData(Constants.Urls.URL_POST_ORDER_RECHARGEQUERY, REQUEST_CODE_READ_CARD, FProtocol.HttpMethod.POST, params);
    }

    @Override
    protected void parseData(int requestCode, String response) {
        super.parseData(requestCode, response);
        if (requestCode==REQUEST_CODE_READ_CARD){
            Log.e("aaaa",response);
            // A null response is ignored, leaving the previous list and loading state as they
            // were.
            if (response!=null){
                clothesEntity= Parsers.getClothesEntity(response);
                if (clothesEntity.getCode()==0){
                    if (clothesEntity.getResult().size()!=0){
                        setLoadingStatus(BaseActivity.LoadingStatus.GONE);
                        mlist.clear();
                        mlist.addAll(clothesEntity.getResult());
                        // Each successful search builds a new adapter and listener; the listener
                        // reads mlist at click time, so after a search returning three cards,
                        // tapping position 2 sends the third card's id and balance.
                        refundAdapter =new RefundAdapter(context,mlist);
                        lvRefund.setAdapter(refundAdapter);
                        lvRefund.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                Intent intent=new Intent(context,RefundMoneyActivity.class);
                                // These two keys are the ones RefundMoneyActivity reads in its
                                // initView.
                                intent.putExtra("card_id",mlist.get(position).getId());
                                intent.putExtra("givemoney",mlist.get(position).getBalance());
                                startActivity(intent);

                            }
                        });
                    }else{
                        mlist.clear();
                        setLoadingStatus(BaseActivity.LoadingStatus.EMPTY);
                        // The adapter exists only if an earlier search succeeded; notifying it
                        // makes the stale rows disappear after the list is cleared.
                        if (refundAdapter != null) {
                            refundAdapter.notifyDataSetChanged();
                        }
                    }
                }else{
                    mlist.clear();
                    setLoadingStatus(BaseActivity.LoadingStatus.EMPTY);
                    if (refundAdapter != null) {
                        refundAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_refund_search:
                loadData();
                break;
        }
    }

    @Subscribe
    public void onEvent(RefundEvent event){
        loadData();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from keeping this destroyed activity and calling loadData
        // on it.
        EventBus.getDefault().unregister(this);
    }
}
