/*
 * Binds balance detail entries to rows of item_balance_detail through BaseAdapterNew. The base
 * class supplies each row view and item, and this class fills in the type, time and amount.
 */
package com.dalsabex.laundry.snlstore.shopmanager.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.common.adapter.BaseAdapterNew;
import com.common.adapter.ViewHolder;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.shopmanager.entity.WeiXinAlipayEntity;

import java.util.List;

public class BalanceDetailAdapter extends BaseAdapterNew<WeiXinAlipayEntity.ResultBean.ListBean> {
    public BalanceDetailAdapter(Context context, List<WeiXinAlipayEntity.ResultBean.ListBean> list) {
        super(context, list);
    }

    @Override
    protected void setViewData(View itemView, int position) {
        // A null item leaves all three views untouched, so they keep whatever text the row view
        // already holds.
        WeiXinAlipayEntity.ResultBean.ListBean listBean = getItem(position);
        TextView tvType = ViewHolder.get(itemView, R.id.tv_item_balance_detail_type);
        TextView tvTime = ViewHolder.get(itemView, R.id.tv_item_balance_detail_time);
        TextView tvCost = ViewHolder.get(itemView, R.id.tv_item_balance_detail_money);
        if (listBean!=null){
            tvType.setText(listBean.getPay_type());
            tvTime.setText(listBean.getTime());
            tvCost.setText(listBean.getAmount());
        }

    }

    /**
     * Every position gets the same layout, so the list has one row type.
     */
    @Override
    protected int getResourceId(int position) {
        return R.layout.item_balance_detail;
    }


}
