/*
 * Backs a popup list of strings. Only the row whose index was last passed to setChoiced gets the
 * highlight background and text color; every other row gets the plain ones. Each getView call
 * reads lastClick again, so the caller sets the choice and then refreshes the list to move the
 * highlight.
 */
package com.dalsabex.laundry.snlstore.setting.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalsabex.laundry.snlstore.R;

import java.util.List;

/**
 * 弹出列表的适配器，选中项高亮显示
 */

public class ClothTypeAdapter extends BaseAdapter {

    Context context;
    List<String> mlist;
    /**
     * The value -1 matches no position, so no row is highlighted until setChoiced is called.
     */
    int lastClick = -1;

    public ClothTypeAdapter(Context context, List<String> mlist){
        this.context = context;
        this.mlist = mlist;
    }

    public void setChoiced(int lastPosition){
        this.lastClick = lastPosition;
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public Object getItem(int position) {
        // Always returns null, so callers read the strings from mlist.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_popup_list, null);
        ViewHolder viewHolder = new ViewHolder();
        viewHolder.item_text = (TextView) view.findViewById(R.id.item_text);
        view.setTag(viewHolder);
        // Only an exact index match is highlighted; an index outside the list highlights nothing.
        if (lastClick == position){
            viewHolder.item_text.setBackground(context.getResources().getDrawable(R.drawable.green_drawable));
            viewHolder.item_text.setTextColor(Color.parseColor("#09b1b0"));
        }else {
            viewHolder.item_text.setBackground(context.getResources().getDrawable(R.drawable.params_drawable));
            viewHolder.item_text.setTextColor(Color.parseColor("#252525"));
        }
        viewHolder.item_text.setText(mlist.get(position));
        return view;
    }

    public static class ViewHolder{
        TextView item_text;
    }

}
