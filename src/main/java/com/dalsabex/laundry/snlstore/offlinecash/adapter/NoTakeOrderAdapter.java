/*
 * Shows each string in the list as an order number in the no_take_order_item layout, using the
 * base adapter's item lookup and ViewHolder.get to find the text view.
 */
package com.dalsabex.laundry.snlstore.offlinecash.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.common.adapter.BaseAdapterNew;
import com.common.adapter.ViewHolder;
import com.dalsabex.laundry.snlstore.R;

import java.util.List;

/**
 * 功能描述：未取单订单adapter
 */
public class NoTakeOrderAdapter  extends BaseAdapterNew<String> {
    public NoTakeOrderAdapter(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    protected void setViewData(View view, int position) {
        String item = getItem(position);
        TextView clean_sn = ViewHolder.get(view,R.id.order_number);
        // A null entry skips setText, leaving the text view as it was.
        if (item != null){
            clean_sn.setText(item);
        }
    }

    @Override
    protected int getResourceId(int position) {
        return R.layout.no_take_order_item;
    }
}
