/*
 * Shows operator staff as grid cells labelled "name(id)". The one position passed to setSeclection
 * gets a yellow background and red text, and all other cells use the default style. Cells are
 * recycled by storing the label TextView as the cell's tag.
 */
package com.dalsabex.laundry.snlstore.manage.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.network.entity.OperatorEntity;

import java.util.List;

public class MyGridAdapter extends BaseAdapter {
    private Context context;
    private List<OperatorEntity.ResultBean.StaffBean> list;


    /**
     * Holds the label of the cell being bound and is reassigned at the start of each getView call.
     */
    TextView kind;

    public MyGridAdapter(Context context, List<OperatorEntity.ResultBean.StaffBean> list) {

        this.context = context;
        this.list = list;
    }

    /**
     * -1 matches no position, so no cell is highlighted until a selection is set.
     */
    private int clickTemp = -1;

    //标识选择的Item

    public void setSeclection(int position) {

        // Nothing is redrawn here; cells pick up the new index the next time getView runs for
        // them.
        clickTemp = position;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_module, null);
            kind = (TextView) convertView.findViewById(R.id.gname);
            // The tag lets a recycled cell skip findViewById on later binds.
            convertView.setTag(kind);
        } else {
            kind = (TextView) convertView.getTag();
        }
        // A staff member named Ann with id 7 shows as "Ann(7)".
        kind.setText(list.get(position).getAname()+"("+list.get(position).getId()+")");
        // Both branches set the background and the text colour, so a recycled cell never keeps the
        // highlight from its previous position.
        if (clickTemp == position) {
            kind.setBackgroundResource(R.drawable.yellow_but);
            kind.setTextColor(Color.parseColor("#f56357"));
        } else {
            kind.setBackgroundResource(R.drawable.module_kinds);
            kind.setTextColor(Color.parseColor("#333333"));
        }
        return convertView;
    }

}
