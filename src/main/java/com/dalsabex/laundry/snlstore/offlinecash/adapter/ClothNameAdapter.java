/*
 * Lists service items by name in a single-choice style. The row whose position equals lastClick
 * gets the highlight drawable and text color, and every other row gets the plain ones. setChoiced
 * only records the position, so callers must refresh the list afterwards to repaint it.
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
import com.dalsabex.laundry.snlstore.setting.entity.WashServiceListBean;

import java.util.List;

public class ClothNameAdapter extends BaseAdapter {
    Context context;
    /**
     * The constructor takes a raw List and assigns it here unchecked, so its elements must be
     * ServerBean instances or getView throws a ClassCastException.
     */
    List< WashServiceListBean.ResultBean.TypeBean.ServerBean> mlist;
    /**
     * Starts at -1, which matches no position, so no row is highlighted until setChoiced is
     * called.
     */
    int lastClick = -1;

    public ClothNameAdapter(Context context, List mlist) {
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
        // Returns the position itself, not the list element.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is not reused, so no styling carries
        // over from another position.
        convertView =  LayoutInflater.from(context).inflate(R.layout.cloth_name, null);
        ViewHolder viewHolder =new ViewHolder();
        viewHolder.tv_clothname = (TextView) convertView.findViewById(R.id.tv_clothname);
        convertView.setTag(viewHolder);
        // For example, after setChoiced(2) only the third row gets the highlight style.
        if (lastClick == position) {
            viewHolder.tv_clothname.setBackground(context.getResources().getDrawable(R.drawable.green_drawable));
            viewHolder.tv_clothname.setTextColor(Color.parseColor("#09b1b0"));
        }else {
            viewHolder.tv_clothname.setBackground(context.getResources().getDrawable(R.drawable.params_drawable));
            viewHolder.tv_clothname.setTextColor(Color.parseColor("#252525"));
        }
        viewHolder.tv_clothname.setText(mlist.get(position).getItem_name());
        return convertView;
    }
    public class ViewHolder{
        TextView tv_clothname;
    }
}
