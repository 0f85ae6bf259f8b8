/*
 * Shows the used cash coupons of a recharge record as a read-only list. onViewCreated takes the
 * record from the "data" argument, then initView hands the used list from the record's result to
 * the adapter.
 */
package com.dalsabex.laundry.snlstore.manage.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.base.fragment.BaseFragment;
import com.dalsabex.laundry.snlstore.manage.adapter.CashCouponUsedAdapter;
import com.dalsabex.laundry.snlstore.network.entity.RechageDetailEntity;

/**
 * 现金券使用信息
 */

public class CashCouponUsedFragment extends BaseFragment {

    RechageDetailEntity rechageDetailEntity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cash_coupon_used, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The argument must be present before initView runs, since initView dereferences the
        // record's result without a check.
        rechageDetailEntity = (RechageDetailEntity) getArguments().get("data");
        initView(view);
    }

    public void initView(View view) {
        ListView listView = (ListView) view.findViewById(R.id.lv_cashcouponused);

        listView.setAdapter(new CashCouponUsedAdapter(getActivity(), rechageDetailEntity.getResult().getUsed()));
    }
}
