/*
 * Binds each clothing item of a single take-out to a row with its name, a status label, its put
 * number and a selection icon. Taps on the icon are not handled here. They are passed by row
 * position to the SelectListener, and the icon's look changes only after the listener's owner
 * updates the item's isSelect flag and the list is rebound, when setViewData draws the new state.
 */
package com.dalsabex.laundry.snlstore.offlinecash.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.adapter.BaseAdapterNew;
import com.common.adapter.ViewHolder;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.offlinecash.entity.SingleTakeClothesEntity;

import java.util.List;

public class SingleTakeClothesAdapter extends BaseAdapterNew<SingleTakeClothesEntity> {
    /**
     * Optional and may stay null, in which case taps on the icon do nothing.
     */
    private SelectListener selectListener;
    public SingleTakeClothesAdapter(Context context, List<SingleTakeClothesEntity> datas) {
        super(context, datas);
    }

    public void setSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;
    }

    @Override
    protected void setViewData(View convertView, final int position) {
        SingleTakeClothesEntity item = getItem(position);
        ImageView select = ViewHolder.get(convertView, R.id.single_take_clothes_select);
        TextView name = ViewHolder.get(convertView, R.id.single_take_clothes_name);
        TextView status = ViewHolder.get(convertView, R.id.single_take_clothes_status);
        TextView num = ViewHolder.get(convertView, R.id.single_take_clothes_num);
        if (item != null) {
            name.setText(item.getName());
            // Maps the status code string to a Chinese label, so an item with code 51 shows 熨烫中. A
            // code not listed here sets no text.
            switch (item.getStatus()) {
                case "0": // 下单收衣项目
                    status.setText("下单收衣项目");
                    break;
                case "3":
                    status.setText("清洗中");
                    break;
                case "50":
                    status.setText("烘干中");
                    break;
                case "51":
                    status.setText("熨烫中");
                    break;
                case "52":
                    status.setText("质检中");
                    break;
                case "90":
                    status.setText("洗护完成");
                    break;
                case "91":
                    status.setText("已上挂");
                    break;
                case "100":
                    status.setText("用户已取走");
                    break;
            }
            num.setText(item.getPutNumber());
            // The handler captures this row's position and reads selectListener only when clicked,
            // so a listener set after binding still gets taps.
            select.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectListener != null) {
                        selectListener.onSelect(position);
                    }
                }
            });
            // Both branches are needed because rows are reused: a recycled row's old selected
            // state must be overwritten.
            if (item.isSelect) {
                select.setSelected(true);
            } else {
                select.setSelected(false);
            }
        }
    }

    @Override
    protected int getResourceId(int position) {
        return R.layout.single_take_clothes_item;
    }

    /**
     * Reports which row's icon was tapped, as an index into the adapter's list.
     */
    public interface SelectListener {
        void onSelect(int position);
    }
}
