/*
 * Lists one member's balance changes, building one item_balance_detail row per
 * MemberInfoDetailEntity ListBean record, with its pay type, amount and time. getCount gives the
 * list size. getItem returns null and getItemId returns 0 for every position, so row data is read
 * only inside getView, straight from the list.
 */
package com.dalsabex.laundry.snlstore.membermanager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.membermanager.entity.MemberInfoDetailEntity;

import java.util.List;

public class MemberInfoDetailAdatper extends BaseAdapter {
    Context context;
    /**
     * Must not be null, because getCount calls size() on it; the caller keeps ownership of the
     * list.
     */
    List<MemberInfoDetailEntity.ResultBean.ListBean> mlist;

    public MemberInfoDetailAdatper(Context context, List<MemberInfoDetailEntity.ResultBean.ListBean> mlist) {
        this.mlist = mlist;
        this.context = context;
    }

    @Override
    public int getCount() {
        return mlist.size ();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Each call inflates a fresh row and a new holder; the view argument is not used.
        View itemView = LayoutInflater.from (context).inflate (R.layout.item_balance_detail, null);
        ViewHolder holder = new ViewHolder ();
        holder.tv_item_balance_detail_type = (TextView) itemView.findViewById (R.id.tv_item_balance_detail_type);
        holder.tv_item_balance_detail_time = (TextView) itemView.findViewById (R.id.tv_item_balance_detail_time);
        holder.tv_item_balance_detail_money = (TextView) itemView.findViewById (R.id.tv_item_balance_detail_money);
        itemView.setTag (holder);
        // Pay type, amount and time are set exactly as the getters return them, with no label or
        // unit added.
        holder.tv_item_balance_detail_type.setText (mlist.get (i).getPay_type ());
        holder.tv_item_balance_detail_money.setText (mlist.get (i).getAmount ());
        holder.tv_item_balance_detail_time.setText (mlist.get (i).getTime ());
        return itemView;

    }

    private class ViewHolder {
        TextView tv_item_balance_detail_type, tv_item_balance_detail_time, tv_item_balance_detail_money;
    }
}
