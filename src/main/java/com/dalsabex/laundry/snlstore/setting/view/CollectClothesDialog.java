package com.dalsabex.laundry.snlstore.setting.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * A dialog around a view the caller inflated (the payment pop-ups).
 */
public class CollectClothesDialog extends Dialog {

    public CollectClothesDialog(Context context, int themeResId, View content) {
        super(context, themeResId);
        setContentView(content);
    }
}
