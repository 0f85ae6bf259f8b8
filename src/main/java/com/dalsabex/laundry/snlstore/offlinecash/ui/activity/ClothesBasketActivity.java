/*
 * Shows the laundry basket screen with two buttons: one opens AddClothesActivity to add items, and
 * the other opens OrderConfirmationActivity to place the order.
 */
package com.dalsabex.laundry.snlstore.offlinecash.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.common.viewinject.annotation.ViewInject;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.base.activity.ToolBarActivity;
import com.dalsabex.laundry.snlstore.util.ViewInjectUtils;

/**
 * 洗衣篓
 */

public class ClothesBasketActivity extends ToolBarActivity implements View.OnClickListener {
    Context context;
    @ViewInject(R.id.bt_addclothes)
    Button bt_addclothes;
    @ViewInject(R.id.bt_takeorder)
    Button bt_takeorder;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clothes_basket);
        context = this;
        // Injection has to run after setContentView so the annotated buttons can be found, and
        // before initView, which attaches listeners to them.
        ViewInjectUtils.inject(this);
        initView();
        loadData();

    }

    private void initView() {
        setCenterTitle("洗衣篓");
        bt_addclothes.setOnClickListener(this);
        bt_takeorder.setOnClickListener(this);
    }

    private void loadData() {
    }

    @Override
    public void onClick(View v) {
        // Each button starts its screen with no extras and no result request, so nothing comes
        // back to this screen from either.
        switch (v.getId()) {
            case R.id.bt_addclothes:
                startActivity(new Intent(context, AddClothesActivity.class));
                break;
            case R.id.bt_takeorder:
                startActivity(new Intent(context, OrderConfirmationActivity.class));
                break;
        }
    }
}
