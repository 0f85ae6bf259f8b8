/*
 * Binds LaundryEntity.ResultBean records to rows of the into_factory_inner_item layout, showing
 * clothing name, clothing number and status. Each row also has a select icon whose selected state
 * mirrors the record's isSelect flag. Each getView call inflates a fresh row and stores its holder
 * as the view tag. A tap anywhere on the row container goes to the SelectListener with the
 * position and that row's own select icon, so the caller can update both the record and the icon.
 */
package com.dalsabex.laundry.snlstore.offlinecash.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.offlinecash.entity.LaundryEntity;

import java.util.List;

public class IntoFactoryAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private List<LaundryEntity.ResultBean> groupData;

	public IntoFactoryAdapter(Context context, List<LaundryEntity.ResultBean> groupData) {
		this.groupData = groupData;
		inflater = LayoutInflater.from(context);
	}
	@Override
	public int getCount() {
		return groupData.size();
	}
	@Override
	public Object getItem(int position) {
		return null;
	}
	@Override
	public long getItemId(int position) {
		// Every row reports id 0, which matches hasStableIds returning false.
		return 0;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}
	public class ViewHolder {
		LinearLayout llItemIntoFactoryList;
		ImageView ivItemIntoFactorySelect;
		TextView intoFactoryItemClothesNum;
		TextView intoFactoryItemClothesName;
		TextView into_factory_item_grid_name;
	}
	public interface SelectListener{
		void onSelect(int position,ImageView selectImage);
	}

	private SelectListener listener;

	public void setSelectListener(SelectListener listener) {
		this.listener = listener;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder finalHolder;//声明类ViewHolder
		View itemView;//声明View对象
		itemView = inflater.inflate(R.layout.into_factory_inner_item, null);//通过LayoutInflater从xml文件获得View对象
		finalHolder = new ViewHolder();//ViewHolder的实例化
		//根据ID获取控件
		finalHolder.intoFactoryItemClothesName = itemView.findViewById(R.id.into_factory_item_clothes_name);
		finalHolder.llItemIntoFactoryList = itemView.findViewById(R.id.ll_item_into_factory_list);
		finalHolder.ivItemIntoFactorySelect = itemView.findViewById(R.id.iv_item_into_factory_select);
		finalHolder.intoFactoryItemClothesNum = itemView.findViewById(R.id.into_factory_item_clothes_num);
		finalHolder.into_factory_item_grid_name = itemView.findViewById(R.id.into_factory_item_grid_name);

		itemView.setTag(finalHolder);

		// The icon state is read from the record each time a row is built. A selection therefore
		// survives a rebuilt row only if the listener also updates isSelect, not just the icon.
		if (groupData.get(position).isSelect) {
			finalHolder.ivItemIntoFactorySelect.setSelected(true);
		} else {
			finalHolder.ivItemIntoFactorySelect.setSelected(false);
		}

		finalHolder.intoFactoryItemClothesName.setText(groupData.get(position).getClothing_name());
		finalHolder.intoFactoryItemClothesNum.setText(groupData.get(position).getClothing_number());
		// The status value is shown in the view whose id names a grid.
		finalHolder.into_factory_item_grid_name.setText(groupData.get(position).getStatus());

		finalHolder.llItemIntoFactoryList.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener!=null){
					// finalHolder is assigned once, so the anonymous listener can capture it and
					// hand over this row's own icon rather than another row's.
					listener.onSelect(position,finalHolder.ivItemIntoFactorySelect);
				}
			}
		});

		return itemView;
	}
}
