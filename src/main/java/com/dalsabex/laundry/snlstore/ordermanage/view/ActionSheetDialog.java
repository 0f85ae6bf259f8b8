package com.dalsabex.laundry.snlstore.ordermanage.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsabex.laundry.snlstore.R;

/**
 * A sheet of choices at the bottom of the screen, with a cancel row; a choice closes it.
 */
public class ActionSheetDialog {

    private Context context;
    private Dialog dialog;
    private LinearLayout sheetItems;

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    public ActionSheetDialog builder() {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(context.getResources().getColor(R.color.white));
        sheetItems = new LinearLayout(context);
        sheetItems.setOrientation(LinearLayout.VERTICAL);
        root.addView(sheetItems);
        TextView cancel = item("取消", R.color.txt_gray);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        root.addView(cancel);
        dialog = new Dialog(context, R.style.DialogTheme);
        dialog.setContentView(root);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return this;
    }

    public ActionSheetDialog addSheetItem(String name, SheetItemColor color, final OnSheetItemClickListener listener) {
        final int which = sheetItems.getChildCount() + 1;
        TextView item = item(name, color.colorRes);
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onClick(which);
            }
        });
        sheetItems.addView(item);
        return this;
    }

    public void show() {
        dialog.show();
    }

    private TextView item(String name, int colorRes) {
        TextView item = new TextView(context);
        int height = (int) (48 * context.getResources().getDisplayMetrics().density);
        item.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        item.setGravity(Gravity.CENTER);
        item.setText(name);
        item.setTextColor(context.getResources().getColor(colorRes));
        return item;
    }

    public enum SheetItemColor {
        Green(R.color.base_color);

        private final int colorRes;

        SheetItemColor(int colorRes) {
            this.colorRes = colorRes;
        }
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }
}
