/*
 * Shows the clothes-received confirmation screen, whose only action is a link back to the home
 * screen.
 */
package com.dalsabex.laundry.snlstore.offlinecash.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.common.viewinject.annotation.ViewInject;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.base.activity.ToolBarActivity;
import com.dalsabex.laundry.snlstore.main.MainActivity;
import com.dalsabex.laundry.snlstore.util.ViewInjectUtils;

/**
 * 成功显示页面
 */
public class ClothesSuccessActivity extends ToolBarActivity implements View.OnClickListener {

    @ViewInject(R.id.tv_back_shouye)
    TextView tv_back_shouye;
    Context context;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clothes_success);
        context=this;
        ViewInjectUtils.inject(this);
        initView();
    }

    private void initView() {
        setCenterTitle("收衣成功");
        tv_back_shouye.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_back_shouye:
                // Starts MainActivity as a new activity. This screen is not finished here, so it
                // stays on the back stack behind it.
                Intent intent=new Intent(this, MainActivity.class);
                startActivity(intent);
                break;
        }
    }
}
