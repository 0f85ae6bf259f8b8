/*
 * Shows each store card as a single read-only line that joins card name, discount and recharge
 * price.
 */
package com.dalsabex.laundry.snlstore.setting.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.common.adapter.BaseAdapterNew;
import com.common.adapter.ViewHolder;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.network.entity.StoreInfoEntity;

import java.util.List;

public class MerchantCardDiscountInfoAdapter extends BaseAdapterNew<StoreInfoEntity.StoreInfoResult.StoreInfoCards> {

    public MerchantCardDiscountInfoAdapter(Context mContext, List<StoreInfoEntity.StoreInfoResult.StoreInfoCards> list) {
        super(mContext, list);
    }

    @Override
    protected void setViewData(View view, int position) {
        StoreInfoEntity.StoreInfoResult.StoreInfoCards storeInfoCards = getItem(position);
        TextView merchantCardDiscount = ViewHolder.get(view, R.id.merchant_card_discount);

        if (storeInfoCards != null) {
            // For example, name "Gold", discount 8 and price 500 give "Gold：8折 充值500元"; the values
            // are joined as returned.
            merchantCardDiscount.setText(storeInfoCards.getCardName() + "：" + storeInfoCards.getDiscount() + "折 充值" + storeInfoCards.getPrice() + "元");
        }
    }

    @Override
    protected int getResourceId(int viewType) {
        return R.layout.merchant_card_discount_info_item;
    }
}
