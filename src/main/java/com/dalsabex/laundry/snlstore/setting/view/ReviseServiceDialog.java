/*
 * Shows a dialog for entering a service range and sends the entered text to a caller's Handler.
 * The three-argument constructor must be used, because setView relies on the context and handler
 * that only that constructor stores. Cancel dismisses the dialog, while confirm posts a message
 * with what 2 and leaves the dialog showing.
 */
package com.dalsabex.laundry.snlstore.setting.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalsabex.laundry.snlstore.R;

public class ReviseServiceDialog extends Dialog {
    private Context context;
    private Handler handler;

    public ReviseServiceDialog(Context context) {
        super(context);
    }

    public ReviseServiceDialog(Context context, int themeResId,Handler handler) {
        super(context, themeResId);
        this.context=context;
        this.handler=handler;
    }

    protected ReviseServiceDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }
    /**
     * Builds the content from revise_service_view and attaches the listeners. Calling it again
     * replaces the whole content view.
     */
    public void setView() {
        View view = View.inflate(context, R.layout.revise_service_view, null);
        setContentView(view);


        final EditText edReviseServiceRange = (EditText) view.findViewById(R.id.ed_revise_service_range);
        TextView cancelView=(TextView)view.findViewById(R.id.revise_range_cancel);
        final TextView confirmView=(TextView)view.findViewById(R.id.revise_range_confirm);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Qualifying dismiss with the outer instance makes it clear that the dialog is
                // closed, not the anonymous listener.
                ReviseServiceDialog.this.dismiss();
            }
        });
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field text is sent unchanged, with no trimming or empty check, so an empty
                // field sends an empty string.
                String range=edReviseServiceRange.getText().toString();
                // A plain new Message works here because sendMessage sets this handler as the
                // target. what 2 separates a range from the phone text (what 1) when one handler
                // serves both dialogs.
                Message message=new Message();
                message.obj=range;
                message.what=2;
                handler.sendMessage(message);
            }
        });


    }}
