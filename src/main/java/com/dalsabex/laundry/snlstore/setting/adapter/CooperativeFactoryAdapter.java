/*
 * Lists cooperating factories with logo, name, accept id, phone and address, plus a status icon
 * whose selected state follows each item's isSelect flag. The icon is shown only in add mode,
 * fixed at construction, or in delete mode, switched through isDelete. Tapping the icon passes the
 * icon and its position to the registered listener, which decides what the tap means. It fills the
 * layout and bind hooks of BaseAdapterNew.
 */
package com.dalsabex.laundry.snlstore.setting.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.adapter.BaseAdapterNew;
import com.common.adapter.ViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.network.entity.CooperativeFactoryEntities;

import java.util.List;

public class CooperativeFactoryAdapter extends BaseAdapterNew<CooperativeFactoryEntities.CooperativeFactoryResults> {

    private ShowViewListener showViewListener;
    /**
     * Delete mode; switched by isDelete, which then rebinds the visible rows.
     */
    private boolean isDel;

    /**
     * Add mode; set once in the constructor and kept for the adapter's lifetime.
     */
    private boolean isAdd;

    public CooperativeFactoryAdapter(Context context, List<CooperativeFactoryEntities.CooperativeFactoryResults> list, boolean isAdd) {
        super(context, list);
        this.isAdd = isAdd;
    }

    public void setShowView(ShowViewListener showViewListener) {
        this.showViewListener = showViewListener;
    }

    public void isDelete(boolean isDel) {
        this.isDel = isDel;
        // Rebinds the rows so the icon's visibility follows the new mode.
        notifyDataSetChanged();
    }

    @Override
    protected void setViewData(View view, final int position) {
        CooperativeFactoryEntities.CooperativeFactoryResults data = getItem(position);
        final ImageView cooperativeStoreStatus = ViewHolder.get(view, R.id.cooperative_store_status);
        SimpleDraweeView cooperativeStoreImg = ViewHolder.get(view, R.id.cooperative_store_img);
        TextView cooperativeStoreName = ViewHolder.get(view, R.id.cooperative_store_name);
        TextView cooperativeStoreNum = ViewHolder.get(view, R.id.cooperative_store_num);
        TextView cooperativeStorePhone = ViewHolder.get(view, R.id.cooperative_store_phone);
        TextView cooperativeStoreAddress = ViewHolder.get(view, R.id.cooperative_store_address);

        // The icon is hidden only when both flags are false; for example, isAdd false with isDel
        // true shows it.
        if (!isDel && !isAdd) {
            cooperativeStoreStatus.setVisibility(View.GONE);
        } else {
            cooperativeStoreStatus.setVisibility(View.VISIBLE);
        }
        // The listener is attached again on every bind, so each click reports the position of the
        // row's latest bind.
        cooperativeStoreStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (showViewListener != null) {
                    // The icon is passed along so the listener can change its selected state
                    // directly.
                    showViewListener.onSelected(cooperativeStoreStatus, position);
                }
            }
        });

        // A null item leaves the text and image fields unset for this bind.
        if (data != null) {
            // The logo string is parsed into a URI, which the Fresco drawee view then loads.
            cooperativeStoreImg.setImageURI(Uri.parse(data.getmLogo()));
            cooperativeStoreName.setText(data.getmName());
            cooperativeStoreNum.setText(data.getAcceptId());
            cooperativeStorePhone.setText(data.getPhoneNumber());
            cooperativeStoreAddress.setText(data.getmAddress());
            // The selected state is read from the item on each bind, so the listener must update
            // isSelect for a change to last through later binds.
            if (data.isSelect) {
                cooperativeStoreStatus.setSelected(true);
            } else {
                cooperativeStoreStatus.setSelected(false);
            }
        }
    }

    @Override
    protected int getResourceId(int viewType) {
        return R.layout.cooperative_factory_item;
    }

    /**
     * Implemented by the host to react to a tap on a row's status icon.
     */
    public interface ShowViewListener {
        void onSelected(ImageView v, int position);
    }

}
