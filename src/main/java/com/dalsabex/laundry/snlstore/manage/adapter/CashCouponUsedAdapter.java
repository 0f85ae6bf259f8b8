package com.dalsabex.laundry.snlstore.manage.adapter;

import android.support.v4.app.FragmentActivity;

/**
 * 已使用的现金券: the same rows as the unused ones, one per coupon number.
 */
public class CashCouponUsedAdapter extends CashCouponUnUsedAdapter {

    public CashCouponUsedAdapter(FragmentActivity context, String coupons) {
        super(context, coupons);
    }
}
