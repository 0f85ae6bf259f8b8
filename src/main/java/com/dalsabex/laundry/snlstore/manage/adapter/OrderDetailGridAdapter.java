/*
 * Shows a grid of order images. Each item is a string that is parsed as a URI and passed to a
 * Fresco SimpleDraweeView. Every cell uses the same layout.
 */
package com.dalsabex.laundry.snlstore.manage.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.common.adapter.BaseAdapterNew;
import com.common.adapter.ViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalsabex.laundry.snlstore.R;

import java.util.List;

/**
 * desc: 水单信息显示适配器
 */
public class OrderDetailGridAdapter extends BaseAdapterNew<String> {


    public OrderDetailGridAdapter(Context context, List<String> mlist) {
        super(context, mlist);
    }

    @Override
    protected void setViewData(View view, int position) {
        final String img = getItem(position);
        // A null entry skips the bind, so the cell's image view gets no new URI for this position.
        if (img != null) {
            SimpleDraweeView imageView = ViewHolder.get(view, R.id.order_detail_grid_img);
            imageView.setImageURI(Uri.parse(img));
        }
    }

    @Override
    protected int getResourceId(int position) {
        // Position is ignored, so all cells share the single grid-cell layout.
        return R.layout.order_detail_grid;
    }
}
