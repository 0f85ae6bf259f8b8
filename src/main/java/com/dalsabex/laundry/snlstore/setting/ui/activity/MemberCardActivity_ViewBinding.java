/*
 * Wires MemberCardActivity to its layout. The constructor finds the add text view and the list
 * view by resource ID under the source view, stores them in the activity's fields, and sends
 * clicks on the add view through a debouncing listener to onViewClicked(View). unbind clears those
 * fields and the listener, and may be called only once.
 */
package com.dalsabex.laundry.snlstore.setting.ui.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsabex.laundry.snlstore.R;

public class MemberCardActivity_ViewBinding implements Unbinder {
    private MemberCardActivity target;

    private View tvMembercardAddView;

    public MemberCardActivity_ViewBinding(MemberCardActivity target) {
        // With no source given, views are searched from the activity window's decor view, so the
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public MemberCardActivity_ViewBinding(final MemberCardActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_membercard_add, "field 'tvMembercardAdd' and method 'onViewClicked'");
        target.tvMembercardAdd = Utils.castView(view, R.id.tv_membercard_add, "field 'tvMembercardAdd'", TextView.class);
        tvMembercardAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.lvMembercard = Utils.findRequiredViewAsType(source, R.id.lv_membercard, "field 'lvMembercard'", ListView.class);
    }

    @Override
    public void unbind() {
        MemberCardActivity target = this.target;
        // A second unbind finds target null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMembercardAdd = null;
        target.lvMembercard = null;

        tvMembercardAddView.setOnClickListener(null);
        tvMembercardAddView = null;
    }
}
