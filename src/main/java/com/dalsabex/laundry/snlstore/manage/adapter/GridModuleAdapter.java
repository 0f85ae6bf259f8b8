/*
 * Fills grid cells with the aname text of staff entries and highlights one chosen cell.
 * setSeclection stores the chosen index in clickTemp, and getView compares each position against
 * it, so the highlight only moves when cells are bound again. Recycled cells keep their text view
 * as the view tag to skip repeated lookups.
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

public class GridModuleAdapter extends BaseAdapter {
    private Context context;
    /**
     * Holds the text view of whichever cell was bound last, since getView overwrites it on every
     * call.
     */
    TextView kind;
    private List<OperatorEntity.ResultBean.StaffBean> list;
    /**
     * -1 matches no position, so no cell is highlighted until a selection is set.
     */
    private int clickTemp = -1;

    public GridModuleAdapter(Context context,
                             List<OperatorEntity.ResultBean.StaffBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setSeclection(int position) {
        clickTemp = position;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int index) {
        return list.get(index);
    }

    @Override
    public long getItemId(int index) {
        return index;
    }

    @Override
    public View getView(int index, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(
                    R.layout.item_module, null);
            kind = (TextView) view.findViewById(R.id.gname);

            // A recycled cell returns this tag in the else branch, saving a findViewById.
            view.setTag(kind);
        } else {
            kind = (TextView) view.getTag();
        }
        kind.setText(list.get(index).getAname());
        // 选中项高亮显示
        if (clickTemp == index) {
            kind.setBackgroundResource(R.drawable.yellow_but);
            kind.setTextColor(Color.parseColor("#f56357"));
        } else {
            kind.setBackgroundResource(R.drawable.module_kinds);
            kind.setTextColor(Color.parseColor("#333333"));
        }
        return view;
    }
}
