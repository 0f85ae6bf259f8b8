package com.dalsabex.laundry.snlstore.shopmanager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.shopmanager.entity.BusinessStaEntity;

import java.util.List;

public class TableAdapter extends BaseAdapter {
    private List<BusinessStaEntity.ResultBean.InfoBean> list;
    private LayoutInflater inflater;

    public TableAdapter(Context context, List<BusinessStaEntity.ResultBean.InfoBean> list) {
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        BusinessStaEntity.ResultBean.InfoBean businessSta = (BusinessStaEntity.ResultBean.InfoBean) getItem(position);
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.list_item, null);
            holder.goodId = (TextView) convertView.findViewById(R.id.text_cashtype);
            holder.goodName = (TextView) convertView.findViewById(R.id.text_goods_money);
            holder.goodCodeBar = (TextView) convertView.findViewById(R.id.text_shouldmoney);
            holder.goodNum = (TextView) convertView.findViewById(R.id.text_num);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.goodId.setText(businessSta.getPay_type());
        holder.goodId.setTextSize(13.0f);
        holder.goodName.setText(businessSta.getAmount());
        holder.goodName.setTextSize(13.0f);
        holder.goodCodeBar.setText(businessSta.getReal_amount());
        holder.goodCodeBar.setTextSize(13.0f);
        holder.goodNum.setText(businessSta.getWork_number());
        holder.goodNum.setTextSize(13.0f);
        return convertView;
    }

    public static class ViewHolder {

        public TextView goodId;

        public TextView goodName;

        public TextView goodCodeBar;

        public TextView goodNum;
    }
}
