/*
 * Adapts a list of business statistics entries to rows of list_item for an AdapterView. getView
 * recycles row views by keeping a holder of the four text views in each view's tag. On every bind
 * it sets each view's text and font size. The list passed to the constructor is kept by reference,
 * so any change to it is seen on the next getCount or getView call.
 */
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
    /**
     * Held by reference rather than copied. getCount and getItem read it directly.
     */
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

    /**
     * The row id is just the position, so ids are not stable across changes to the list.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // ViewHolder here means the nested class below, which caches the four text views for one
        // row.
        ViewHolder holder = null;
        BusinessStaEntity.ResultBean.InfoBean businessSta = (BusinessStaEntity.ResultBean.InfoBean) getItem(position);
        // A null convertView means no row is available to reuse. The row is inflated once and its
        // views are found once, then the holder is stored in the tag. A reused row gets its holder
        // back from the tag, so findViewById runs only for new rows.
        if (convertView == null) {
            holder = new ViewHolder();
            // The row is inflated with a null parent, so layout parameters on the root of
            // list_item are not applied.
            convertView = inflater.inflate(R.layout.list_item, null);
            holder.tvPayType = (TextView) convertView.findViewById(R.id.text_cashtype);
            holder.tvAmount = (TextView) convertView.findViewById(R.id.text_goods_money);
            holder.tvRealAmount = (TextView) convertView.findViewById(R.id.text_shouldmoney);
            holder.tvWorkNumber = (TextView) convertView.findViewById(R.id.text_num);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvPayType.setText(businessSta.getPay_type());
        // setTextSize(float) uses scaled pixels, so 13 means 13sp. The size is set on every bind,
        // not only when a row is inflated.
        holder.tvPayType.setTextSize(13.0f);
        holder.tvAmount.setText(businessSta.getAmount());
        holder.tvAmount.setTextSize(13.0f);
        holder.tvRealAmount.setText(businessSta.getReal_amount());
        holder.tvRealAmount.setTextSize(13.0f);
        holder.tvWorkNumber.setText(businessSta.getWork_number());
        holder.tvWorkNumber.setTextSize(13.0f);
        return convertView;
    }

    /**
     * Static, so it holds no reference to the adapter. Its four fields are filled when the row is
     * inflated and then reused for every later bind of that row.
     */
    public static class ViewHolder {

        public TextView tvPayType;

        public TextView tvAmount;

        public TextView tvRealAmount;

        public TextView tvWorkNumber;
    }
}
