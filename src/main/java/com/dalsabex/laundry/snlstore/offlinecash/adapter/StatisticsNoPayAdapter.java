/*
 * Lists unpaid orders by date. Each outer row holds a date header and a nested WrapHeightListView
 * driven by StatisticsNoPayInnerAdapter. Taps in the nested list come back as an inner index,
 * which this adapter joins with the outer row's index before calling PositionListener, giving the
 * caller both coordinates of the tapped order.
 */
package com.dalsabex.laundry.snlstore.offlinecash.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.common.adapter.BaseAdapterNew;
import com.common.adapter.ViewHolder;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.network.entity.StatisticsNoPayEntity;
import com.dalsabex.laundry.snlstore.view.WrapHeightListView;

import java.util.List;

/**
 * 未付款
 */

public class StatisticsNoPayAdapter extends BaseAdapterNew<StatisticsNoPayEntity.StatisticsResult> {

    /**
     * Needed to build the nested adapters while rows are bound.
     */
    private Context context;
    private PositionListener listener;
    public StatisticsNoPayAdapter(Context context, List<StatisticsNoPayEntity.StatisticsResult> datas) {
        super(context, datas);
        this.context = context;
    }

    public void setPositionListener(PositionListener listener) {
        this.listener = listener;
    }

    @Override
    protected void setViewData(View convertView, final int outerPosition) {
        StatisticsNoPayEntity.StatisticsResult item = getItem(outerPosition);
        TextView head = ViewHolder.get(convertView, R.id.statistics_item_head);
        WrapHeightListView inner = ViewHolder.get(convertView, R.id.statistics_no_pay_inner);
        if (item != null) {
            head.setText(item.getDate());
            // The nested list is filled only when the item has at least one inner order; a null or
            // empty list creates no inner adapter.
            if (item.getInnerOrders() != null && item.getInnerOrders().size() > 0) {
                StatisticsNoPayInnerAdapter adapter = new StatisticsNoPayInnerAdapter(context, item.getInnerOrders());
                inner.setAdapter(adapter);

                // The inner callback closes over outerPosition, turning an inner-only index into
                // the pair that PositionListener expects, and checks for a null listener at the
                // moment of the tap.
                adapter.setInnerPositionListener(new StatisticsNoPayInnerAdapter.InnerPositionListener() {
                    @Override
                    public void onInnerClick(int innerPosition) {
                        if (listener != null) {
                            listener.onClick(outerPosition, innerPosition);
                        }
                    }
                });
            }


        }
    }

    @Override
    protected int getResourceId(int position) {
        return R.layout.statistics_no_pay_item;
    }

    /**
     * Receives the date row's index and the order's index within that row's inner orders.
     */
    public interface PositionListener {
        public void onClick(int outerPosition, int innerPosition);
    }
}
