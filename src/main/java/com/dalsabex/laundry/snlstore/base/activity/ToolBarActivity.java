package com.dalsabex.laundry.snlstore.base.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsabex.laundry.snlstore.R;

/**
 * A screen under a title bar: a back button (left_button), the centred title, a right text button
 * (rigth_text) and a right image button, both hidden until a screen uses them.
 */
public class ToolBarActivity extends BaseActivity {

    protected TextView rightText;
    protected ImageView mBtnTitleRight;
    private TextView centerTitle;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(R.layout.activity_toolbar);
        ViewGroup content = (ViewGroup) findViewById(R.id.toolbar_content);
        LayoutInflater.from(this).inflate(layoutResID, content, true);
        centerTitle = (TextView) findViewById(R.id.center_title);
        rightText = (TextView) findViewById(R.id.rigth_text);
        mBtnTitleRight = (ImageView) findViewById(R.id.title_right_button);
        findViewById(R.id.left_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    public void setCenterTitle(String title) {
        centerTitle.setText(title);
    }
}
