package com.dalsabex.laundry.snlstore.manage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.manage.entity.OrderQueryEntity;

import java.util.List;

public class ClothesAdapter extends BaseAdapter {

    Context context;
    List<OrderQueryEntity.ResultBean.ListBean.WorkBean> mlist;
    boolean show;

    public ClothesAdapter(Context context, List<OrderQueryEntity.ResultBean.ListBean.WorkBean> mlist, boolean show) {
        this.context = context;
        this.mlist = mlist;
        this.show = show;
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
        convertView = LayoutInflater.from(context).inflate(R.layout.item_clothess, null);
        ViewHolder holder = new ViewHolder();
        holder.tv_item_clothes_name = (TextView) convertView.findViewById(R.id.tv_item_clothes_name);
        holder.tv_item_clothes_num = (TextView) convertView.findViewById(R.id.tv_item_clothes_num);
        holder.tv_item_clothes_money = (TextView) convertView.findViewById(R.id.tv_item_clothes_money);
        convertView.setTag(holder);
        holder.tv_item_clothes_name.setText(mlist.get(position).getClothing_name());
        holder.tv_item_clothes_num.setText(mlist.get(position).getClothing_number());
        holder.tv_item_clothes_money.setText("￥" + mlist.get(position).getRaw_price());
        return convertView;
    }
    private static class ViewHolder {
        TextView tv_item_clothes_name;
        TextView tv_item_clothes_num;
        TextView tv_item_clothes_money;
    }
}
