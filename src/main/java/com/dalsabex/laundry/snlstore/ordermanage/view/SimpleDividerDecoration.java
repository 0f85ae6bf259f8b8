/*
 * Draws a gray horizontal divider under RecyclerView rows. getItemOffsets reserves dividerHeight
 * pixels below each item, and onDraw paints into that gap across the width inside the parent's
 * left and right padding.
 */
package com.dalsabex.laundry.snlstore.ordermanage.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalsabex.laundry.snlstore.R;

public class SimpleDividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * Pixel height that is both reserved and painted, so changing it changes both together.
     */
    private int dividerHeight = 1;
    private Paint dividerPaint;

    public SimpleDividerDecoration(Context context) {
        super();
        dividerPaint = new Paint();
        dividerPaint.setColor(ContextCompat.getColor(context, R.color.divider_gray));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {

        super.getItemOffsets(outRect, view, parent, state);
        // Every item gets the gap, including the last one, even though onDraw leaves that gap
        // unpainted.
        outRect.bottom = dividerHeight ;
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        // Stops one child short, so no line is drawn under the last attached child; with zero or
        // one child nothing is drawn.
        for (int i = 0; i < childCount -1; i++) {
            View child = parent.getChildAt(i);
            canvas.drawRect(left, child.getBottom(), right, child.getBottom()
                    + dividerHeight, dividerPaint);
        }
    }
}
