/*
 * Shows the store's member card types in a list and lets the user add, edit or delete them.
 * onCreate binds the views, registers with EventBus and starts loadData. parseData then routes
 * each server reply by request code: a load reply appends the card types to mlist, which the
 * adapter shares, and installs the delete and edit callbacks. A delete posts the card's id and,
 * once a reply arrives, clears mlist and loads again; a MemberCardEvent triggers the same
 * clear-and-reload. Registration in onCreate is paired with unregistration in onDestroy.
 */
package com.dalsabex.laundry.snlstore.setting.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.common.network.FProtocol;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.base.activity.ToolBarActivity;
import com.dalsabex.laundry.snlstore.main.UserCenter;
import com.dalsabex.laundry.snlstore.membermanager.entity.SaleCardEntity;
import com.dalsabex.laundry.snlstore.network.Constants;
import com.dalsabex.laundry.snlstore.network.parser.Parsers;
import com.dalsabex.laundry.snlstore.setting.adapter.CardListAdapter;
import com.dalsabex.laundry.snlstore.setting.entity.MemberCardEvent;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MemberCardActivity extends ToolBarActivity {
    TextView tvMembercardAdd;
    ListView lvMembercard;
    /**
     * The same list instance is handed to CardListAdapter, so changes made here and followed by
     * notifyDataSetChanged show up in the list; parseData only appends, so every reload must clear
     * it first.
     */
    List<SaleCardEntity.ResultBean.CardsTypeBean> mlist = new ArrayList<>();
    CardListAdapter cardListAdapter;
    Context context;
    SaleCardEntity saleCardEntity;
    /**
     * Request codes tell parseData which request a reply answers: 1 for loading card types, 2 for
     * a delete.
     */
    private static final int REQUEST_CODE_MEMBERCARD = 1;
    private static final int REQUEST_CODE_DELMEMBERCARD = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_card);
        // Must follow setContentView, because the binding looks the views up in the inflated
        // layout; initView then relies on lvMembercard already being set.
        ButterKnife.bind(this);
        context = this;
        EventBus.getDefault().register(this);
        initView();
        loadData();
    }

    public void initView() {
        setCenterTitle("会员卡");
        cardListAdapter = new CardListAdapter(context, mlist);
        lvMembercard.setAdapter(cardListAdapter);
    }

    public void loadData() {
        IdentityHashMap<String, String> map = new IdentityHashMap<>();
        map.put("token", UserCenter.getToken(context));
        map.put("limit", "20000");
        // The reply arrives in parseData with REQUEST_CODE_MEMBERCARD.
        requestHttpData(Constants.Urls.URL_POST_CARDS_TYPE, REQUEST_CODE_MEMBERCARD, FProtocol.HttpMethod.POST, map);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_membercard_add:
                startActivity(new Intent(getBaseContext(), AddCardTypeActivity.class));
                break;
        }
    }

    @Override
    protected void parseData(int requestCode, String response) {
        super.parseData(requestCode, response);
        Log.e("aaaa",response);
        switch (requestCode) {
            case REQUEST_CODE_MEMBERCARD:
                if (response != null) {
                    saleCardEntity = Parsers.getSaleCardEntity(response);
                    // This appends rather than replaces; if mlist were not cleared before a
                    // reload, every card type would appear twice.
                    mlist.addAll(saleCardEntity.getResult().getCardsType());
                    cardListAdapter.notifyDataSetChanged();

                    // The listeners are attached again on every successful load. The position they
                    // receive indexes both mlist and the latest card type list, which hold the
                    // same items in the same order because mlist is emptied before each reload.
                    cardListAdapter.setPositionListener(new CardListAdapter.PositionListener() {
                        @Override
                        public void confirmOnClick(int position) {
                           delmembercard(position);
                        }
                    });

                    cardListAdapter.setEditPositionListener(new CardListAdapter.EditPositionListener() {
                        @Override
                        public void editPositionOnClick(int position) {
                            Intent intent = new Intent(context, AddCardTypeActivity.class);
                            intent.putExtra("membercard",mlist.get(position));
                            context.startActivity(intent);
                        }
                    });
                }
                break;
            case  REQUEST_CODE_DELMEMBERCARD:
                if (response != null) {
                    // Clearing before reloading stops the appended reply from duplicating the rows
                    // still on screen.
                    mlist.clear();
                    loadData();
                }
                break;
        }
    }

    public void delmembercard(int position){
        IdentityHashMap<String, String> map = new IdentityHashMap<>();
        map.put("token", UserCenter.getToken(context));
        // Looks the id up by position in the card type list from the most recent load reply.
        map.put("id", saleCardEntity.getResult().getCardsType().get(position).getId());
        requestHttpData(Constants.Urls.URL_POST_DELMEMBERCARD, REQUEST_CODE_DELMEMBERCARD, FProtocol.HttpMethod.POST, map);
    }

    @Subscribe
    public void onEvent(MemberCardEvent memberCardEvent){
        mlist.clear();
        loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here ends event delivery to a destroyed activity; registration happened in
        // onCreate.
        EventBus.getDefault().unregister(this);
    }
}
