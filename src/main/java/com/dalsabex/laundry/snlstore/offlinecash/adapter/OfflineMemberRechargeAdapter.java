/*
 * Binds offline member recharge records into list rows. getResourceId names the row layout, and
 * setViewData writes one record's phone, log time, recharge amount and bonus into views looked up
 * by id in that row. Apart from the list held by the base class, there is no other state.
 */
package com.dalsabex.laundry.snlstore.offlinecash.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.common.adapter.BaseAdapterNew;
import com.common.adapter.ViewHolder;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.network.entity.OfflineMemberRechargeListEntity;

import java.util.List;

public class OfflineMemberRechargeAdapter extends BaseAdapterNew<OfflineMemberRechargeListEntity.OfflineMemberRechargeResult.OfflineMemberRechargeRecord> {

    public OfflineMemberRechargeAdapter(Context context, List<OfflineMemberRechargeListEntity.OfflineMemberRechargeResult.OfflineMemberRechargeRecord> list) {
        super(context, list);
    }

    @Override
    protected void setViewData(View convertView, int ListviewPosition) {
        OfflineMemberRechargeListEntity.OfflineMemberRechargeResult.OfflineMemberRechargeRecord data = getItem(ListviewPosition);
        TextView memberNum = (TextView) ViewHolder.get(convertView, R.id.tv_member_num);
        TextView dealNum = (TextView) ViewHolder.get(convertView, R.id.tv_deal_num);
        TextView chargeMoney = (TextView) ViewHolder.get(convertView, R.id.member_charge_money);
        TextView rewardMoney = (TextView) ViewHolder.get(convertView, R.id.member_reward_money);
        // A null record writes nothing, so a reused row keeps its old text.
        if (data != null) {
            // A null phone shows only the label, so the row never reads "null".
            if (data.getuMobile() != null) {
                memberNum.setText("手机号：" + data.getuMobile());
            } else {
                memberNum.setText("手机号：");
            }
            // The view with id tv_deal_num receives the log time here, not an order number.
            dealNum.setText(data.getLogTime());
            chargeMoney.setText("￥" + data.getAmount());
            // The bonus gets a plus prefix, so a give value of 10 shows as " + 10" next to the
            // charge amount.
            rewardMoney.setText(" + " + data.getGive());
        }

    }

    @Override
    protected int getResourceId(int viewType) {
        return R.layout.offline_member_recharge_item;
    }
}
