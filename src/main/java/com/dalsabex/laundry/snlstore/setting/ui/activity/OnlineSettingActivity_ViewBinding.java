/*
 * Wires OnlineSettingActivity to its layout. The constructor finds the save button and the four
 * edit fields by resource ID under the source view and stores them in the activity's fields.
 * Clicks on the save button go through a debouncing listener to the no-argument onViewClicked, so
 * the clicked view is not passed on. unbind clears the fields and the listener.
 */
package com.dalsabex.laundry.snlstore.setting.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsabex.laundry.snlstore.R;

public class OnlineSettingActivity_ViewBinding implements Unbinder {
    private OnlineSettingActivity target;

    private View btOnlinesettingSaveView;

    public OnlineSettingActivity_ViewBinding(OnlineSettingActivity target) {
        // The one-argument form searches from the window's decor view, so the activity's content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public OnlineSettingActivity_ViewBinding(final OnlineSettingActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.bt_onlinesetting_save, "field 'btOnlinesettingSave' and method 'onViewClicked'");
        target.btOnlinesettingSave = Utils.castView(view, R.id.bt_onlinesetting_save, "field 'btOnlinesettingSave'", Button.class);
        btOnlinesettingSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The target method takes no View parameter, so p0 is dropped.
                target.onViewClicked();
            }
        });
        target.etServerrange = Utils.findRequiredViewAsType(source, R.id.et_serverrange, "field 'etServerrange'", EditText.class);
        target.etServercharge = Utils.findRequiredViewAsType(source, R.id.et_servercharge, "field 'etServercharge'", EditText.class);
        target.etCasenumber = Utils.findRequiredViewAsType(source, R.id.et_casenumber, "field 'etCasenumber'", EditText.class);
        target.etCasemoney = Utils.findRequiredViewAsType(source, R.id.et_casemoney, "field 'etCasemoney'", EditText.class);
    }

    @Override
    public void unbind() {
        OnlineSettingActivity target = this.target;
        // Bindings can be cleared only once; a second call throws IllegalStateException because
        // target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btOnlinesettingSave = null;
        target.etServerrange = null;
        target.etServercharge = null;
        target.etCasenumber = null;
        target.etCasemoney = null;

        btOnlinesettingSaveView.setOnClickListener(null);
        btOnlinesettingSaveView = null;
    }
}
