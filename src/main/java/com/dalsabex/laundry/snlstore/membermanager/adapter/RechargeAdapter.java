/*
 * Shows member cards from ClothesEntity ResultBean records in item_recharge rows, with name, card
 * type, card number, discount, mobile and balance. The mode passed to the constructor controls
 * whether each row's select label is shown. getCount, getItem and getView all index the same
 * caller-owned list by position.
 */
package com.dalsabex.laundry.snlstore.membermanager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.offlinecash.entity.ClothesEntity;

import java.util.List;

public class RechargeAdapter extends BaseAdapter {
    List<ClothesEntity.ResultBean> mlist;
    Context context;
    /**
     * Set once in the constructor. Only the value 2 is checked, in getView.
     */
    int mode;

    public RechargeAdapter(Context context, List<ClothesEntity.ResultBean> mlist, int mode) {
        this.context = context;
        this.mlist = mlist;
        this.mode = mode;
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public Object getItem(int i) {
        return mlist.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is the position, so it is not tied to any field of the record.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row is inflated for every position; the view argument is ignored.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_recharge, null);
        ViewHolder holder = new ViewHolder();
        holder.tv_recharge_name = (TextView) itemView.findViewById(R.id.tv_recharge_name);
        holder.tv_recharge_cardtype = (TextView) itemView.findViewById(R.id.tv_recharge_cardtype);
        holder.tv_recharge_cardnumber = (TextView) itemView.findViewById(R.id.tv_recharge_cardnumber);
        holder.tv_recharge_discount = (TextView) itemView.findViewById(R.id.tv_recharge_discount);
        holder.tv_recharge_mobile = (TextView) itemView.findViewById(R.id.tv_recharge_mobile);
        holder.tv_recharge_money = (TextView) itemView.findViewById(R.id.tv_recharge_money);
        holder.tv_select_recharge = (TextView) itemView.findViewById(R.id.tv_select_recharge);
        itemView.setTag(holder);
        // With mode 2 the select label is set to GONE and takes no space in the row. Any other
        // value, for example 1, leaves it as the layout defines it.
        if (mode == 2) {
            holder.tv_select_recharge.setVisibility(View.GONE);
        }

        holder.tv_recharge_name.setText(mlist.get(i).getUser_name());
        holder.tv_recharge_cardtype.setText(mlist.get(i).getCard_name());
        // Fixed Chinese labels ("card number:", "discount rate:", "mobile number:") are prefixed
        // to these values.
        holder.tv_recharge_cardnumber.setText("卡号:" + mlist.get(i).getRecharge_number());
        // For example, a discount of 90 is shown as "折扣率:90%".
        holder.tv_recharge_discount.setText("折扣率:" + mlist.get(i).getDiscount() + "%");
        holder.tv_recharge_mobile.setText("手机号:" + mlist.get(i).getUser_mobile());
        holder.tv_recharge_money.setText(mlist.get(i).getBalance());
        return itemView;
    }

    class ViewHolder {
        TextView tv_recharge_name, tv_recharge_cardtype, tv_recharge_cardnumber, tv_recharge_discount, tv_recharge_mobile, tv_recharge_money, tv_select_recharge;
    }
}
