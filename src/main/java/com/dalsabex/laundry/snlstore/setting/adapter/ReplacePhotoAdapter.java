/*
 * Shows a list of replacement images, one per row. Glide loads each row's URL into the row's
 * ImageView. The caller's list is read by reference on every count and bind.
 */
package com.dalsabex.laundry.snlstore.setting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.setting.entity.ReplacePhotoBean;

import java.util.List;

/**
 * 图片替换列表适配器
 */

public class ReplacePhotoAdapter extends BaseAdapter {

    Context context;
    /**
     * Image entries whose getUrl values are loaded row by row.
     */
    List<ReplacePhotoBean.ResultBean.ListBean> mlist;

    public ReplacePhotoAdapter(Context context, List<ReplacePhotoBean.ResultBean.ListBean> mlist){
        this.context = context;
        this.mlist = mlist;
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the image entry.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call; the holder stored as the tag is not read back.
        View view = LayoutInflater.from(context).inflate(R.layout.item_replacephoto, null);
        ViewHolder viewHolder = new ViewHolder();
        viewHolder.imageView = (ImageView) view.findViewById(R.id.img_replacephoto);
        view.setTag(viewHolder);
        // Glide loads the image in the background, scoped to the given context, and sets it on the
        // view when it arrives.
        Glide.with(context).load(mlist.get(position).getUrl()).into(viewHolder.imageView);
        return view;
    }

    public class ViewHolder{
        ImageView imageView;
    }
}
