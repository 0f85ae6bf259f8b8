/*
 * Binds each order entry to a row of one shared layout. The row shows the visit time, address,
 * item count, total and order number, plus a nested grid of the order's work items. The
 * adapter-wide stage picks the action button's label and, from stage 3 on, hides the cancel
 * button. Row taps go to the current PositionListener with the row's position, and are dropped
 * while no listener is set.
 */
package com.dalsabex.laundry.snlstore.ordermanage.adapter;

import android.content.Context;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.adapter.BaseAdapterNew;
import com.common.adapter.ViewHolder;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.network.entity.OrderDisposeEntities;
import com.dalsabex.laundry.snlstore.offlinecash.adapter.OnlineOrderAdapter;

import java.util.ArrayList;
import java.util.List;

public class CategoryDisposeAdapter extends BaseAdapterNew<OrderDisposeEntities.ResultBean.OrderBean> {
	private List<OrderDisposeEntities.ResultBean.OrderBean> mDatas;
	/**
	 * Fixed per adapter, so every row shares one stage; values 0 to 3 get their own label and any
	 * other value falls to the last branch.
	 */
	private int stage;

	/**
	 * Each callback gets the adapter position captured when the row was bound.
	 */
	public interface PositionListener{
		void onGotoDetail(int position);
		void cancelOnClick(int position);
		void confirmOnClick(int position);
		void onTellClick(int position);
	}
	
	private PositionListener listener;
	
	/**
	 * Handlers read this field at click time, so a listener set after binding still gets clicks.
	 */
	public void setPositionListener(PositionListener listener){
		this.listener = listener;
	}
	
	public CategoryDisposeAdapter(Context context, List<com.dalsabex.laundry.snlstore.network.entity.OrderDisposeEntities.ResultBean.OrderBean> mDatas,
										 int stage) {
		super(context, mDatas);
		this.mDatas = mDatas;
		this.stage = stage;
	}

	@Override
	protected void setViewData(View convertView, final int position) {
		OrderDisposeEntities.ResultBean.OrderBean model = getItem(position);

		// The nested grid is made non-interactive, so it only displays work items.
		GridView gvOnlineOrder = ViewHolder.get(convertView, R.id.gv_online_order);
		gvOnlineOrder.setClickable(false);
		gvOnlineOrder.setPressed(false);
		gvOnlineOrder.setEnabled(false);

		TextView orderDisposePrice = ViewHolder.get(convertView, R.id.order_dispose_price);
		TextView orderNumber = ViewHolder.get(convertView, R.id.orderDisposeNumber);
		ImageView orderDisposeNumber = ViewHolder.get(convertView, R.id.order_dispose_number);
		TextView orderDisposeAddress = ViewHolder.get(convertView, R.id.order_dispose_address);
		TextView orderDisposeCancel = ViewHolder.get(convertView, R.id.order_dispose_cancel);
		TextView orderDisposeContactStore = ViewHolder.get(convertView, R.id.order_dispose_contact_store);

		LinearLayout ll_order_dispose = ViewHolder.get(convertView, R.id.ll_order_dispose);
		TextView tv_dispose_order_number = ViewHolder.get(convertView, R.id.order_number);

		if (model!=null){
			orderNumber.setText("预约上门时间："+model.getTime());
			orderDisposeAddress.setText("上门地址:"+model.getAddress());
			orderDisposeCancel.setText("取消预约");
			orderDisposePrice.setText("共"+model.getCount()+"件商品 合计约:"+model.getAmount()+"元");
			tv_dispose_order_number.setText("订单号:"+model.getOrdersn());

			// Copies the work items into a new list for the nested adapter; addAll throws if
			// getWork() returns null.
			List<OrderDisposeEntities.ResultBean.OrderBean.WorkBean> list = new ArrayList<>();
			list.addAll(model.getWork());
			// A fresh nested adapter is created on every bind, including when a row view is
			// reused.
			gvOnlineOrder.setAdapter(new OnlineOrderAdapter(getContext(),list));

			orderDisposeCancel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// position is the final parameter, so a reused view's new handlers report the
					// new position.
					if (listener!=null)
						listener.cancelOnClick(position);
				}
			});

			// the order stage this list shows picks the action button label
			if(stage==0){

				orderDisposeContactStore.setText("接单");
			}else if(stage==1){
				orderDisposeContactStore.setText("已上门");
			}else if(stage==2){
				orderDisposeContactStore.setText("收衣");
			}else if(stage==3){
				orderDisposeContactStore.setText("配送");
				// Cancel is hidden from stage 3 on; stages 0 to 2 leave its visibility as it was.
				orderDisposeCancel.setVisibility(View.INVISIBLE);
			}else{
				orderDisposeContactStore.setText("已完成");
				orderDisposeCancel.setVisibility(View.INVISIBLE);
			}

			orderDisposeContactStore.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (listener!=null)
						listener.confirmOnClick(position);
				}
			});

			ll_order_dispose.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (listener!=null)
						listener.onGotoDetail(position);
				}
			});

			orderDisposeNumber.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (listener!=null)
						listener.onTellClick(position);
				}
			});
		}
	}
	
	@Override
	protected int getResourceId(int position) {
		// Every row uses this layout whatever its position.
		return R.layout.category_dispose_item;
	}


}
