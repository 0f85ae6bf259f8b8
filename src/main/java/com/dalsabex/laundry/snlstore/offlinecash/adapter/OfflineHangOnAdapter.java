/*
 * Binds offline hang-on clothing records to rows of the offline_hang_on_item layout. Each row
 * shows cleaning number, item name, wash forecast, problem text, a photo grid, a warning-colored
 * background and a select icon. setViewData fills the texts and gives the photo grid a
 * CheckClothesImgAdapter over the record's image list. It routes grid taps to the add, edit or
 * show-big photo listener according to image count and tapped index. It then colors the row from
 * the record's state and assist codes and wires the row container to SelectListener. Listeners are
 * registered through setters and read at tap time, so any of them may be left null and its taps
 * are then ignored.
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
import com.dalsabex.laundry.snlstore.network.entity.OfflineHangOnEntity;
import com.dalsabex.laundry.snlstore.ordermanage.adapter.CheckClothesImgAdapter;
import com.dalsabex.laundry.snlstore.view.WrapHeightGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：离线挂单adapter
 */
public class OfflineHangOnAdapter extends BaseAdapterNew<OfflineHangOnEntity.OfflineHangOnResult>{
    /**
     * Kept for building the photo grid adapter and for resolving color resources in setViewData.
     */
    private Context context;
    private SelectListener selectListener;
    private AddPhotoListener addPhotoListener;
    private EditPhotoListener editPhotoListener;
    private ShowBigPhotoListener showBigPhotoListener;
    private EditPositionListener editPositionListener;
    private List<String> temp = new ArrayList<>();

    public OfflineHangOnAdapter(Context context, List<OfflineHangOnEntity.OfflineHangOnResult> list) {
        super(context, list);
        this.context = context;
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

    public void setSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;
    }

    @Override
    protected void setViewData(View view, int position) {
        OfflineHangOnEntity.OfflineHangOnResult item = getItem(position);
        ImageView ivItemSelectHangOn = ViewHolder.get(view,R.id.iv_item_select_hang_on);
        TextView clean_sn = ViewHolder.get(view,R.id.tv_order_num_hang_on);
        TextView item_name = ViewHolder.get(view,R.id.item_clothes_name_hang_on);
        LinearLayout ll_select = ViewHolder.get(view, R.id.ll_item_select_hang_on);
        TextView tv_washestimates = ViewHolder.get(view,R.id.tv_washestimates);
        TextView tv_problemdesc = ViewHolder.get(view,R.id.tv_problemdesc);
        WrapHeightGridView check_clothes_img = ViewHolder.get(view, R.id.check_clothes_img);

        // A null record skips all binding, including the listeners set below.
        if (item!=null){
            clean_sn.setText(item.getCleanSn());
            item_name.setText(item.getItemName());
            tv_washestimates.setText(item.getForecast());
            tv_problemdesc.setText(item.getProblem());
            // The grid click listener below captures this list, and its size at tap time decides
            // how a tap is routed.
            List<String> imgs = item.getImage();

            check_clothes_img.setAdapter(new CheckClothesImgAdapter(context,imgs));
            check_clothes_img.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
                    // With no images, a tap on any cell asks to add photos.
                    if (imgs.size() == 0){

                        if (addPhotoListener != null){
                            addPhotoListener.onAddPhotoClick(position);
                        }

                    }else if (imgs.size() >= 4 ){

                        // With four or more images, index 3 is the edit cell and every other index
                        // opens that photo large. For example, with five images a tap on index 1
                        // calls onShowBigPhoto(position, 1), and a tap on index 3 calls
                        // onEditPhotoClick(position).
                        if (index == 3 ){

                            if (editPhotoListener != null){
                                editPhotoListener.onEditPhotoClick(position);
                            }

                        }else{

                            if (showBigPhotoListener != null){
                                showBigPhotoListener.onShowBigPhoto(position,index);
                            }

                        }

                    }else {
                        // With one to three images, an index below the count opens that photo and
                        // the index equal to the count edits. For example, with two images a tap
                        // on 0 shows photo 0, a tap on 2 edits, and a tap past 2 does nothing.
                        if (index<imgs.size()){

                            if (showBigPhotoListener != null){
                                showBigPhotoListener.onShowBigPhoto(position,index);
                            }

                        }else{
                            //添加图片
                            if (index == imgs.size()){

                                if (editPhotoListener != null){
                                    editPhotoListener.onEditPhotoClick(position);
                                }

                            }
                        }
                    }
                }
            });

            //state：1-预警，2-早预警，0-没有预警；assist：1-辅料品
            if (item.getState().equals("1") && item.getAssist().equals("0")) {//预警
                // Every branch of this chain sets the background, both text colors and the icon
                // visibility. Whichever branch runs, none of these values is left over from an
                // earlier binding if the row view is reused.
                ll_select.setBackgroundColor(context.getResources().getColor(R.color.clothes_warn));
                clean_sn.setTextColor(context.getResources().getColor(R.color.black_text));
                item_name.setTextColor(context.getResources().getColor(R.color.black_text));
                ivItemSelectHangOn.setVisibility(View.VISIBLE);

            }else if (item.getState().equals("2") && item.getAssist().equals("0")) { //早预警
                ll_select.setBackgroundColor(context.getResources().getColor(R.color.clothes_early_warn));
                clean_sn.setTextColor(context.getResources().getColor(R.color.black_text));
                item_name.setTextColor(context.getResources().getColor(R.color.black_text));
                ivItemSelectHangOn.setVisibility(View.VISIBLE);

            }else if (item.getState().equals("0") && item.getAssist().equals("0")) { //没有预警
                ll_select.setBackgroundColor(context.getResources().getColor(R.color.white));
                clean_sn.setTextColor(context.getResources().getColor(R.color.black_text));
                item_name.setTextColor(context.getResources().getColor(R.color.black_text));
                ivItemSelectHangOn.setVisibility(View.VISIBLE);

            }else if (item.getAssist().equals("1")){ //辅料品
                // For assist 1 items the background still follows state, and any state other than
                // 1 or 2 falls to white. Gray text and an INVISIBLE icon mark these items, and
                // INVISIBLE keeps the icon's space so the row layout does not shift.
                if (item.getState().equals("1")){ //预警
                    ll_select.setBackgroundColor(context.getResources().getColor(R.color.clothes_warn));
                }else if (item.getState().equals("2")) { //早预警
                    ll_select.setBackgroundColor(context.getResources().getColor(R.color.clothes_early_warn));
                }else { //没预警
                    ll_select.setBackgroundColor(context.getResources().getColor(R.color.white));
                }
                clean_sn.setTextColor(context.getResources().getColor(R.color.txt_gray));
                item_name.setTextColor(context.getResources().getColor(R.color.txt_gray));
                ivItemSelectHangOn.setVisibility(View.INVISIBLE);

            }else{
                // Reached for any other combination, such as assist 0 with state 3, or an assist
                // code other than 0 or 1. These rows are styled like a normal item with no
                // warning.
                ll_select.setBackgroundColor(context.getResources().getColor(R.color.white));
                clean_sn.setTextColor(context.getResources().getColor(R.color.black_text));
                item_name.setTextColor(context.getResources().getColor(R.color.black_text));
                ivItemSelectHangOn.setVisibility(View.VISIBLE);
            }

            ll_select.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectListener!=null){
                        // The row tap is wired for every record, assist items included, so the
                        // listener receives their position too and any filtering is up to it.
                        selectListener.onSelect(position,ivItemSelectHangOn);
                    }
                }
            });

            // Only assist 0 records show their isSelect flag; all others are forced unselected,
            // which matches their hidden icon. Both branches set the state explicitly, so no
            // earlier value remains.
            if (item.getAssist().equals("0")){
                if (item.isSelect) {
                    ivItemSelectHangOn.setSelected(true);
                } else {
                    ivItemSelectHangOn.setSelected(false);
                }
            }else{
                ivItemSelectHangOn.setSelected(false);
            }
        }
    }

    @Override
    protected int getResourceId(int position) {
        return R.layout.offline_hang_on_item;
    }

    /**
     * Receives the row position and that row's select icon, so the caller can flip the icon and
     * the record's flag together.
     */
    public interface SelectListener{
        void onSelect(int position, ImageView selectImage);
    }

    public interface SelectWashingListener{
        void onSelect(int position, ImageView selectImage);
    }

    /**
     * index is the tapped cell of the photo grid; for a shown photo it is that image's index in
     * the record's list.
     */
    public interface ShowBigPhotoListener{
        void onShowBigPhoto(int position, int index);
    }

    public interface EditPhotoListener{
        void onEditPhotoClick(int position);
    }

    public interface AddPhotoListener{
        void onAddPhotoClick(int position);
    }

    public interface EditPositionListener{
        void onEditAssess(int position);
        void onEditQuestion(int position);
        void onEditColor(int position);
    }
}
