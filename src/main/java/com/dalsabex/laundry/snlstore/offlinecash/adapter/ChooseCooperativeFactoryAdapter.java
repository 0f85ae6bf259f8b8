/*
 * Shows a list of cooperative factory entries, one row each, with the entry's name and a row color
 * that depends on its isSelect flag. A tap on a row only forwards the row position to the listener
 * registered with setSelectListener. The adapter never changes isSelect itself, so the listener
 * has to update the flags on the items and refresh the list for the highlight to move.
 */
package com.dalsabex.laundry.snlstore.offlinecash.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.adapter.BaseAdapterNew;
import com.common.adapter.ViewHolder;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.network.entity.CooperativeFactoryEntity;

import java.util.List;

public class ChooseCooperativeFactoryAdapter extends BaseAdapterNew<CooperativeFactoryEntity.CooperativeFactoryResult> {
    /**
     * Optional: while it is null, row taps do nothing.
     */
    private SelectFactoryListener selectFactoryListener;
    /**
     * Kept so text colors can be read from resources when each row is bound.
     */
    private Context context;
    public ChooseCooperativeFactoryAdapter(Context context, List<CooperativeFactoryEntity.CooperativeFactoryResult> datas) {
        super(context, datas);
        this.context = context;
    }
    public void setSelectListener(SelectFactoryListener listener) {
        this.selectFactoryListener = listener;
    }

    @Override
    protected void setViewData(View convertView, final int position) {
        // When the item is null nothing is bound, so the view keeps whatever text, colors and
        // listener it already had.
        final CooperativeFactoryEntity.CooperativeFactoryResult item = getItem(position);
        LinearLayout llChooseCooperativeFactory = ViewHolder.get(convertView, R.id.ll_choose_cooperative_factory_name);
        TextView tvFactoryName = ViewHolder.get(convertView, R.id.factory_name);
        if (item != null) {
            tvFactoryName.setText(item.getmName());
            // The click listener is replaced on every bind, so it reports the position of the item
            // now shown and not of an earlier one.
            llChooseCooperativeFactory.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectFactoryListener != null) {
                        // Only the position is passed on, so the listener looks the entry up in
                        // its own copy of the list.
                        selectFactoryListener.onSelectFactory(position);
                    }
                }
            });
            // Both branches set the text color and the background, so a view that showed a
            // selected entry is fully reset when it shows an unselected one.
            if (item.isSelect) {
                tvFactoryName.setTextColor(context.getResources().getColor(R.color.red));
                llChooseCooperativeFactory.setBackgroundColor(Color.parseColor("#ffe9e9"));
            } else {
                tvFactoryName.setTextColor(context.getResources().getColor(R.color.black_text));
                llChooseCooperativeFactory.setBackgroundColor(Color.parseColor("#f7f7f7"));
            }
        }
    }

    @Override
    protected int getResourceId(int viewType) {
        return R.layout.choose_cooperative_factory_item;
    }

    public interface SelectFactoryListener {
        void onSelectFactory(int position);
    }
}
