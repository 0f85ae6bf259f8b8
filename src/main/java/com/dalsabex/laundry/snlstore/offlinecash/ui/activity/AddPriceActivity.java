/*
 * Lets the user type a price and hands it back to the calling screen. The button handler reads the
 * text and rejects an empty entry or a negative number with a toast. Otherwise it returns the text
 * under the key "price" with result code 4 and closes. The caller receives the string exactly as
 * typed, not the parsed int.
 */
package com.dalsabex.laundry.snlstore.offlinecash.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.common.utils.ToastUtil;
import com.common.viewinject.annotation.ViewInject;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.base.activity.ToolBarActivity;
import com.dalsabex.laundry.snlstore.util.ViewInjectUtils;

public class AddPriceActivity extends ToolBarActivity implements View.OnClickListener {

    Context context;
    @ViewInject(R.id.et_add_price)
    EditText et_add_price;
    @ViewInject(R.id.bt_addprice)
    Button bt_addprice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_price);
        context=this;
        ViewInjectUtils.inject(this);
        initView();
    }

    private void initView() {
        setCenterTitle("输入价格");
        bt_addprice.setOnClickListener(this);
    }

    private void loadData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_addprice:
                String priceText = et_add_price.getText().toString();
                // Empty text is caught here, before parsing, and shows a toast while the screen
                // stays open.
                if (priceText.equals("")) {
                    ToastUtil.shortShow(context, "价格不能为空");
                } else {
                    // Example: "25" parses to 25, passes the check below and is returned as "25";
                    // "-3" parses to -3, shows the toast and leaves the screen open.
                    int price = Integer.parseInt(priceText);
                    if (price >= 0) {
                        Intent intent=new Intent();
                        intent.putExtra("price",priceText);
                        // The caller must match on result code 4; the price travels as text in the
                        // "price" extra.
                        setResult(4,intent);
                        finish();
                    }else {
                        ToastUtil.shortShow(context,"价格必须大于等于0");
                    }

                }
                break;
        }
    }
}
