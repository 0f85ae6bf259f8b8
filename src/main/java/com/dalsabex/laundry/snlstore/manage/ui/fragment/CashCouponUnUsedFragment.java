/*
 * Shows the unused cash coupons of a recharge record in a list and lets the user copy all their
 * numbers to the clipboard in one tap. onViewCreated reads the record from the arguments, then
 * initView fills the list through the adapter and rebuilds the shared buffer from the adapter's
 * items. A later tap on the copy view puts the buffer's text on the clipboard, so initView must
 * run before any click.
 */
package com.dalsabex.laundry.snlstore.manage.ui.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.common.utils.ToastUtil;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.base.fragment.BaseFragment;
import com.dalsabex.laundry.snlstore.manage.adapter.CashCouponUnUsedAdapter;
import com.dalsabex.laundry.snlstore.network.entity.CashCouponEntity;
import com.dalsabex.laundry.snlstore.network.entity.RechageDetailEntity;

import java.util.ArrayList;

/**
 * 现金券未使用
 */

public class CashCouponUnUsedFragment extends BaseFragment implements View.OnClickListener {
    private TextView copyCashCoupon;
    RechageDetailEntity rechageDetailEntity = new RechageDetailEntity();
    /**
     * Holds the joined coupon numbers; getCopyData rebuilds it and onClick reads it.
     */
    private StringBuffer buffer = new StringBuffer();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cash_coupon_un_used, container, false);
        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The arguments must exist and carry a RechageDetailEntity under "data", because initView
        // reads its result straight away.
        rechageDetailEntity = (RechageDetailEntity) getArguments().get("data");
        initView(view);
    }

    public void loadData() {
    }

    public void initView(View view) {
        copyCashCoupon = (TextView) view.findViewById(R.id.copy_cash_coupon);
        ListView cashCouponList = (ListView) view.findViewById(R.id.cash_coupon_list);
        copyCashCoupon.setOnClickListener(this);
        CashCouponUnUsedAdapter adapter = new CashCouponUnUsedAdapter(getActivity(), rechageDetailEntity.getResult().getNo());
        cashCouponList.setAdapter(adapter);
        ArrayList<CashCouponEntity.CashCouponResult> coupons = new ArrayList<>();
        // Each adapter item is cast to String and wrapped, so getCopyData can read it through
        // getSn.
        for (int i = 0; i < adapter.getCount(); i++) {
            coupons.add(new CashCouponEntity.CashCouponResult((String) adapter.getItem(i)));
        }
        getCopyData(coupons);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.copy_cash_coupon:
                ClipboardManager manager = (ClipboardManager) getActivity()
                        .getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the text as it was built when the view was set up; the buffer is not
                // refreshed on click.
                manager.setPrimaryClip(ClipData
                        .newPlainText(
                                "copy_cash_coupon",
                                buffer.toString()));
                ToastUtil.shortShow(getActivity(), "复制成功");
                break;
        }
    }

    //复制String 拼接
    private void getCopyData(ArrayList<CashCouponEntity.CashCouponResult> resultList) {
        // Clearing first keeps a repeat call, for example after the view is recreated, from
        // appending after older text.
        buffer.delete(0, buffer.length());
        // Puts \r\n between items and none after the last: for A, B and C the text is A\r\nB\r\nC,
        // a single item gives just A, and an empty list leaves the buffer empty.
        for (int i = 0; i < resultList.size(); i++) {
            if (i == 0) {
                if (resultList.size() == 1) {
                    buffer.append(resultList.get(0).getSn());
                } else {
                    buffer.append(resultList.get(i).getSn()).append("\r\n");
                }
            } else if (i > 0 && i < resultList.size() - 1) {
                buffer.append(resultList.get(i).getSn()).append("\r\n");
            } else {
                buffer.append(resultList.get(i).getSn());
            }
        }
    }
}
