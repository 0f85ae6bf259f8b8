package com.dalsabex.laundry.snlstore.offlinecash.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalsabex.laundry.snlstore.offlinecash.entity.PutNumberEntity;

import java.util.List;

/**
 * The 挂位 (slots of a rail) to choose from, by name, in a Spinner.
 */
public class PutNumberAdapter extends BaseAdapter {
	Context context;
	List<PutNumberEntity.ResultBean.ListBean> mlist;

	public PutNumberAdapter(Context context, List<PutNumberEntity.ResultBean.ListBean> mlist) {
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
