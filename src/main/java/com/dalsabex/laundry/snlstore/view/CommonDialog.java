package com.dalsabex.laundry.snlstore.view;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

/**
 * A small dialog that shows one line of progress text.
 */
public class CommonDialog extends Dialog {

    private final TextView content;

    public CommonDialog(Activity activity) {
        super(activity);
        content = new TextView(activity);
        int padding = (int) (24 * activity.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        setContentView(content);
    }

    public void setContent(String text) {
        content.setText(text);
    }
}
