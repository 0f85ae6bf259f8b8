/*
 * Binds offline member consumption records into list rows. getResourceId names the row layout, and
 * setViewData finds that row's phone, order-number, amount and time views by id and writes one
 * record's fields into them. The adapter keeps no state of its own beyond the list passed to the
 * base class.
 */
package com.dalsabex.laundry.snlstore.offlinecash.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.common.adapter.BaseAdapterNew;
import com.common.adapter.ViewHolder;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.network.entity.OfflineMemberConsumeListEntity;

import java.util.List;

public class OfflineMemberConsumeAdapter extends BaseAdapterNew<OfflineMemberConsumeListEntity.OfflineMemberConsumeResult.OfflineMemberConsumeRecord> {

    public OfflineMemberConsumeAdapter(Context context, List<OfflineMemberConsumeListEntity.OfflineMemberConsumeResult.OfflineMemberConsumeRecord> list) {
        super(context, list);
    }

    @Override
    protected void setViewData(View convertView, int ListviewPosition) {
        OfflineMemberConsumeListEntity.OfflineMemberConsumeResult.OfflineMemberConsumeRecord data = getItem(ListviewPosition);
        TextView memberNum = (TextView) ViewHolder.get(convertView, R.id.tv_member_num);
        TextView dealNum = (TextView) ViewHolder.get(convertView, R.id.tv_deal_num);
        TextView dealMoney = (TextView) ViewHolder.get(convertView, R.id.tv_deal_money);
        TextView dealTime = (TextView) ViewHolder.get(convertView, R.id.tv_deal_time);
        // A null record leaves every view untouched, so a reused row keeps the text it showed
        // last.
        if (data != null) {
            // When the phone is missing, only the label is shown, instead of the label followed by
            // the word "null" that string concatenation would give.
            if (data.getuMobile() != null) {
                memberNum.setText("手机号：" + data.getuMobile());
            } else {
                memberNum.setText("手机号：");
            }
            dealNum.setText("交易单号：" + data.getOrdersn());
            // The amount is added after the yuan sign in its string form, so a pay amount of 12.5
            // shows as ￥12.5.
            dealMoney.setText("￥" + data.getPayAmount());
            dealTime.setText(data.getPayTime());
        }
    }

    @Override
    protected int getResourceId(int viewType) {
        return R.layout.offline_member_consume_item;
    }
}
