package com.dalsabex.laundry.snlstore.base;

import android.view.View;
import android.widget.TextView;

import com.dalsabex.laundry.snlstore.R;

/**
 * The loading overlay of a screen's list (layout loading_view): a state text and a retry button.
 */
public class LoadingView {

    private final View layout;
    private final TextView text;
    private final View refresh;

    private LoadingView(View layout, View.OnClickListener listener) {
        this.layout = layout;
        this.text = (TextView) layout.findViewById(R.id.loading_text);
        this.refresh = layout.findViewById(R.id.loading_img_refresh);
        refresh.setOnClickListener(listener);
    }

    /**
     * The overlay inside root, or null when the screen has none.
     */
    public static LoadingView find(View root, View.OnClickListener listener) {
        View layout = root.findViewById(R.id.loading_layout);
        return layout == null ? null : new LoadingView(layout, listener);
    }

    public boolean isShowing() {
        return layout.getVisibility() == View.VISIBLE;
    }

    /**
     * Shows the state named LOADING, EMPTY or RETRY; GONE hides the overlay.
     */
    public void setStatus(String status) {
        layout.setVisibility("GONE".equals(status) ? View.GONE : View.VISIBLE);
        refresh.setVisibility("RETRY".equals(status) ? View.VISIBLE : View.GONE);
        if ("LOADING".equals(status)) {
            text.setText("加载中…");
        } else if ("EMPTY".equals(status)) {
            text.setText("暂无数据");
        } else if ("RETRY".equals(status)) {
            text.setText("加载失败");
        }
    }
}
