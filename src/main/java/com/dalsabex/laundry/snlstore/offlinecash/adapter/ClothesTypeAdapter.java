/*
 * Lists service types by name with at most one highlighted choice. The row at lastClick gets the
 * highlight drawable and text color, and every other row gets the plain ones. setChoiced only
 * records the index, so the caller must refresh the list to repaint it.
 */
package com.dalsabex.laundry.snlstore.offlinecash.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.offlinecash.entity.ServerTypeEntity;

import java.util.List;

public class ClothesTypeAdapter extends BaseAdapter {
    Context context;
    /**
     * The type names come from this list, which must stay non-null while the adapter is attached.
     */
    List<ServerTypeEntity.ResultBean.TypeBean> mlist;
    /**
     * -1 matches no position, so no row is highlighted at first.
     */
    int lastClick = -1;

    public ClothesTypeAdapter(Context context, List<ServerTypeEntity.ResultBean.TypeBean> mlist) {
        this.context = context;
        this.mlist = mlist;
    }

    public void setChoiced(int position) {
        lastClick = position;
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public Object getItem(int position) {
        // Always null, so callers must read the chosen type from their own list using the clicked
        // position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call, so the style is set from scratch for each
        // position.
        convertView = LayoutInflater.from(context).inflate(R.layout.item_popup_list, null);
        ViewHolder viewHolder = new ViewHolder();
        viewHolder.item_text = (TextView) convertView.findViewById(R.id.item_text);
        convertView.setTag(viewHolder);
        // For example, after setChoiced(0) only the first row gets the highlight style.
        if (lastClick == position) {
            viewHolder.item_text.setBackground(context.getResources().getDrawable(R.drawable.green_drawable));
            viewHolder.item_text.setTextColor(Color.parseColor("#09b1b0"));
        }else {
            viewHolder.item_text.setBackground(context.getResources().getDrawable(R.drawable.params_drawable));
            viewHolder.item_text.setTextColor(Color.parseColor("#252525"));
        }
        viewHolder.item_text.setText(mlist.get(position).getName());
        return convertView;
    }

    /**
     * Because it is static, the holder keeps no reference to the adapter instance.
     */
    public static class ViewHolder {
        TextView item_text;
    }
}
