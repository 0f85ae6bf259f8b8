/*
 * Binds each LaundryEntity.ResultBean to a row of the offline_wash_item layout through
 * BaseAdapterNew, which takes the layout from getResourceId and fills it in setViewData. Each bind
 * writes the garment's number, name, forecast and remark, and puts the item's images in a
 * CheckClothesImgAdapter grid inside the row. Taps on the grid, the forecast and remark texts and
 * the row body go to the listener interfaces that the screen has registered through the setters. A
 * listener that was never set turns its tap into a no-op.
 */
package com.dalsabex.laundry.snlstore.offlinecash.adapter;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.adapter.BaseAdapterNew;
import com.common.adapter.ViewHolder;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.offlinecash.entity.LaundryEntity;
import com.dalsabex.laundry.snlstore.ordermanage.adapter.CheckClothesImgAdapter;
import com.dalsabex.laundry.snlstore.view.WrapHeightGridView;

import java.util.ArrayList;
import java.util.List;

public class OfflineWashAdapter extends BaseAdapterNew<LaundryEntity.ResultBean> {

    /**
     * Used for resource lookups and to build each row's image grid adapter.
     */
    private Context context;
    private List<String> temp = new ArrayList<>();
    /**
     * Each listener field starts null and is optional, and every call site checks it before
     * calling.
     */
    private SelectListener selectListener;
    private EditPositionListener editPositionListener;
    private ShowBigPhotoListener showBigPhotoListener;
    private EditPhotoListener editPhotoListener;
    private AddPhotoListener addPhotoListener;

    public OfflineWashAdapter(Context context, List<LaundryEntity.ResultBean> list) {
        super(context, list);
        this.context = context;
    }

    public void setSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public void setEditPositionListener(EditPositionListener editPositionListener) {
        this.editPositionListener = editPositionListener;
    }

    public void setShowBigPhotoListener(ShowBigPhotoListener showBigPhotoListener) {
        this.showBigPhotoListener = showBigPhotoListener;
    }

    public void setEditPhotoListener(EditPhotoListener editPhotoListener) {
        this.editPhotoListener = editPhotoListener;
    }

    public void setAddPhotoListener(AddPhotoListener addPhotoListener) {
        this.addPhotoListener = addPhotoListener;
    }

    @Override
    protected void setViewData(View convertView, final int position) {
        LaundryEntity.ResultBean bean = getItem(position);
        final ImageView iv_item_select = ViewHolder.get(convertView, R.id.iv_item_select);
        TextView tv_clothes_clean_num = ViewHolder.get(convertView, R.id.tv_clothes_clean_num);
        TextView item_clothes_name = ViewHolder.get(convertView, R.id.item_clothes_name);
        TextView tv_washestimates = ViewHolder.get(convertView, R.id.tv_washestimates);
        TextView tv_problemdesc = ViewHolder.get(convertView, R.id.tv_problemdesc);
        LinearLayout ll_item_flow_list = ViewHolder.get(convertView, R.id.ll_item_flow_list);
        final WrapHeightGridView check_clothes_img = ViewHolder.get(convertView, R.id.check_clothes_img);

        if (bean != null) {
            tv_clothes_clean_num.setText(bean.getClothing_number());
            item_clothes_name.setText(bean.getClothing_name());
            tv_washestimates.setText(bean.getForecast());
            tv_problemdesc.setText(bean.getRemark());
            // The grid's click handler chooses a callback from the size of this list and the
            // tapped cell index pos.
            final List<String> imgs = bean.getImg();
            check_clothes_img.setAdapter(new CheckClothesImgAdapter(context, imgs));
            check_clothes_img.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                    // With no images, a tap on any cell calls the add-photo listener for this row.
                    if (imgs.size() == 0) {
                        //  add_clothes_img 列表点击回调
                        if (addPhotoListener != null)
                            addPhotoListener.onAddPhotoClick(position);
                    } else if (imgs.size() >= 4) {
                        // with four or more images the fourth cell opens the photo editor
                        if (pos == 3) {
                            if (editPhotoListener != null)
                                editPhotoListener.onEditPhotoClick(position);
                        } else {
                            // Every other cell passes its index on as the image index, along with
                            // the row position, so a tap on pos 1 asks for image 1.
                            if (showBigPhotoListener != null)
                                showBigPhotoListener.onShowBigPhoto(position, pos);
                        }
                    } else {
                        // With one to three images, cells 0 to size-1 show that image and the cell
                        // at index size goes to the photo editor. For example, with two images pos
                        // 2 edits, and any later cell does nothing.
                        if (pos < imgs.size()) {
                            if (showBigPhotoListener != null)
                                showBigPhotoListener.onShowBigPhoto(position, pos);
                        } else if (pos == imgs.size()) {
                            if (editPhotoListener != null)
                                editPhotoListener.onEditPhotoClick(position);
                        }
                    }
                }
            });
            // isState only picks the icon drawable; the selected flag on the same ImageView comes
            // from isSelect further down.
            if (bean.isState()) {
                iv_item_select.setImageDrawable(context.getResources().getDrawable(R.drawable.add_item_select_nor));
            } else {
                iv_item_select.setImageDrawable(context.getResources().getDrawable(R.drawable.add_item_selector));
            }

            // Text colors are reapplied on each bind that has a non-null bean.
            tv_clothes_clean_num.setTextColor(context.getResources().getColor(R.color.black_text));
            item_clothes_name.setTextColor(context.getResources().getColor(R.color.black_text));
        }

        tv_washestimates.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editPositionListener != null)
                    editPositionListener.onEditAssess(position);
            }
        });
        tv_problemdesc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editPositionListener != null)
                    editPositionListener.onEditQuestion(position);
            }
        });
        // A tap on the row body gives the select listener both the position and the icon view, so
        // the listener can change the icon itself.
        ll_item_flow_list.setOnClickListener(new View.OnClickListener() {
            @Override
              public void onClick(View v) {
                if (selectListener != null)
                    selectListener.onSelect(position, iv_item_select);
            }
        });
        // Setting the flag in both branches keeps a row view that is bound again from carrying
        // over the selected state of the item it showed before.
        if (bean.isSelect) {
            iv_item_select.setSelected(true);
        } else {
            iv_item_select.setSelected(false);
        }
    }

    /**
     * Every row uses the same layout, whatever its position.
     */
    @Override
    protected int getResourceId(int position) {
        return R.layout.offline_wash_item;
    }

    /**
     * onEditAssess fires from the forecast text and onEditQuestion from the remark text, and each
     * receives the row position.
     */
    public interface EditPositionListener {
        void onEditAssess(int position);

        void onEditColor(int position);

        void onEditQuestion(int position);
    }

    /**
     * posi is the row position, and pos is the tapped cell index in that row's image grid.
     */
    public interface ShowBigPhotoListener{
         void onShowBigPhoto(int posi, int pos);
    }

    public interface EditPhotoListener{
         void onEditPhotoClick(int position);
    }
    public interface AddPhotoListener{
         void onAddPhotoClick(int position);
    }

    public interface SelectListener {
        void onSelect(int position, ImageView imageView);
    }
}
