/*
 * Shows wash service types as a list of name tiles. The tile whose position equals lastClick gets
 * the highlight drawable and text colour, and every other tile gets the plain pair. The caller
 * marks a choice with setChoiced, which does not refresh the list itself, because getView reads
 * lastClick only when it builds a row.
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

public class WashServiceListAdapter extends BaseAdapter {

    Context context;
    List<WashServiceListBean.ResultBean.TypeBean> mlist;

    public WashServiceListAdapter(Context context,
                                  List<WashServiceListBean.ResultBean.TypeBean> list) {
        this.context = context;
        this.mlist = list;
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, boxed, not the TypeBean at that position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * -1 matches no position, so nothing is highlighted until setChoiced is called.
     */
    int lastClick = -1;

    public void setChoiced(int opt) {
        lastClick = opt;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view = LayoutInflater.from(context).inflate(R.layout.cloth_name,
                null);
        ViewHolder holder = new ViewHolder();
        holder.tv_clothname = (TextView) view.findViewById(R.id.tv_clothname);
        view.setTag(holder);
        // With lastClick 2, only the row at position 2 takes the first branch; the rows before and
        // after it fall to the plain style.
        if (lastClick == position) {
            holder.tv_clothname.setBackground(context.getResources().getDrawable(R.drawable.green_drawable));
            holder.tv_clothname.setTextColor(Color.parseColor("#09b1b0"));
        } else {
            holder.tv_clothname.setBackground(context.getResources().getDrawable(R.drawable.params_drawable));
            holder.tv_clothname.setTextColor(Color.parseColor("#252525"));
        }

        holder.tv_clothname.setText(mlist.get(position).getName());
        return view;
    }

    public class ViewHolder {
        TextView tv_clothname;
    }

}
