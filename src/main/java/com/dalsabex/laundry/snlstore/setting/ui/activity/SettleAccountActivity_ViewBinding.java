/*
 * Connects SettleAccountActivity's fields to its views. The constructor finds each id under the
 * source view, requires it to exist with the declared type and stores it in the target. It also
 * wires the save button to onViewClicked through a debouncing listener. unbind undoes all of this
 * once, and calling it again throws.
 */
package com.dalsabex.laundry.snlstore.setting.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsabex.laundry.snlstore.R;

public class SettleAccountActivity_ViewBinding implements Unbinder {
    private SettleAccountActivity target;

    /**
     * Kept so unbind can detach the click listener after the target's fields are cleared.
     */
    private View btSettleaccSaveView;

    @UiThread
    public SettleAccountActivity_ViewBinding(SettleAccountActivity target) {
        // Uses the window's decor view as the root, so this must run after setContentView for the
        // lookups to succeed.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettleAccountActivity_ViewBinding(final SettleAccountActivity target, View source) {
        this.target = target;

        View view;
        target.etInputbankaddress = Utils.findRequiredViewAsType(source, R.id.et_inputbankaddress, "field 'etInputbankaddress'", EditText.class);
        target.etInputname = Utils.findRequiredViewAsType(source, R.id.et_inputname, "field 'etInputname'", EditText.class);
        target.etInputbankcard = Utils.findRequiredViewAsType(source, R.id.et_inputbankcard, "field 'etInputbankcard'", EditText.class);
        // Throws if the id is missing, and the message names both the field and the click method
        // tied to it.
        view = Utils.findRequiredView(source, R.id.bt_settleacc_save, "field 'btSettleaccSave' and method 'onViewClicked'");
        target.btSettleaccSave = Utils.castView(view, R.id.bt_settleacc_save, "field 'btSettleaccSave'", Button.class);
        btSettleaccSaveView = view;
        // The debouncing listener drops a tap that arrives before the previous one has been
        // handled on the main thread, so a quick double tap sends one save request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SettleAccountActivity target = this.target;
        // A null target marks bindings already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a repeated call fails the check above.
        this.target = null;

        target.etInputbankaddress = null;
        target.etInputname = null;
        target.etInputbankcard = null;
        target.btSettleaccSave = null;

        btSettleaccSaveView.setOnClickListener(null);
        btSettleaccSaveView = null;
    }
}
