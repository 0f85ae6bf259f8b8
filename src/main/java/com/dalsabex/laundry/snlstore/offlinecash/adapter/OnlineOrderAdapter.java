/*
 * Shows at most five work items of an online order as rows with a name, a count and an image that
 * Glide loads from each item's URL.
 */
package com.dalsabex.laundry.snlstore.offlinecash.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.network.entity.OrderDisposeEntities;

import java.util.List;

public class OnlineOrderAdapter extends BaseAdapter {
    Context context;
    List<OrderDisposeEntities.ResultBean.OrderBean.WorkBean> mlist;

    public OnlineOrderAdapter(Context context, List<OrderDisposeEntities.ResultBean.OrderBean.WorkBean> list) {
        this.context = context;
        mlist = list;
    }

    @Override
    public int getCount() {
        // Caps the row count at five: seven items give 5 rows, three give 3, and an empty list
        // gives none.
        return mlist.size() > 4 ? 5 : mlist.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself as the item, and every item id is 0.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // A new row is inflated on each call, and the holder set as its tag is filled right here.
        convertView = LayoutInflater.from(context).inflate(R.layout.item_online_order, null);
        ViewHolder holder = new ViewHolder();
        holder.img_online_order = (ImageView) convertView.findViewById(R.id.img_online_order);
        holder.tv_online_order_name = (TextView) convertView.findViewById(R.id.tv_online_order_name);
        holder.tv_online_order_num = (TextView) convertView.findViewById(R.id.tv_online_order_num);

        convertView.setTag(holder);
        holder.tv_online_order_name.setText(mlist.get(position).getClothing_name());
        // A work number of "0" is shown as "1"; any other value appears as given.
        holder.tv_online_order_num.setText(mlist.get(position).getWork_number().equals("0") ? "1" : mlist.get(position).getWork_number());
        Glide.with(context).load(mlist.get(position).getUrl()).into(holder.img_online_order);
        return convertView;
    }

    public static class ViewHolder {
        ImageView img_online_order;
        TextView tv_online_order_name,tv_online_order_num;
    }
}
