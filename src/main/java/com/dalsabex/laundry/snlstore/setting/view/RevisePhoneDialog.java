/*
 * Shows a dialog with one text field for a new phone number and passes the typed text to a Handler
 * supplied by the caller. The three-argument constructor stores the context and handler. setView
 * uses both to inflate the layout and post the message, so it is called after that constructor.
 * Confirm only sends a message and does not close the dialog. Cancel closes it.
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

public class RevisePhoneDialog extends Dialog {
    private Context context;
    /**
     * Receives the confirm message. It is assigned only in the three-argument constructor.
     */
    private Handler handler;

    public RevisePhoneDialog(Context context) {
        super(context);
    }

    public RevisePhoneDialog(Context context, int themeResId,Handler handler) {
        super(context, themeResId);
        this.context=context;
        this.handler=handler;
    }

    protected RevisePhoneDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Inflates revise_phone_view and makes it the dialog content. Each call inflates a new view,
     * so listeners from an earlier call are dropped with the old view.
     */
    public void setView() {
        View view = View.inflate(context, R.layout.revise_phone_view, null);
        setContentView(view);


        EditText edRevisePhone = (EditText) view.findViewById(R.id.ed_revise_phone);
        final TextView cancel=(TextView)view.findViewById(R.id.revise_phone_cancel);
        TextView confirm=(TextView)view.findViewById(R.id.revise_phone_confirm);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // obtainMessage takes a pooled Message already targeted at this handler. The text
                // is sent exactly as typed, so an empty field gives an empty string. what 1 lets a
                // shared handler tell this text apart from the 2 that ReviseServiceDialog sends.
                Message message=handler.obtainMessage();
                message.obj=edRevisePhone.getText().toString();
                message.what=1;
                handler.sendMessage(message);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


    }


}
