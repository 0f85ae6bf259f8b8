/*
 * Lists TakeTimeEntity dates, and each entity's own select flag decides how its row looks.
 * setSelectedPosition rewrites the flag on every item so that at most one is selected, then
 * redraws the list.
 */
package com.dalsabex.laundry.snlstore.ordermanage.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.common.adapter.BaseAdapterNew;
import com.common.adapter.ViewHolder;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.network.entity.TakeTimeEntity;

import java.util.List;

/**
 * 距离适配器
 *
 */
public class LeftDistanceAdapter extends BaseAdapterNew<TakeTimeEntity> {

    public LeftDistanceAdapter(Context context, List<TakeTimeEntity> list) {
        super(context, list);
    }

    @Override
    protected void setViewData(View convertView, int mPosition) {
        TakeTimeEntity entity = getItem(mPosition);
        TextView tv = ViewHolder.get(convertView, R.id.tv);
        tv.setText(entity.getDate());
        View leftView = ViewHolder.get(convertView, R.id.left_view);
        View rightView = ViewHolder.get(convertView, R.id.right_view);
        // A selected row shows the left marker, hides the right one, and gets bbbbb text on a
        // white background; other rows get the reverse, with black text on aaaaa.
        if (entity.isSelect()) {
            leftView.setVisibility(View.VISIBLE);
            rightView.setVisibility(View.INVISIBLE);
            tv.setTextColor(getContext().getResources().getColor(R.color.bbbbb));
            convertView.setBackgroundColor(getContext().getResources().getColor(R.color.white));
        } else {
            leftView.setVisibility(View.INVISIBLE);
            rightView.setVisibility(View.VISIBLE);
            tv.setTextColor(getContext().getResources().getColor(android.R.color.black));
            convertView.setBackgroundColor(getContext().getResources().getColor(R.color.aaaaa));
        }
    }


    @Override
    protected int getResourceId(int mPosition) {
        return R.layout.distance_spinner_left_item;
    }


    /**
     * A selectedPosition outside 0 to getCount() - 1 clears every flag. notifyDataSetChanged is
     * needed so that setViewData runs again with the new flags.
     */
    public void setSelectedPosition(int selectedPosition) {
        for (int i = 0; i < getCount(); i++) {
            if (i == selectedPosition) {
                getItem(i).setSelect(true);
            } else {
                getItem(i).setSelect(false);
            }
        }
        notifyDataSetChanged();
    }

}
