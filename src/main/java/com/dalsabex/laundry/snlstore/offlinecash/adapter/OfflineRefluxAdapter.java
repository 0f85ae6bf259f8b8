/*
 * Binds reflux (returned-garment) records into selectable list rows. setViewData loads the garment
 * image through Glide, writes name, code, cause and status, and puts a nested photo grid in place.
 * A tap anywhere on the row layout is reported to the OnSelectListener by position. The selection
 * mark only reflects each record's isSelect flag.
 */
package com.dalsabex.laundry.snlstore.offlinecash.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.common.adapter.BaseAdapterNew;
import com.common.adapter.ViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.offlinecash.entity.RefluxListEntity;
import com.dalsabex.laundry.snlstore.view.WrapHeightGridView;

import java.util.List;

public class OfflineRefluxAdapter extends BaseAdapterNew<RefluxListEntity.ResultBean> {
    /**
     * Kept so Glide and the nested grid adapter can be created while binding.
     */
    private Context context;

    public OfflineRefluxAdapter(Context context, List<RefluxListEntity.ResultBean> list) {
        super(context, list);
        this.context = context;
    }

    public interface OnSelectListener {
        void onSelect(int listviewPosition);
    }

    /**
     * Read when the row is clicked; while it is null, row taps do nothing.
     */
    private OnSelectListener listener;

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;

    }

    @Override
    protected void setViewData(View convertView, final int ListviewPosition) {
        RefluxListEntity.ResultBean data = getItem(ListviewPosition);
        SimpleDraweeView img = (SimpleDraweeView) ViewHolder.get(convertView, R.id.reflux_item_img);
        TextView name = (TextView) ViewHolder.get(convertView, R.id.reflux_item_name);
        TextView clothesNumber = (TextView) ViewHolder.get(convertView, R.id.reflux_item_number);
        ImageView select = (ImageView) ViewHolder.get(convertView, R.id.select_reflux_item);
        WrapHeightGridView gv = (WrapHeightGridView) ViewHolder.get(convertView, R.id.reflux_item_gv);
        TextView clothInfo = (TextView) ViewHolder.get(convertView, R.id.reflux_item_clothes_info);
        TextView isNormal = (TextView) ViewHolder.get(convertView, R.id.reflux_item_is_normal);
        TextView step = (TextView) ViewHolder.get(convertView, R.id.reflux_item_step);
        LinearLayout linearLayout = (LinearLayout) ViewHolder.get(convertView, R.id.lin_reflux_item);
        if (data != null) {
            // Glide loads the image URL into the drawee view, replacing any image left from a
            // reused row.
            Glide.with(context)
                    .load(data.getImg())
                    .into(img);
            name.setText(data.getClothing_name());
            // There is no separator between the label and the code, so code A12 shows as
            // "衣物编码A12".
            clothesNumber.setText("衣物编码" + data.getClothing_number());
            clothInfo.setText(data.getBackflow_cause());
            // When there are photos, a new inner adapter is built per bind; otherwise the adapter
            // is set to null, so a reused row does not show the last record's photos.
            if (data.getUrl() != null && data.getUrl().size() > 0) {
                OfflineRefluxInnerAdapter adapter = new OfflineRefluxInnerAdapter(context, data.getUrl());
                gv.setAdapter(adapter);
            } else {
                gv.setAdapter(null);
            }
            step.setText(data.getBackflow_status());
            // The click listener is set again on every bind with the current position, so a reused
            // row reports its new position.
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onSelect(ListviewPosition);
                    }

                }
            });
            // The adapter only reads isSelect and never changes it. The mark changes only after
            // the listener updates the record's flag and the row is bound again.
            if (data.isSelect) {
                select.setSelected(true);
            } else {
                select.setSelected(false);
            }

        }
    }

    @Override
    protected int getResourceId(int viewType) {
        return R.layout.reflux_item;
    }
}
