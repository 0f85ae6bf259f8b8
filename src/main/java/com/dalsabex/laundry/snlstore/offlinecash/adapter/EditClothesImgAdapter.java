/*
 * Drives the photo grid for one garment. It shows each stored file path as an image with a delete
 * button, followed by an add-photo placeholder tile, with at most three tiles in total. A tap on a
 * delete button sends the photo's position to the DeletePhotoListener. A tap on a tile itself goes
 * to whatever item click listener the grid has.
 */
package com.dalsabex.laundry.snlstore.offlinecash.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.common.adapter.BaseAdapterNew;
import com.common.adapter.ViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalsabex.laundry.snlstore.R;

import java.util.List;

public class EditClothesImgAdapter extends BaseAdapterNew<String> {
    private DeletePhotoListener listener;
    /**
     * This is the same list passed to the base class, and it decides both the tile count and
     * whether each position is a photo or the placeholder.
     */
    private List<String> mDatas;
    public EditClothesImgAdapter(Context context, List<String> datas) {
        super(context, datas);
        this.mDatas = datas;
    }

    public void setDeletePhotoListener(DeletePhotoListener listener) {
        this.listener = listener;
    }

    /**
     * A placeholder tile is added while fewer than three photos exist: 0 photos give 1 tile, 2
     * photos give 3 tiles, and 3 or more give 3 tiles with no placeholder and only the first three
     * photos shown.
     */
    @Override
    public int getCount() {
        if (mDatas.size() < 3) {
            return mDatas.size() + 1;
        } else {
            return 3;
        }
    }

    @Override
    protected void setViewData(View convertView, final int position) {
        SimpleDraweeView ivClothesImg = ViewHolder.get(convertView, R.id.iv_clothes_img);
        ImageView mDeletePhoto = ViewHolder.get(convertView, R.id.iv_reflux_delete_photo);
        // With no photos the only tile is the placeholder, so its image is set directly and the
        // delete button is hidden.
        if (mDatas.size() == 0) {
            ivClothesImg.setImageResource(R.drawable.plus_photo);
            mDeletePhoto.setVisibility(View.GONE);
        } else {
            if (position < mDatas.size()) {
                Glide.with(getContext()).load(Uri.parse("file://" + mDatas.get(position))).diskCacheStrategy(DiskCacheStrategy.NONE).thumbnail(0.3f).dontAnimate().into(ivClothesImg);
                mDeletePhoto.setVisibility(View.VISIBLE);
                // The listener is reset on every bind, so it reports the photo position now shown.
                mDeletePhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onDelete(position);
                        }
                    }
                });
            } else if (position == mDatas.size()) {
                Glide.with(getContext()).load(R.drawable.plus_photo).diskCacheStrategy(DiskCacheStrategy.NONE).thumbnail(0.3f).dontAnimate().into(ivClothesImg);
                mDeletePhoto.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected int getResourceId(int viewType) {
        return R.layout.reflux_clothes_img_item;
    }

    public interface DeletePhotoListener {
        void onDelete(int position);
    }
}
