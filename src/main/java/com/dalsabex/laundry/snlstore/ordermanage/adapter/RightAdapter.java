/*
 * Lists plain strings and highlights the one whose index equals pos in the bbbbb colour, with all
 * others black.
 */
package com.dalsabex.laundry.snlstore.ordermanage.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.common.adapter.BaseAdapterNew;
import com.common.adapter.ViewHolder;
import com.dalsabex.laundry.snlstore.R;

import java.util.List;

/**
 * 距离适配器
 *
 */
public class RightAdapter extends BaseAdapterNew<String> {
    private Context context;
    /**
     * pos starts at 0, so the first row is highlighted until setSelectedPosition is called.
     */
    private int pos;

    public RightAdapter(Context context, List<String> list) {
        super(context, list);
        this.context = context;
    }

    @Override
    protected void setViewData(View convertView, int mPosition) {
        String entity = getItem(mPosition);
        TextView tv = ViewHolder.get(convertView, R.id.tv);
        tv.setText(entity);
        if (pos == mPosition) {
            tv.setTextColor(getContext().getResources().getColor(R.color.bbbbb));
        } else {
            tv.setTextColor(getContext().getResources().getColor(android.R.color.black));
        }
    }

    /**
     * Only the index is stored; rows change colour the next time they are bound, for example after
     * the caller calls notifyDataSetChanged.
     */
    public void setSelectedPosition(int selectedPosition) {
        pos = selectedPosition;
    }

    @Override
    protected int getResourceId(int mPosition) {
        return R.layout.distance_spinner_right_item;
    }

}
