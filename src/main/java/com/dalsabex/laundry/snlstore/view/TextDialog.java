package com.dalsabex.laundry.snlstore.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dalsabex.laundry.snlstore.R;

/**
 * A message with two buttons: the first closes the dialog, the second (btnSure) is the caller's.
 */
public class TextDialog extends Dialog {

    public View btnSure;

    public TextDialog(Context context, String cancel, String sure) {
        super(context, R.style.DialogTheme);
        setContentView(R.layout.dialog_text);
        TextView btnCancel = (TextView) findViewById(R.id.tv_dialog_cancel);
        btnCancel.setText(cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btnSure = findViewById(R.id.tv_dialog_sure);
        ((TextView) btnSure).setText(sure);
    }
}
