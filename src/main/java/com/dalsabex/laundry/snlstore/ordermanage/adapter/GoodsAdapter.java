/*
 * Flattens a list of goods categories into one RecyclerView list in which each category takes one
 * header row followed by one row per goods item. For example, categories holding 2 and 3 goods
 * give 7 rows: headers at 0 and 3, the first category's goods at 1 and 2, and the second's at 4, 5
 * and 6. getItemViewType, getMenuByPosition and getDishByPosition each walk the categories in
 * order to map a flat position back to a header or a goods item. onBindViewHolder uses that
 * mapping to put category names in header rows and names and prices in goods rows.
 */
package com.dalsabex.laundry.snlstore.ordermanage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.offlinecash.entity.GoodListEntity;
import com.dalsabex.laundry.snlstore.ordermanage.view.AddWidget;

import java.util.List;

public class GoodsAdapter extends RecyclerView.Adapter{

    private OnGoodsItemClickListener itemClickListener;
    private Context context;
    private List<GoodListEntity.ResultBean> data;

    public GoodsAdapter(Context context, List<GoodListEntity.ResultBean> data, AddWidget.OnAddClick onAddClick) {
        this.context = context;
        this.data = data;
        this.onAddClick = onAddClick;

        // The row total is counted once, here: one row per category plus one per goods item, so
        // getItemCount reflects the list as it was at construction.
        mItemCount = data.size();
        for (GoodListEntity.ResultBean menu : data) {
            mItemCount += menu.getGoods().size();
        }
    }

    public void setGoodsItemClickListener(OnGoodsItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private int mItemCount;
    private AddWidget.OnAddClick onAddClick;

    /**
     * View-type ids compared in onCreateViewHolder and onBindViewHolder.
     */
    public static final int GOODS_HEADER = 0xFF01;
    public static final int GOODS_INFO = 0xFF02;
    public static final int FOOTER = 0xFF03;

    @Override
    public int getItemViewType(int position) {

        // currentCount is the position of the next category's header; each category moves it on by
        // its goods count plus one for its own header, e.g. 0, then 3 after a category of 2 goods.
        int currentCount = 0;
        for (GoodListEntity.ResultBean menu : data) {
            if (position == currentCount) {
                return GOODS_HEADER;
            }
            currentCount = currentCount + menu.getGoods().size()+1;
            Log.e("bsfsaf",currentCount+"");
        }
        // A position that is not any header's position is treated as a goods row.
        return GOODS_INFO;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than GOODS_HEADER gets the goods item layout.
        if (viewType == GOODS_HEADER) {
            return new MyViewGoodsHeaderHolder(LayoutInflater.from(parent.
                    getContext()).inflate(R.layout.item_goods_view_header,parent,false));
        }else{
            return new MyViewGoodsHolder(LayoutInflater.from(
                    parent.getContext()).inflate(R.layout.item_food, parent, false));
        }
    }


    /**
     * Returns the category only when position is its header row; a position inside a category's
     * goods range returns null. Trace with 2 and 3 goods at position 4: the first header is 0 and
     * its end is 3, so 4 is outside it; the second header is 3 and its end is 7, so 3 < 4 < 7 and
     * null is returned.
     */
    public GoodListEntity.ResultBean getMenuByPosition(int position) {
        int currentCount = 0;
        for (GoodListEntity.ResultBean menu : data) {
            if (position == currentCount) {
                return menu;
            } else {
                int currentCount_End = currentCount + menu.getGoods().size() + 1;
                if (currentCount < position && position < currentCount_End) {
                    return null;
                }
                currentCount = currentCount_End;
            }
        }
        return null;
    }

    /**
     * position is shifted so that it is always relative to the current category's header: 0 is the
     * header and 1 to dishCount are its goods. Trace with 2 and 3 goods at position 5: 5 is not in
     * 1..2, so it becomes 5 - 3 = 2; in the second category 2 is in 1..3, so goods index 1 is
     * returned.
     */
    public GoodListEntity.ResultBean.GoodsBean getDishByPosition(int position) {

        for (GoodListEntity.ResultBean menu : data) {
            int dishCount = menu.getGoods().size();
            if (position > 0 && position <= dishCount) {
                // The pre-decrement turns the 1-based offset after the header into a 0-based list
                // index.
                return menu.getGoods().get(--position);
            }
            position -= dishCount + 1;
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The view type is recomputed here so that each holder is cast to the class that
        // onCreateViewHolder made for that type.
        if (getItemViewType(position) == GOODS_HEADER){
            MyViewGoodsHeaderHolder viewHolder = (MyViewGoodsHeaderHolder)holder;
            if(viewHolder != null) {
                viewHolder.view_header_title.setText(getMenuByPosition(position).getName());
                viewHolder.view_header_title_en.setText(getMenuByPosition(position).getName());
            }
        }else if(getItemViewType(position) == GOODS_INFO) {
            MyViewGoodsHolder viewHolder = (MyViewGoodsHolder) holder;

            if (viewHolder != null) {
                viewHolder.tv_name.setText(getDishByPosition(position).getName());

            }
            // The price is shown after a yuan sign.
            viewHolder.tv_price.setText("￥" + getDishByPosition(position).getPrice());

            viewHolder.goods_main.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }

            });
        }
    }

    @Override
    public int getItemCount() {
        return mItemCount;
    }

    /**
     * Caches the views of the item_food layout so binding skips repeated lookups.
     */
    class MyViewGoodsHolder extends RecyclerView.ViewHolder {
        private SimpleDraweeView iv_food;
        private TextView tv_price;
        private TextView tv_name;
        private FrameLayout goods_main;
        private AddWidget addwidget;
        private ImageView right_dish_add_iv;
        private ImageView right_dish_remove_iv;
        private TextView right_dish_account_tv;
        public MyViewGoodsHolder(View view) {
            super(view);
            iv_food = (SimpleDraweeView) view.findViewById(R.id.iv_food);
            tv_price = (TextView) view.findViewById(R.id.tv_price);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            goods_main = (FrameLayout)view.findViewById(R.id.food_main);
            addwidget = (AddWidget)view.findViewById(R.id.addwidget);
            right_dish_add_iv = (ImageView)view.findViewById(R.id.right_dish_add);
            right_dish_remove_iv = (ImageView)view.findViewById(R.id.right_dish_remove);
            right_dish_account_tv = (TextView)view.findViewById(R.id.right_dish_account);
        }
    }
    /**
     * Caches the two title views of the header layout; both are set to the category name.
     */
    class MyViewGoodsHeaderHolder extends RecyclerView.ViewHolder {
        private TextView view_header_title;
        private TextView view_header_title_en;
        public MyViewGoodsHeaderHolder(View view) {
            super(view);
            view_header_title = (TextView)view.findViewById(R.id.view_header_title);
            view_header_title_en = (TextView)view.findViewById(R.id.view_header_title_en);
        }
    }
    class MyViewGoodsFooterHolder extends RecyclerView.ViewHolder {

        public MyViewGoodsFooterHolder(View view) {
            super(view);
        }
    }

    /**
     * 商品点击回调接口
     */
    public interface OnGoodsItemClickListener {
        void onGoodsItemClick(View item, AddWidget.OnAddClick onAddClick, GoodListEntity.ResultBean.GoodsBean dish, int position);
    }

}
