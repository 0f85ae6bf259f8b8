package com.dalsabex.laundry.snlstore.ordermanage.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.dalsabex.laundry.snlstore.ordermanage.entity.GoodsBean;

/**
 * 商品加减控件: holds a goods row's add and remove buttons.
 */
public class AddWidget extends FrameLayout {

    public AddWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnAddClick {
        void onAddClick(View view, GoodsBean goodsBean);

        void onSubClick(GoodsBean goodsBean);
    }
}
