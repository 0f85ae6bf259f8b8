/*
 * Renders income records, one row per record, with the record's eftime value as the header and
 * eight money fields: platform, wechat, alipay, merchant, cash, total, real total and coupon. Each
 * amount becomes text by prefixing the yuan sign to the getter's value, with no rounding or number
 * formatting here, so values show in whatever form the entity returns.
 */
package com.dalsabex.laundry.snlstore.offlinecash.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.common.adapter.BaseAdapterNew;
import com.common.adapter.ViewHolder;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.network.entity.StatisticsIncomeEntity;

import java.util.List;

/**
 * 收入记录
 */

public class StatisticsIncomeAdapter
        extends BaseAdapterNew<StatisticsIncomeEntity.StatisticsIncomeResult.StatisticsIncomeRecord> {

    public StatisticsIncomeAdapter(Context context,
            List<StatisticsIncomeEntity.StatisticsIncomeResult.StatisticsIncomeRecord> datas) {
        super(context, datas);
    }

    @Override
    protected void setViewData(View convertView, int position) {
        StatisticsIncomeEntity.StatisticsIncomeResult.StatisticsIncomeRecord item = getItem(position);
        // Every id looked up here must exist in the layout from getResourceId, since the same row
        // layout serves all positions.
        TextView head = ViewHolder.get(convertView, R.id.statistics_item_head);
        TextView money_platform = ViewHolder.get(convertView, R.id.statistics_item_money_platform);
        TextView money_wxpay = ViewHolder.get(convertView, R.id.statistics_item_money_wxpay);
        TextView money_alipay = ViewHolder.get(convertView, R.id.statistics_item_money_alipay);
        TextView money_merchant = ViewHolder.get(convertView, R.id.statistics_item_money_merchant);
        TextView money_cash = ViewHolder.get(convertView, R.id.statistics_item_money_cash);
        TextView business_volume = ViewHolder.get(convertView, R.id.statistics_item_business_volume);
        TextView actual_income = ViewHolder.get(convertView, R.id.statistics_item_actual_income);
        TextView money_coupon = ViewHolder.get(convertView, R.id.statistics_item_money_coupon);

        // A null item skips every setText call. Otherwise, a cash value of "12.50" is shown as
        // ￥12.50.
        if (item != null) {
            head.setText(item.getEftime());
            money_platform.setText("￥" + item.getPlatform());
            money_wxpay.setText("￥" + item.getWechat());
            money_alipay.setText("￥" + item.getAlipay());
            money_merchant.setText("￥" + item.getMerchant());
            money_cash.setText("￥" + item.getCash());
            // The business volume shows getTotal and the actual income shows getRealTotal; both
            // come straight from the record and neither is computed from the other amounts here.
            business_volume.setText("￥" + item.getTotal());
            actual_income.setText("￥" + item.getRealTotal());
            // The coupon amount is shown on its own and is not subtracted from any other field in
            // this adapter.
            money_coupon.setText("￥" + item.getCoupon());
        }
    }

    @Override
    protected int getResourceId(int position) {
        return R.layout.statistics_income_item;
    }

}
