/*
 * Screen for taking in clothes that shows a goods list and offers a link to add a temporary
 * garment. onCreate sets the layout, injects the annotated views, then titles the screen, wires
 * the temp_clothes click and places a new GoodsFragment into the lin_clothes container. Tapping
 * temp_clothes opens AddTempClothesActivity without waiting for any result back.
 */
package com.dalsabex.laundry.snlstore.offlinecash.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.common.viewinject.annotation.ViewInject;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.base.activity.ToolBarActivity;
import com.dalsabex.laundry.snlstore.offlinecash.ui.fragment.GoodsFragment;
import com.dalsabex.laundry.snlstore.ordermanage.entity.GoodsBean;
import com.dalsabex.laundry.snlstore.ordermanage.view.AddWidget;
import com.dalsabex.laundry.snlstore.util.ViewInjectUtils;

import java.util.ArrayList;

public class AddClothesActivity extends ToolBarActivity implements View.OnClickListener, AddWidget.OnAddClick {
    Context context;
    private static final int REQUEST_CODE_GOOD_LIST = 1;
    @ViewInject(R.id.temp_clothes)
    TextView temp_clothes;
    private ArrayList<GoodsBean> goodsBeans;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_clothes);
        context=this;
        // Injection must come after setContentView so that temp_clothes can be found in the
        // layout, because initView uses it right away.
        ViewInjectUtils.inject(this);
        initView();
    }

    private void initView() {
        setCenterTitle("收衣");
        temp_clothes.setOnClickListener(this);
        //加载商品列表
        GoodsFragment goodsFragment = new GoodsFragment();

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // lin_clothes is the container in activity_add_clothes that holds the goods list fragment.
        transaction.add(R.id.lin_clothes, goodsFragment);
        transaction.commit();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.temp_clothes:
                // Plain startActivity, so this screen reads nothing back from the
                // temporary-garment screen.
                startActivity(new Intent(getBaseContext(), AddTempClothesActivity.class));
                break;
        }
    }

    @Override
    public void onAddClick(View view, GoodsBean goodsBean) {

    }

    @Override
    public void onSubClick(GoodsBean goodsBean) {

    }
}
