/*
 * Fills each cell of an order-detail photo grid with one image, given a relative path string.
 * OfflineOrderDetailAdapter creates it per garment row.
 */
package com.dalsabex.laundry.snlstore.offlinecash.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.common.adapter.BaseAdapterNew;
import com.common.adapter.ViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.network.Constants;

import java.util.List;

public class OfflineOrderDetailGridAdapter extends BaseAdapterNew<String> {

    public OfflineOrderDetailGridAdapter(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    protected void setViewData(View convertView, int ListviewPosition) {
        String data = getItem(ListviewPosition);
        // A null path sets nothing, so a reused cell keeps its earlier image.
        if (data != null) {
            SimpleDraweeView img = (SimpleDraweeView) ViewHolder.get(convertView, R.id.order_detail_grid_img);
            // As in the order-detail rows, the base domain is put in front of the relative path.
            img.setImageURI(Uri.parse(Constants.Urls.URL_BASE_DOMAIN + data));
        }
    }

    @Override
    protected int getResourceId(int viewType) {
        return R.layout.offline_order_detail_grid_item;
    }
}
