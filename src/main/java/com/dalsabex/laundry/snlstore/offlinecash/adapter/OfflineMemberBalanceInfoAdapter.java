/*
 * Binds member detail records to rows of the offline_member_balance_info_item layout. Each
 * record's type code becomes a label and a signed amount, with the log time beside them.
 */
package com.dalsabex.laundry.snlstore.offlinecash.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.common.adapter.BaseAdapterNew;
import com.common.adapter.ViewHolder;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.network.entity.OfflineMemberDetailEntity;

import java.util.List;

public class OfflineMemberBalanceInfoAdapter extends BaseAdapterNew<OfflineMemberDetailEntity.OfflineMemberDetailResult.OfflineMemberDetailRecord> {
    public OfflineMemberBalanceInfoAdapter(Context context, List<OfflineMemberDetailEntity.OfflineMemberDetailResult.OfflineMemberDetailRecord> list) {
        super(context, list);
    }

    @Override
    protected void setViewData(View view, int position) {
        OfflineMemberDetailEntity.OfflineMemberDetailResult.OfflineMemberDetailRecord item = getItem(position);
        TextView tv_balance_type = ViewHolder.get(view,R.id.tv_balance_type);
        TextView tv_balance_time = ViewHolder.get(view,R.id.tv_balance_time);
        TextView tv_balance_money = ViewHolder.get(view,R.id.tv_balance_money);

        if (item!=null){
            // Only type "1" counts as spending; every other type code, including unknown ones, is
            // shown as a recharge.
            if (item.getType().equals("1")){ //消费
                tv_balance_type.setText("会员洗衣消费");
                tv_balance_money.setText("-￥" + item.getAmount());
            }else {
                tv_balance_type.setText("会员充值");
                // A recharge shows the paid amount and the bonus joined by a plus sign, so amount
                // 200 and give 20 show as ￥200+20. Spending of 50 shows as -￥50.
                tv_balance_money.setText("￥"+ item.getAmount() + "+" + item.getGive());
            }
            tv_balance_time.setText(item.getLogTime());
        }
    }

    @Override
    protected int getResourceId(int position) {
        return R.layout.offline_member_balance_info_item;
    }
}
