/*
 * Lists the card types fetched from the server and returns the one the user taps to the activity
 * that started this one. onCreate wires the list click listener, then loadData posts the request
 * with the user's token. parseData keeps the parsed SaleCardEntity and builds the adapter from its
 * card list. onItemClick reads that same list by position, turns the chosen entry into JSON and
 * finishes with it as the result.
 */
package com.dalsabex.laundry.snlstore.membermanager.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.common.network.FProtocol;
import com.common.viewinject.annotation.ViewInject;
import com.google.gson.Gson;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.base.activity.ToolBarActivity;
import com.dalsabex.laundry.snlstore.main.UserCenter;
import com.dalsabex.laundry.snlstore.membermanager.adapter.SaleCardAdapter;
import com.dalsabex.laundry.snlstore.membermanager.entity.SaleCardEntity;
import com.dalsabex.laundry.snlstore.network.Constants;
import com.dalsabex.laundry.snlstore.network.parser.Parsers;
import com.dalsabex.laundry.snlstore.util.ViewInjectUtils;

import java.util.IdentityHashMap;

public class SelectRechargeTypeActivity extends ToolBarActivity implements AdapterView.OnItemClickListener {

    private static final int REQUEST_CODE_CARDS_TYPE = 1;
    @ViewInject(R.id.lv_rechargecard)
    ListView lv_rechargecard;
    Context context;
    /**
     * Kept from the response so onItemClick can find the tapped card; it stays null until
     * parseData runs, and until then the list has no adapter and so no rows to tap.
     */
    SaleCardEntity saleCardEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_recharge_type);
        context = this;
        ViewInjectUtils.inject(this);
        initView();
        loadData();
    }

    private void initView() {
        setCenterTitle("充值");
        lv_rechargecard.setOnItemClickListener(this);
    }

    private void loadData() {
        IdentityHashMap<String, String> params = new IdentityHashMap<>();
        params.put("token", UserCenter.getToken(context));
        params.put("limit", "20000");
        requestHttpData(Constants.Urls.URL_POST_CARDS_TYPE, REQUEST_CODE_CARDS_TYPE, FProtocol.HttpMethod.POST, params);

    }

    @Override
    protected void parseData(int requestCode, String data) {
        super.parseData(requestCode, data);
        Log.e("bbbb", data);
        switch (requestCode) {
            case REQUEST_CODE_CARDS_TYPE:
                saleCardEntity = Parsers.getSaleCardEntity(data);
                // The adapter and onItemClick both read getResult().getCardsType(), so a row
                // position is also the index of its card in that list.
                SaleCardAdapter saleCardAdapter = new SaleCardAdapter(context, saleCardEntity.getResult().getCardsType());
                lv_rechargecard.setAdapter(saleCardAdapter);
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The starting intent is reused to carry the result; the chosen card goes in the params
        // extra as JSON of the same CardsTypeBean type SaleCardDetailActivity parses, and
        // setResult passes 1 as the result code.
        Intent intent = getIntent();
        Gson gson = new Gson();
        String json = gson.toJson(saleCardEntity.getResult().getCardsType().get(position));
        intent.putExtra("params", json);
        setResult(REQUEST_CODE_CARDS_TYPE, intent);
        finish();
    }
}
