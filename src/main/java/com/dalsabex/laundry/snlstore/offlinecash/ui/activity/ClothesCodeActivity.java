/*
 * Lets the user enter a garment code by hand or by scanning, then returns it to the calling
 * screen. Tapping the scan icon starts ScanActivity for REQUEST_CODE_ORDER_QRCODE, and
 * onActivityResult puts the scanned value into the text field. The confirm button sends whatever
 * the field holds back under result code 6 and closes the screen.
 */
package com.dalsabex.laundry.snlstore.offlinecash.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.common.viewinject.annotation.ViewInject;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.base.activity.ToolBarActivity;
import com.dalsabex.laundry.snlstore.util.ViewInjectUtils;

/**
 * 衣物编码
 */

public class ClothesCodeActivity extends ToolBarActivity implements View.OnClickListener {
    @ViewInject(R.id.img_scan)
    ImageView img_scan;
    Context context;
    private static final int REQUEST_CODE_ORDER_QRCODE = 4;
    @ViewInject(R.id.et_clothes_code)
    EditText et_clothes_code;
    @ViewInject(R.id.bt_clothes_code)
    Button bt_clothes_code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clothes_code);
        ViewInjectUtils.inject(this);
        context = this;
        initView();
    }

    private void initView() {
        setCenterTitle("衣物编码");
        img_scan.setOnClickListener(this);
        bt_clothes_code.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_scan:
                Intent intent = new Intent(context, ScanActivity.class);
                startActivityForResult(intent, REQUEST_CODE_ORDER_QRCODE);
                break;
            case R.id.bt_clothes_code:
                Intent resultIntent = new Intent();
                resultIntent.putExtra("clothes_code", et_clothes_code.getText().toString());
                // The text is returned under the key clothes_code even when it is empty.
                setResult(6, resultIntent);
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan or another request code leaves the field unchanged; a scanned value is
        // read from the pay_code extra and replaces any typed text.
        if (requestCode == REQUEST_CODE_ORDER_QRCODE && resultCode == RESULT_OK && data != null) {
            String res = data.getStringExtra("pay_code");
            et_clothes_code.setText(res);
        }
    }
}
