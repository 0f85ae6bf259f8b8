package com.dalsabex.laundry.snlstore.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The list of items inside the order detail page, as tall as its rows.
 */
public class MyListView extends WrapHeightListView {

    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
