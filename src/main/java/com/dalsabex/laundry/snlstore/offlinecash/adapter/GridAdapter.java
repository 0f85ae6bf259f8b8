package com.dalsabex.laundry.snlstore.offlinecash.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalsabex.laundry.snlstore.offlinecash.entity.GridEntity;

import java.util.List;

/**
 * The 格架 (rails) to choose from, by name, in a Spinner.
 */
public class GridAdapter extends BaseAdapter {
	Context context;
	List<GridEntity.ResultBean.GridBean> mlist;

	public GridAdapter(Context context, List<GridEntity.ResultBean.GridBean> mlist) {
		this.context = context;
		this.mlist = mlist;
	}

	@Override
	public int getCount() {
		return mlist.size();
	}

	@Override
	public Object getItem(int position) {
		return mlist.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
		}
		((TextView) convertView).setText(mlist.get(position).getName());
		return convertView;
	}
}
