/*
 * Shows a list of category names in a RecyclerView and highlights the row whose index equals
 * checked with a white background and teal bold text, while every other row gets the gray default
 * style. Row clicks pass the bound item and its position to an optional listener. moveToPosition
 * changes the highlighted index, scrolls that row to the top and rebinds all rows.
 */
package com.dalsabex.laundry.snlstore.ordermanage.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.offlinecash.entity.GoodListEntity;

import java.util.HashMap;
import java.util.List;

/**
 * 类型adapter
 **/
public class CategoryAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<GoodListEntity.ResultBean> data;
    private RecyclerView recyclerView;
    /**
     * Name of the first category, set only when the constructor gets a non-empty list, so it stays
     * null otherwise.
     */
    private String typeStr;
    /**
     * list类型控件被选中的item
     */
    private int checked;

    public boolean fromClick;
    private OnMyItemClickListener itemClickListener;
    private HashMap<String, Long> badges = new HashMap<>();  // 徽标

    public void setMyItemClickListener(OnMyItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * data must not be null, because getItemCount calls size() on it without a check.
     */
    public CategoryAdapter(List<GoodListEntity.ResultBean> data, RecyclerView recyclerView, Context context) {
        super();
        this.data = data;
        if (data != null && data.size() > 0) {
            typeStr = data.get(0).getName();
        }
        this.recyclerView = recyclerView;
        this.context = context;
    }

    /**
     * Replaces the whole map reference rather than merging into it, then rebinds every row.
     */
    public void updateBadge(HashMap<String, Long> badges) {
        this.badges = badges;
        notifyDataSetChanged();
    }

    public interface OnMyItemClickListener {
        void onMyItemClick(GoodListEntity.ResultBean tabBean, int position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewCategoryHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_type, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        MyViewCategoryHolder myViewHolder = (MyViewCategoryHolder) holder;
        myViewHolder.tv_name.setText(data.get(position).getName());
        // Held views are reused, so both branches must set all three styles. For example, after
        // moveToPosition(3) only row 3 turns white, and a view that was highlighted earlier is
        // reset to gray.
        if (myViewHolder.getAdapterPosition() == checked) {
            myViewHolder.item_main.setBackgroundColor(Color.WHITE);
            myViewHolder.tv_name.setTextColor(Color.parseColor("#09b2b0"));
            myViewHolder.tv_name.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            myViewHolder.item_main.setBackgroundColor(ContextCompat.getColor(context,R.color.type_gray));
            myViewHolder.tv_name.setTextColor(ContextCompat.getColor(context,R.color.type_normal));
            myViewHolder.tv_name.setTypeface(Typeface.DEFAULT);
        }
        // The position is captured at bind time; the null check lets clicks do nothing before
        // setMyItemClickListener is called.
        myViewHolder.item_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onMyItemClick(data.get(position), position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    class MyViewCategoryHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;
        private FrameLayout item_main;
        private TextView item_badge;

        public MyViewCategoryHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            item_main = itemView.findViewById(R.id.item_main);
            item_badge = itemView.findViewById(R.id.item_badge);

        }
    }


    /**
     * The recyclerView must use a LinearLayoutManager, or the cast fails; offset 0 puts row n at
     * the top edge. The full rebind clears the old highlight, and n is not bounds-checked.
     */
    public void moveToPosition(int n) {
        checked = n;
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        linearLayoutManager.scrollToPositionWithOffset(n, 0);
        notifyDataSetChanged();
    }
}
