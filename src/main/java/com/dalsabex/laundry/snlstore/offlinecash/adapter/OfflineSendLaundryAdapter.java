/*
 * Binds offline send-laundry items into selectable rows that show the garment's clean number and
 * name. Tapping the row layout sends the row position to SelectListener, and the check image's
 * selected state mirrors each record's isSelect flag. The adapter never changes that flag itself.
 */
package com.dalsabex.laundry.snlstore.offlinecash.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.adapter.BaseAdapterNew;
import com.common.adapter.ViewHolder;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.network.entity.OfflineSendLaundryEntity;

import java.util.List;

public class OfflineSendLaundryAdapter extends BaseAdapterNew<OfflineSendLaundryEntity.OfflineSendLaundryDatas> {
    public interface SelectListener {
        void onSelect(int position);
    }


    /**
     * Read at click time; while it is null, taps are ignored.
     */
    private SelectListener selectListener;

    public void setSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;

    }

    public OfflineSendLaundryAdapter(Context context, List<OfflineSendLaundryEntity.OfflineSendLaundryDatas> list) {
        super(context, list);
    }

    @Override
    protected void setViewData(View convertView, final int ListviewPosition) {
        OfflineSendLaundryEntity.OfflineSendLaundryDatas data = getItem(ListviewPosition);
        ImageView select = (ImageView) ViewHolder.get(convertView, R.id.iv_item_select);
        TextView orderNum = (TextView) ViewHolder.get(convertView, R.id.tv_order_num);
        TextView clothesName = (TextView) ViewHolder.get(convertView, R.id.item_clothes_name);
        LinearLayout linearLayout = (LinearLayout) ViewHolder.get(convertView, R.id.ll_item_flow_list);
        if (data != null) {
            // The view with id tv_order_num shows the garment's clean number.
            orderNum.setText(data.getCleanNumber());
            clothesName.setText(data.getName());
            // The listener is set again on each bind, so a reused row passes on its current
            // position and not the one it was first created for.
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectListener != null) {
                        selectListener.onSelect(ListviewPosition);
                    }
                }
            });
            // The check image is set both ways, so a reused row drops the previous record's
            // selection. It changes only when the flag is updated and the row is bound again.
            if (data.isSelect) {
                select.setSelected(true);
            } else {
                select.setSelected(false);
            }
        }
    }

    @Override
    protected int getResourceId(int viewType) {
        return R.layout.offline_send_laundry_item;
    }
}
