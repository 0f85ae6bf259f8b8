/*
 * Wires PriceSettingActivity to its layout. The constructor finds the member card and wash service
 * rows by resource ID under the source view and stores them in the activity's fields. It gives
 * each row a debouncing click listener that passes the clicked view to onViewClicked(View), which
 * tells the rows apart by ID. unbind clears both fields and both listeners.
 */
package com.dalsabex.laundry.snlstore.setting.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsabex.laundry.snlstore.R;

public class PriceSettingActivity_ViewBinding implements Unbinder {
    private PriceSettingActivity target;

    private View linMembercardView;
    private View linWashserviceView;

    public PriceSettingActivity_ViewBinding(PriceSettingActivity target) {
        // Uses the window's decor view as the search root, so setContentView must already have
        // run.
        this(target, target.getWindow().getDecorView());
    }

    public PriceSettingActivity_ViewBinding(final PriceSettingActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.lin_membercard, "field 'linMembercard' and method 'onViewClicked'");
        target.linMembercard = Utils.castView(view, R.id.lin_membercard, "field 'linMembercard'", LinearLayout.class);
        linMembercardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The local view variable is reused for the second row; its own reference is kept in
        // linWashserviceView so unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.lin_washservice, "field 'linWashservice' and method 'onViewClicked'");
        target.linWashservice = Utils.castView(view, R.id.lin_washservice, "field 'linWashservice'", LinearLayout.class);
        linWashserviceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PriceSettingActivity target = this.target;
        // A second unbind throws IllegalStateException, since target was set to null the first
        // time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.linMembercard = null;
        target.linWashservice = null;

        linMembercardView.setOnClickListener(null);
        linMembercardView = null;
        linWashserviceView.setOnClickListener(null);
        linWashserviceView = null;
    }
}
