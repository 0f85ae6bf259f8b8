/*
 * Binds a list of HangOnEntity.ResultBean records to rows of the item_hangon layout, one row per
 * record. Each row shows the clothing number, the grid number, a combined clothing info line, and
 * the customer's name and mobile. getView builds each row from scratch and looks the record up by
 * position in the list passed to the constructor. A tap on the state view is passed on as that
 * position to the PositionListener. The listener is read at tap time, so it may be set before or
 * after rows are drawn.
 */
package com.dalsabex.laundry.snlstore.offlinecash.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.offlinecash.entity.HangOnEntity;

import java.util.List;

public class HangOnAdapter extends BaseAdapter{
	Context context;
	List<HangOnEntity.ResultBean> mlist;

	public HangOnAdapter(Context context, List<HangOnEntity.ResultBean> mlist) {
		this.context = context;
		this.mlist = mlist;
	}

	@Override
	public int getCount() {
		// Counts the caller's list directly, since the constructor keeps that list rather than a
		// copy, so the row count follows its current size.
		return mlist.size();
	}

	@Override
	public Object getItem(int position) {

		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public static class ViewHolder {
		TextView tv_hangon_clothes_code;//衣服编号
		TextView tv_hangon_clothes_number;//挂位号
		TextView tv_hangon_clothesinfo;//衣服信息
		TextView tv_hangon_name;//客户名字
		TextView tv_hangon_mobile;//客户mobile
		TextView tv_hangon_state;//界面状态
	}
	public interface PositionListener{
		void confirmOnClick(int position);
	}
	private PositionListener listener;
	public void setPositionListener(PositionListener listener) {
		this.listener = listener;
	}
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder finalHolder;//声明类ViewHolder
		View itemView;//声明View对象

		// Every call inflates a new row and never consults convertView, so each row gets its own
		// holder and its own click listener.
		itemView = LayoutInflater.from(context).inflate(R.layout.item_hangon, null);//通过LayoutInflater从xml文件获得View对象
		finalHolder = new ViewHolder();//ViewHolder的实例化
		//根据ID获取控件
		finalHolder.tv_hangon_clothes_code = itemView.findViewById(R.id.tv_hangon_clothes_code);
		finalHolder.tv_hangon_clothes_number = itemView.findViewById(R.id.tv_hangon_clothes_number);
		finalHolder.tv_hangon_clothesinfo = itemView.findViewById(R.id.tv_hangon_clothesinfo);
		finalHolder.tv_hangon_name = itemView.findViewById(R.id.tv_hangon_name);
		finalHolder.tv_hangon_mobile = itemView.findViewById(R.id.tv_hangon_mobile);
		finalHolder.tv_hangon_state = itemView.findViewById(R.id.tv_hangon_state);

			finalHolder.tv_hangon_clothes_code.setText(mlist.get(position).getClothing_number());//衣服编号
			finalHolder.tv_hangon_clothes_number.setText(mlist.get(position).getGrid_num());//挂位号
			// An empty color or sign becomes the 无 placeholder: for example, name Coat, color ""
			// and sign Stain give Coat | 无 | Stain.
			finalHolder.tv_hangon_clothesinfo.setText(mlist.get(position).getClothing_name() + " | "
					  + ("".equals(mlist.get(position).getClothing_color()) ?  "无" :mlist.get(position).getClothing_color()) + " | " + (!"".equals(mlist.get(position).getSign()) ? mlist.get(position).getSign() : "无"));//衣服信息
			finalHolder.tv_hangon_name.setText(mlist.get(position).getUser_name());//用户名字
			finalHolder.tv_hangon_mobile.setText(mlist.get(position).getUser_mobile());//用户电话

			finalHolder.tv_hangon_state.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// The null check lets rows render before any listener is set; a tap is simply
					// ignored until then.
					if (listener != null) {
						listener.confirmOnClick(position);
					}
				}
			});
		return itemView;
	}
}
