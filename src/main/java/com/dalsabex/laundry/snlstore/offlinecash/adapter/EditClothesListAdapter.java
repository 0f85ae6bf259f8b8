/*
 * Binds the editable garment list of an order. Each row shows a clothing code, a name, an info
 * text, a nested photo grid and a nested attachment list, and it forwards taps to optional
 * listeners keyed by row position. If a row has no clothing code, createClothingNum generates one
 * and it is written back to the entity. Each bind of a non-null item posts that code on EventBus
 * as a ZhuClothNameBean. Editing an attachment opens ClothesDetailActivity and posts a sticky
 * PostionBean that carries the attachment index.
 */
package com.dalsabex.laundry.snlstore.offlinecash.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.adapter.BaseAdapterNew;
import com.common.adapter.ViewHolder;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.offlinecash.entity.EditClothesEntity;
import com.dalsabex.laundry.snlstore.offlinecash.entity.PostionBean;
import com.dalsabex.laundry.snlstore.offlinecash.entity.ZhuClothNameBean;
import com.dalsabex.laundry.snlstore.offlinecash.ui.activity.ClothesDetailActivity;
import com.dalsabex.laundry.snlstore.view.WrapHeightGridView;
import com.dalsabex.laundry.snlstore.view.WrapHeightListView;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

public class EditClothesListAdapter extends BaseAdapterNew<EditClothesEntity> {
    private List<String> temp = new ArrayList<>();
    private SelectListener selectListener;
    /**
     * This is the same list passed to the base class: rows are read from it, and the displayed
     * clothing code is written back into it.
     */
    List<EditClothesEntity> mDatas;
    private ShowBigPhotoListener showBigPhotoListener;
    //添加附件
    private AddAttachListener addAttachListener;
    private AddPhotoListener addPhotoListener;
    /**
     * Must be set before any photo's delete button is tapped, because the delete callback calls it
     * without a null check.
     */
    private DeleteListener deleteListener;
    /**
     * It is checked at bind time, so a listener set later only reaches rows bound after that.
     */
    private SelectWashingListener selectWashingListener;
    private EditPhotoListener editPhotoListener;
    private Context context;
    public interface EditPhotoListener {
        void onEditPhotoClick(int position);
    }

    public EditClothesListAdapter(Context context, List<EditClothesEntity> datas) {
        super(context, datas);
        this.context = context;
        this.mDatas = datas;
    }

    //传递添加衣物附件布局点击事件
    public interface AddAttachListener {
        /**
         * clothingNum is the row's displayed code with its five-character label prefix removed.
         */
        void onAttach(int position, String clothingNum);
    }
    public void setAddAttachListener(AddAttachListener l) {
        this.addAttachListener = l;
    }

    public void setDeleteListener(DeleteListener deleteListener){
        this.deleteListener=deleteListener;
    }
    public interface DeleteListener {
        void onSelect(int position, int idx);
    }

    public void setSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public interface SelectListener {
        void onSelect(int position, int idx);
    }

    public void setShowBigPhotoListener(ShowBigPhotoListener listener) {
        this.showBigPhotoListener = listener;
    }

    public interface ShowBigPhotoListener {
        void onShowBigPhoto(int position, int idx);
    }


    public void setAddPhotoListener(AddPhotoListener listener) {
        this.addPhotoListener = listener;
    }

    public interface AddPhotoListener {
        void onAddPhotoClick(int position);
    }

    public void setSelectWashingListener(SelectWashingListener l) {
        this.selectWashingListener = l;
    }

    public interface SelectWashingListener {
        void onSelect(int position, ImageView iv, String zhuClothId);
    }


    @Override
    protected void setViewData(View convertView, final int position) {
        final EditClothesEntity item = getItem(position);
        LinearLayout llItemWashingList = ViewHolder.get(convertView, R.id.ll_item_washing_list);
        final ImageView ivItemSelectWashing = ViewHolder.get(convertView, R.id.iv_item_select_washing);
        TextView tvClothesCleanNum = ViewHolder.get(convertView, R.id.tv_clothes_clean_num_washing);
        TextView itemClothesName = ViewHolder.get(convertView, R.id.item_clothes_name_washing);
        final TextView tv_edit_clothes_list_item_number = ViewHolder.get(convertView, R.id.tv_edit_clothes_list_item_number);
        TextView tv_edit_clothes_list_item_color = ViewHolder.get(convertView, R.id.tv_edit_clothes_list_item_color);
        final WrapHeightGridView ivClothesSingleImg = ViewHolder.get(convertView, R.id.check_clothes_img);
        //添加附件
        WrapHeightListView lvAttachcloth=ViewHolder.get(convertView,R.id.lv_attachcloth);
        final TextView tv_addattach=ViewHolder.get(convertView,R.id.tv_addattach);
        // A new attachment adapter is built on every bind from this row's attachment beans and
        // clothing code.
        AttachAdapter addAdapter=new AttachAdapter(context,mDatas.get(position).getAttachBeans(),mDatas.get(position).getClothing_num());
        lvAttachcloth.setAdapter(addAdapter);
        addAdapter.notifyDataSetChanged();
        addAdapter.setEditAttachListener(new AttachAdapter.EditAttachListener() {
            @Override
            public void onAttach(int idx,String clothingNum) {
                // The detail screen is started with extra type set to 1. The attachment index is
                // then posted as a sticky event, which EventBus keeps for subscribers that
                // register after it was posted.
                Intent intent=new Intent(context,ClothesDetailActivity.class);
                intent.putExtra("type",1);
                context.startActivity(intent);
             EventBus.getDefault().postSticky(new PostionBean(idx));

            }
        });
        if (item != null) {
            // A null code means the row has none yet, so one is generated from the row position
            // and shown with the label.
            if (item.getClothing_num()==null){
               tv_edit_clothes_list_item_number.setText("衣物编码："+createClothingNum(position));
            }else {
            tv_edit_clothes_list_item_number.setText("衣物编码："+ item.getClothing_num());
            tv_edit_clothes_list_item_number.setVisibility(View.VISIBLE);
            }
            tv_addattach.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (addAttachListener != null) {
                        // The label "衣物编码：" is five characters long, so substring(5) turns
                        // "衣物编码：24037kqz1" into "24037kqz1".
                        addAttachListener.onAttach(position, tv_edit_clothes_list_item_number.getText().toString().substring(5));
                    }

                }
            });
            // The displayed code is written back to the entity. This fixes a generated code for
            // the row, so later binds take the else branch instead of generating a new random one.
            mDatas.get(position).setClothing_num(tv_edit_clothes_list_item_number.getText().toString().trim().substring(5));
            // Posted on every bind, so subscribers may get the same code many times as the list
            // redraws.
            EventBus.getDefault().post(new ZhuClothNameBean(mDatas.get(position).getClothing_num()));
            Log.e("cccccc",mDatas.get(position).getClothing_num());
            itemClothesName.setText(item.getClothing_name());
            tv_edit_clothes_list_item_color.setText(item.getClothing_info());
            // The photo adapter calls size() on this list, so getImg() must not return null.
            List<String> list = item.getImg();
            final EditClothesImgAdapter ivAdapter = new EditClothesImgAdapter(context, list);
            ivClothesSingleImg.setAdapter(ivAdapter);
            // idx is the tile index in the grid, so it equals the photo count when the placeholder
            // tile is tapped, and the listener has to tell the two cases apart.
            ivClothesSingleImg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int idx, long id) {
                    if (selectListener != null) {
                        selectListener.onSelect(position, idx);
                    }
                }
            });
            ivAdapter.setDeletePhotoListener(new EditClothesImgAdapter.DeletePhotoListener() {
                @Override
                public void onDelete(int idx) {
                    deleteListener.onSelect(position, idx);
                }
            });
            // 选择洗涤模式
            if (selectWashingListener!=null) {
                llItemWashingList.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectWashingListener.onSelect(position, ivItemSelectWashing, tv_edit_clothes_list_item_number.getText().toString().substring(5));
                    }
                });
            }
            // Rows are always styled gray with the washing-mode icon shown, and any failure while
            // reading the colors is only printed.
            try {
                tvClothesCleanNum.setTextColor(context.getResources().getColor(R.color.txt_gray));
                itemClothesName.setTextColor(context.getResources().getColor(R.color.txt_gray));
                ivItemSelectWashing.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // 生成衣物编码：年后两位 + 月 + 日 + 三个随机小写字母 + 序号
    public String createClothingNum(int count) {
        // Builds the code from the two-digit year, the month zero-padded to two digits, the day
        // without padding, three random lowercase letters and count+1. For example, in year 2024,
        // month 3, day 7, position 0 and letters kqz, the result is "24037kqz1".
        Calendar ca = Calendar.getInstance();
        int year = ca.get(Calendar.YEAR);
        String year2 =""+year;
        String month = (ca.get(Calendar.MONTH)+1)>9? ""+(ca.get(Calendar.MONTH)+1):"0"+(ca.get(Calendar.MONTH)+1);
        String day =""+ ca.get(Calendar.DATE);
        String Codes = "";
        Random rd = new Random();
        // Grouping is turned off so the formatted count has no separators. With separators, a
        // count such as 1234 could format as "1,234" and make parseInt throw, whereas here "1234"
        // parses and gives 1235.
        NumberFormat numberFormat= NumberFormat.getNumberInstance( );
        numberFormat.setMinimumIntegerDigits(1);
        numberFormat.setGroupingUsed(false);
        for (int i= 0;i<3;i++){
            // Math.random()*26 lies in [0, 26) and is truncated when cast to char, so each added
            // letter is one of 'a' to 'z'.
            Codes += (char)(Math.random()*26+'a');
        }
        Log.e("abbbbb", numberFormat.format(count));
        // substring(2) keeps the last two digits of a four-digit year, for example "2024" becomes
        // "24".
        return year2.substring(2)+month+day+Codes+(Integer.parseInt(numberFormat.format(count))+1);
    }
    @Override
    protected int getResourceId(int viewType) {
        return R.layout.edit_clothes_list_item;
    }
}
