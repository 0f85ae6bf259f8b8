/*
 * Menu page of member actions: it inflates the member manager layout, looks up six tiles and sends
 * each click to a screen. Four tiles open the same RechargeActivity and differ only in the integer
 * params extra they put: 1, 4, 2 or 3. The sale card and refund tiles open their own activities
 * with no extras. initView runs inside onCreateView, so the tiles and context are set before any
 * click can arrive.
 */
package com.dalsabex.laundry.snlstore.membermanager.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.base.fragment.BaseFragment;
import com.dalsabex.laundry.snlstore.membermanager.ui.activity.RechargeActivity;
import com.dalsabex.laundry.snlstore.membermanager.ui.activity.RefundActivity;
import com.dalsabex.laundry.snlstore.membermanager.ui.activity.SaleCardActivity;

public class MemberManagerFragment extends BaseFragment implements View.OnClickListener {
    Context context;

    View view;
    /**
     * Each tile is found by id in initView and shares this fragment as its click listener, so
     * onClick must tell them apart by view id.
     */
    LinearLayout lin_member_update, lin_member_query, lin_report, lin_recharge, lin_sale_card, lin_refund;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the layout is not attached to the container here and its
        // root layout params are not applied; the view is kept in a field for initView's lookups.
        view = inflater.inflate(R.layout.member_manager_flag, null);
        context = getActivity();
        initView();
        return view;
    }

    private void initView() {
        lin_member_update = (LinearLayout) view.findViewById(R.id.lin_member_update);
        lin_member_query = (LinearLayout) view.findViewById(R.id.lin_member_query);
        lin_report = (LinearLayout) view.findViewById(R.id.lin_report);
        lin_recharge = (LinearLayout) view.findViewById(R.id.lin_recharge);
        lin_sale_card = (LinearLayout) view.findViewById(R.id.lin_sale_card);
        // The refund tile's id is lin_refund_card, not lin_refund, and onClick switches on that
        // same id.
        lin_refund = (LinearLayout) view.findViewById(R.id.lin_refund_card);
        lin_member_update.setOnClickListener(this);
        lin_member_query.setOnClickListener(this);
        lin_report.setOnClickListener(this);
        lin_recharge.setOnClickListener(this);
        lin_sale_card.setOnClickListener(this);
        lin_refund.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatch is on the clicked view's id; any id not listed falls to default and does
        // nothing.
        switch (v.getId()) {
            case R.id.lin_recharge:
                Intent rechargeIntent = new Intent(context, RechargeActivity.class);
                // RechargeActivity is reached from four tiles, and this integer is the only extra
                // that tells the launches apart, so each tile keeps its own value.
                rechargeIntent.putExtra("params", 1);
                startActivity(rechargeIntent);
                break;
            case R.id.lin_member_update:
                Intent updateIntent = new Intent(context, RechargeActivity.class);
                updateIntent.putExtra("params", 4);
                startActivity(updateIntent);
                break;
            case R.id.lin_report:
                Intent lossReportIntent = new Intent(context, RechargeActivity.class);
                lossReportIntent.putExtra("params", 2);
                startActivity(lossReportIntent);
                break;
            case R.id.lin_member_query:
                Intent cardQuery = new Intent(context, RechargeActivity.class);
                cardQuery.putExtra("params", 3);
                startActivity(cardQuery);
                break;
            case R.id.lin_sale_card:
                Intent saleCardIntent = new Intent(context, SaleCardActivity.class);
                startActivity(saleCardIntent);
                break;
            case R.id.lin_refund_card:
                Intent refundCardIntent = new Intent(context, RefundActivity.class);
                startActivity(refundCardIntent);
            default:
                break;
        }
    }
}
