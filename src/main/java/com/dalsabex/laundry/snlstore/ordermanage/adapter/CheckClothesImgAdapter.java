package com.dalsabex.laundry.snlstore.ordermanage.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.common.adapter.BaseAdapterNew;
import com.common.adapter.ViewHolder;
import com.dalsabex.laundry.snlstore.R;

import java.util.List;

/**
 * 衣物照片格: at most three photos of a clothes item, then one cell that adds a photo (none yet) or
 * opens the photo actions.
 */
public class CheckClothesImgAdapter extends BaseAdapterNew<String> {

    private static final int MAX_SHOWN = 3;
    private List<String> imgs;

    public CheckClothesImgAdapter(Context context, List<String> imgs) {
        super(context, imgs);
        this.imgs = imgs;
    }

    @Override
    public int getCount() {
        return Math.min(imgs.size(), MAX_SHOWN) + 1;
    }

    @Override
    protected void setViewData(View convertView, int position) {
        ImageView img = ViewHolder.get(convertView, R.id.iv_check_clothes_img);
        Glide.clear(img);
        if (position < Math.min(imgs.size(), MAX_SHOWN)) {
            Glide.with(getContext()).load(imgs.get(position)).into(img);
        } else {
            img.setImageResource(R.drawable.plus_photo);
        }
    }

    @Override
    protected int getResourceId(int position) {
        return R.layout.check_clothes_img_item;
    }
}
