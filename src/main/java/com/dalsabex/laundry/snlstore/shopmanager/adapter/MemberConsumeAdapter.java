/*
 * Shows member consumption records as rows of item_member_consume. BaseAdapterNew provides the row
 * view and the item for each position. setViewData looks up six text views and copies the record's
 * serial number, amounts, payment type, time and work number into them. Only the two amounts get a
 * currency sign.
 */
package com.dalsabex.laundry.snlstore.shopmanager.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.common.adapter.BaseAdapterNew;
import com.common.adapter.ViewHolder;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.shopmanager.entity.MemberConsumeEntity;

import java.util.List;

public class MemberConsumeAdapter extends BaseAdapterNew<MemberConsumeEntity.ResultBean.ListBean>{
    public MemberConsumeAdapter(Context context, List<MemberConsumeEntity.ResultBean.ListBean> list) {
        super(context, list);
    }

    @Override
    protected void setViewData(View itemView, int position) {
    // The views are looked up even when the item is null. Only the writes below are skipped in
    // that case.
    MemberConsumeEntity.ResultBean.ListBean listBean = getItem(position);
        TextView tvMoney = ViewHolder.get(itemView, R.id.tv_item_member_consume_money);
        TextView tvCashType = ViewHolder.get(itemView, R.id.tv_item_member_consume_cashtype);
        TextView tvClothesNum = ViewHolder.get(itemView, R.id.tv_item_member_consume_clothesnum);
        TextView tvGiveMoney = ViewHolder.get(itemView, R.id.tv_item_member_consume_givemoney);
        TextView tvConsumeTime = ViewHolder.get(itemView, R.id.tv_item_member_consume_consumetime);
        TextView tvOrder = ViewHolder.get(itemView, R.id.tv_item_member_consume_ordernumber);
        if (listBean!=null){
            tvOrder.setText(listBean.getSerialsn());
            // Both amounts get the yuan sign, so an amount of 30 and a real amount of 25 show as
            // "￥30" and "￥25".
            tvGiveMoney.setText("￥"+listBean.getAmount());
            tvMoney.setText("￥"+listBean.getReal_amount());
            tvCashType.setText(listBean.getPay_type());
            tvConsumeTime.setText(listBean.getTime());
            // The work number is set as given, without formatting.
            tvClothesNum.setText(listBean.getWork_number());
        }
    }

    @Override
    protected int getResourceId(int position) {
        return R.layout.item_member_consume;
    }
}
