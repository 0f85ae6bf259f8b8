/*
 * Shows each photo of a reflux record's nested grid, parsing the string as a full URI.
 * OfflineRefluxAdapter creates one per row.
 */
package com.dalsabex.laundry.snlstore.offlinecash.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.common.adapter.BaseAdapterNew;
import com.common.adapter.ViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalsabex.laundry.snlstore.R;

import java.util.List;

public class OfflineRefluxInnerAdapter extends BaseAdapterNew<String> {

    public OfflineRefluxInnerAdapter(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    protected void setViewData(View convertView, int ListviewPosition) {
        String data = getItem(ListviewPosition);
        SimpleDraweeView img = (SimpleDraweeView) ViewHolder.get(convertView, R.id.iv_clothes_img);
        // There is no domain prefix here, unlike the order-detail grid, so the strings must
        // already be absolute URIs; a null string leaves the old image.
        if (data != null) {
            img.setImageURI(Uri.parse(data));
        }
    }

    @Override
    protected int getResourceId(int viewType) {
        return R.layout.offline_reflux_inner_item;
    }
}
