/*
 * Fills rows of item_member_balance_sta with member balance records handed to BaseAdapterNew. For
 * each position it looks up six text views by id and writes the record's fields into them. It adds
 * a percent sign to the discount and a yuan sign to the balance.
 */
package com.dalsabex.laundry.snlstore.shopmanager.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.common.adapter.BaseAdapterNew;
import com.common.adapter.ViewHolder;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.shopmanager.entity.MemberBalanceStaEntity;

import java.util.List;

public class MemberBalanceStaAdapter extends BaseAdapterNew<MemberBalanceStaEntity.ResultBean.ListBean>{
    public MemberBalanceStaAdapter(Context context, List<MemberBalanceStaEntity.ResultBean.ListBean> list) {
        super(context, list);
    }

    @Override
    protected void setViewData(View itemView, int position) {
        // Unlike the other adapters here, this one has no null check, so every field is written
        // straight from the item.
        MemberBalanceStaEntity.ResultBean.ListBean listBean = getItem(position);
        TextView tvOrderNumber = ViewHolder.get(itemView, R.id.tv_item_member_consume_ordernumber);
        TextView tvDiscount = ViewHolder.get(itemView, R.id.tv_item_member_balancesta_discount);
        TextView tvName = ViewHolder.get(itemView, R.id.tv_item_member_balancesta_name);
        TextView tvPhone = ViewHolder.get(itemView, R.id.tv_item_member_balancesta_mobile);
        TextView tvTime = ViewHolder.get(itemView, R.id.tv_item_member_balancesta_time);
        TextView tvBalanceMoney = ViewHolder.get(itemView, R.id.tv_item_member_balancesta_money);
        tvOrderNumber.setText(listBean.getRecharge_number());
        // Concatenation turns the discount into text, so a discount of 85 shows as "85%".
        tvDiscount.setText(listBean.getDiscount()+"%");
        tvName.setText(listBean.getUser_name());
        tvPhone.setText(listBean.getUser_mobile());
        tvTime.setText(listBean.getTime());
        // The balance is prefixed with the yuan sign, so a balance of 120.50 shows as "￥120.50".
        tvBalanceMoney.setText("￥"+listBean.getBalance());
    }

    /**
     * Returns one layout for every position, so all rows share a single view type.
     */
    @Override
    protected int getResourceId(int position) {
        return R.layout.item_member_balance_sta;
    }
}
