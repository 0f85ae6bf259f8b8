/*
 * Shows each OrderCancelEntity as a text row. The background is the view_line colour when the
 * entity's isSelect is true and white otherwise.
 */
package com.dalsabex.laundry.snlstore.offlinecash.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.offlinecash.entity.OrderCancelEntity;

import java.util.List;

public class OrderCancelAdapter extends BaseAdapter {
    List<OrderCancelEntity> mlist;
    Context context;
    public OrderCancelAdapter(Context context, List<OrderCancelEntity> mlist) {
        this.mlist = mlist;
        this.context = context;
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is ignored, so every row reflects
        // the entity's current state whenever the list is redrawn.
        View mView = LayoutInflater.from(context).inflate(R.layout.item_ordercancel, null);
        ViewHolder holder = new ViewHolder();
        holder.tv_ordercancel = (TextView) mView.findViewById(R.id.tv_ordercancel);
        holder.lin_ordercancel = (LinearLayout) mView.findViewById(R.id.lin_ordercancel);
        mView.setTag(holder);
        // The selection highlight comes only from the entity's flag, so a change appears only
        // after the list redraws.
        if (mlist.get(position).isSelect()) {
            holder.lin_ordercancel.setBackgroundColor(context.getResources().getColor(R.color.view_line));
        } else {
            holder.lin_ordercancel.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
        holder.tv_ordercancel.setText(mlist.get(position).getText());
        return mView;
    }
    public class ViewHolder{
        TextView tv_ordercancel;
        LinearLayout lin_ordercancel;
    }
}
