/*
 * Supplies one row per element of an untyped list for a clothing-detail list. Each row is inflated
 * fresh, its text views are looked up and stored in a holder set as the view's tag, and then every
 * one of them is set to empty text. No data from the list element is written into the row. getItem
 * still returns the element, so code handling a row can get it by position.
 */
package com.dalsabex.laundry.snlstore.offlinecash.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalsabex.laundry.snlstore.R;

import java.util.List;

public class ClotheDetailAdapter extends BaseAdapter {
    Context context;
    /**
     * Untyped: any element type works, because only size() and get() are called on it.
     */
    List mlist;

    public ClotheDetailAdapter(Context context, List mlist) {
        this.context = context;
        this.mlist = mlist;
    }

    @Override
    public int getCount() {
        // The row count follows the list directly, so the list must be non-null before the adapter
        // is attached to a view.
        return mlist.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the real element, so a click handler can fetch it by the position it receives.
        return mlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new view is inflated on each call, and convertView is not reused.
        convertView = LayoutInflater.from(context).inflate(R.layout.item_clothe_detail, null);
        ViewHolder viewHolder = new ViewHolder();
        viewHolder.tv_take_clothes_detail_name = (TextView) convertView.findViewById(R.id.tv_take_clothes_detail_name);
        viewHolder.tv_take_clothes_detail_brand = (TextView) convertView.findViewById(R.id.tv_take_clothes_detail_brand);
        viewHolder.tv_take_clothes_detail_clothesnum = (TextView) convertView.findViewById(R.id.tv_take_clothes_detail_clothesnum);
        viewHolder.tv_take_clothes_detail_defect = (TextView) convertView.findViewById(R.id.tv_take_clothes_detail_defect);
        viewHolder.tv_take_clothes_detail_estimates = (TextView) convertView.findViewById(R.id.tv_take_clothes_detail_estimates);
        viewHolder.tv_take_clothes_detail_gridnum = (TextView) convertView.findViewById(R.id.tv_take_clothes_detail_gridnum);
        viewHolder.tv_take_clothes_detail_processprice = (TextView) convertView.findViewById(R.id.tv_take_clothes_detail_processprice);
        convertView.setTag(viewHolder);
        // Each field is cleared explicitly, so the row shows blank text whatever default text the
        // layout has.
        viewHolder.tv_take_clothes_detail_name.setText("");
        viewHolder.tv_take_clothes_detail_brand.setText("");
        viewHolder.tv_take_clothes_detail_clothesnum.setText("");
        viewHolder.tv_take_clothes_detail_defect.setText("");
        viewHolder.tv_take_clothes_detail_estimates.setText("");
        viewHolder.tv_take_clothes_detail_gridnum.setText("");
        viewHolder.tv_take_clothes_detail_processprice.setText("");
        return convertView;
    }

    /**
     * Caches the looked-up text views and is stored as the row's tag.
     */
    public class ViewHolder {
        private TextView tv_take_clothes_detail_name, tv_take_clothes_detail_brand, tv_take_clothes_detail_clothesnum,
                tv_take_clothes_detail_gridnum, tv_take_clothes_detail_defect, tv_take_clothes_detail_estimates,
                tv_take_clothes_detail_processprice;

    }
}
