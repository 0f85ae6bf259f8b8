/*
 * A price settings menu: clicking the member card row opens MemberCardActivity, and clicking the
 * wash service row opens WashServiceActivity. The binding class binds both rows and routes their
 * clicks to onViewClicked(View).
 */
package com.dalsabex.laundry.snlstore.setting.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.base.activity.ToolBarActivity;

/**
 * 价格设置
 */

public class PriceSettingActivity extends ToolBarActivity {
    LinearLayout linMembercard;
    LinearLayout linWashservice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_price_setting);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setCenterTitle("价格设置");
    }


    public void onViewClicked(View view) {
        // Dispatches on the clicked view's ID; any other ID does nothing.
        switch (view.getId()) {
            case R.id.lin_membercard:
                startActivity(new Intent(getBaseContext(), MemberCardActivity.class));
                break;
            case R.id.lin_washservice:
                startActivity(new Intent(getBaseContext(), WashServiceActivity.class));
                break;
        }
    }
}
