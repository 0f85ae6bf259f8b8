package com.dalsabex.laundry.snlstore.manage.adapter;

import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 未使用的现金券: one row per coupon number of the list the server gives (numbers separated by commas or lines).
 */
public class CashCouponUnUsedAdapter extends BaseAdapter {
    private FragmentActivity context;
    private List<String> mlist = new ArrayList<>();

    public CashCouponUnUsedAdapter(FragmentActivity context, String coupons) {
        this.context = context;
        if (coupons != null && !coupons.trim().isEmpty()) {
            mlist.addAll(Arrays.asList(coupons.trim().split("[,\\s]+")));
        }
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public Object getItem(int position) {
        return mlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(mlist.get(position));
        return convertView;
    }
}
