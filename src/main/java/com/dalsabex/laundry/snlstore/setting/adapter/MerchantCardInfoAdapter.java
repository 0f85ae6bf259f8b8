/*
 * Shows merchant card types with editable discount and price fields. For each bound position it
 * keeps that row's pair of EditTexts in a map. The screen reads the entered values back through
 * getMap, keyed by position, because the adapter never copies field text into the data list.
 */
package com.dalsabex.laundry.snlstore.setting.adapter;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.common.adapter.BaseAdapterNew;
import com.common.adapter.ViewHolder;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.network.entity.MerchantCardInfoEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MerchantCardInfoAdapter extends BaseAdapterNew<MerchantCardInfoEntity.MerchantCardInfoResult> {
    private int position1;
    /**
     * Maps each row position to the edit fields last bound for it; a later bind of the same
     * position replaces the entry.
     */
    private Map<Integer, MyEt> map = new HashMap<>();

    public MerchantCardInfoAdapter(Context mContext, List<MerchantCardInfoEntity.MerchantCardInfoResult> list) {
        super(mContext, list);
    }

    /**
     * Returns the live map itself, not a copy.
     */
    public Map<Integer, MyEt> getMap() {
        return map;
    }

    @Override
    protected void setViewData(View view, final int position) {
        MerchantCardInfoEntity.MerchantCardInfoResult merchantCardInfoResult = getItem(position);
        TextView merchantCardType = ViewHolder.get(view, R.id.merchant_card_type);
        EditText merchantCardDiscount = ViewHolder.get(view, R.id.merchant_card_discount);
        EditText merchantCardMoney = ViewHolder.get(view, R.id.merchant_card_money);

        if (merchantCardInfoResult != null) {
            merchantCardType.setText(merchantCardInfoResult.getCardName());
            merchantCardDiscount.setText(merchantCardInfoResult.getDiscount());
            merchantCardMoney.setText(merchantCardInfoResult.getPrice());

            // Only rows that have been bound with a non-null item get an entry, so positions never
            // displayed are missing from the map.
            map.put(position, new MyEt(merchantCardDiscount, merchantCardMoney));
        }
    }

    @Override
    protected int getResourceId(int viewType) {
        return R.layout.merchant_card_info_item;
    }

    /**
     * The discount and price fields for one row, held together so both can be read back by
     * position.
     */
    public class MyEt {
        EditText etDiscount;
        EditText etMoney;

        public MyEt(EditText etDiscount, EditText etMoney) {
            this.etDiscount = etDiscount;
            this.etMoney = etMoney;
        }

        public EditText getEtDiscount() {
            return etDiscount;
        }

        public void setEtDiscount(EditText etDiscount) {
            this.etDiscount = etDiscount;
        }

        public EditText getEtMoney() {
            return etMoney;
        }

        public void setEtMoney(EditText etMoney) {
            this.etMoney = etMoney;
        }
    }

}
