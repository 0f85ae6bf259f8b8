/*
 * Renders member recharge records into item_member_recharge rows via BaseAdapterNew. For each
 * position it fetches six text views by id and, for a non-null record, writes the recharge number,
 * card type, mobile, time, name and amount into them. Only the amount gets a currency prefix.
 */
package com.dalsabex.laundry.snlstore.shopmanager.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.common.adapter.BaseAdapterNew;
import com.common.adapter.ViewHolder;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.shopmanager.entity.MemberRechargeEntity;

import java.util.List;

public class MemberRechargeAdapter extends BaseAdapterNew<MemberRechargeEntity.ResultBean.ListBean> {
    public MemberRechargeAdapter(Context context, List<MemberRechargeEntity.ResultBean.ListBean> list) {
        super(context, list);
    }

    @Override
    protected void setViewData(View itemView, int position) {
        MemberRechargeEntity.ResultBean.ListBean listBean = getItem(position);
        TextView tvCardNum = ViewHolder.get(itemView, R.id.tv_item_member_recharge_cardnumber);
        TextView tvRechargeMoney = ViewHolder.get(itemView, R.id.tv_item_member_recharge_rechargemoney);
        TextView tvGiveMoney = ViewHolder.get(itemView, R.id.tv_item_member_recharge_givemoney);
        TextView tvRechargeTime = ViewHolder.get(itemView, R.id.tv_item_member_recharge_rechargetime);
        TextView tvCashType = ViewHolder.get(itemView, R.id.tv_item_member_recharge_cashtype);
        TextView tvMemName = ViewHolder.get(itemView, R.id.tv_item_member_recharge_name);
        // A null record skips every write, so the row keeps its previous text.
        if (listBean!=null){
            tvCardNum.setText(listBean.getRecharge_number());
            // The views receive fields by the order of the calls here, not by the names of the
            // view ids.
            tvGiveMoney.setText(listBean.getCard_type());
            tvCashType.setText(listBean.getUser_mobile());
            tvRechargeTime.setText(listBean.getTime());
            tvMemName.setText(listBean.getUser_name());
            // The yuan sign is prepended to the amount, so 200 appears as "￥200".
            tvRechargeMoney.setText("￥"+listBean.getAmount());
        }

    }

    @Override
    protected int getResourceId(int position) {
        return R.layout.item_member_recharge;
    }
}
