/*
 * Binds member balance records to rows of the offline_member_balance_item layout. Each row shows
 * the member's name and mobile, the balance, a name in the type view and the transaction time.
 * Fields are read from the base adapter's item at each position, and a null item leaves the row's
 * texts unchanged.
 */
package com.dalsabex.laundry.snlstore.offlinecash.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.common.adapter.BaseAdapterNew;
import com.common.adapter.ViewHolder;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.network.entity.OfflineMemberBalanceEntity;

import java.util.List;

public class OfflineMemberBalanceAdapter extends BaseAdapterNew<OfflineMemberBalanceEntity.OfflineMemberBalanceResult.OfflineMemberBalanceRecord> {
    public OfflineMemberBalanceAdapter(Context context, List<OfflineMemberBalanceEntity.OfflineMemberBalanceResult.OfflineMemberBalanceRecord> list) {
        super(context, list);
    }

    @Override
    protected void setViewData(View view, int position) {
        OfflineMemberBalanceEntity.OfflineMemberBalanceResult.OfflineMemberBalanceRecord item = getItem(position);
        TextView member_name_info = ViewHolder.get(view,R.id.tv_member_name_info);
        TextView member_phone_info = ViewHolder.get(view,R.id.tv_member_phone_info);
        TextView member_balance = ViewHolder.get(view,R.id.tv_member_balance);
        TextView member_balance_type = ViewHolder.get(view,R.id.tv_member_balance_type);
        TextView member_deal_time = ViewHolder.get(view,R.id.tv_member_deal_time);

        if (item!=null){
            member_name_info.setText(item.getuName());
            member_phone_info.setText(item.getuMobile());
            // The balance is prefixed with a yuan sign, so 150 shows as ￥150; string concatenation
            // turns the value, numeric or text, into a string.
            member_balance.setText("￥"+item.getcBalance());
            member_balance_type.setText(item.getcName());
            // The time follows a fixed label, so only the time value changes from row to row.
            member_deal_time.setText("办理时间："+item.getcTime());
        }
    }

    @Override
    protected int getResourceId(int position) {
        return R.layout.offline_member_balance_item;
    }

}
