/*
 * Wires ReplacePhotoActivity to its layout. The constructor finds the grid, the search field and
 * the search text view by resource ID under the source view and stores them in the activity's
 * fields. Only the text view gets a click listener, a debouncing one that calls the no-argument
 * onViewClicked. unbind clears the three fields and that listener.
 */
package com.dalsabex.laundry.snlstore.setting.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsabex.laundry.snlstore.R;

public class ReplacePhotoActivity_ViewBinding implements Unbinder {
    private ReplacePhotoActivity target;

    private View tvReplacephoneView;

    public ReplacePhotoActivity_ViewBinding(ReplacePhotoActivity target) {
        // Searches from the window's decor view, so the activity's content view must be set first.
        this(target, target.getWindow().getDecorView());
    }

    public ReplacePhotoActivity_ViewBinding(final ReplacePhotoActivity target, View source) {
        this.target = target;

        View view;
        target.gvReplacephoto = Utils.findRequiredViewAsType(source, R.id.gv_replacephoto, "field 'gvReplacephoto'", GridView.class);
        target.etReplacephoto = Utils.findRequiredViewAsType(source, R.id.et_replacephoto, "field 'etReplacephoto'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_replacephone, "field 'tvReplacephone' and method 'onViewClicked'");
        target.tvReplacephone = Utils.castView(view, R.id.tv_replacephone, "field 'tvReplacephone'", TextView.class);
        tvReplacephoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ReplacePhotoActivity target = this.target;
        // Guards against clearing twice: target is null after the first unbind, so a second call
        // throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gvReplacephoto = null;
        target.etReplacephoto = null;
        target.tvReplacephone = null;

        tvReplacephoneView.setOnClickListener(null);
        tvReplacephoneView = null;
    }
}
