/*
 * Fills the six grid and list fields of AttachActivity from views found by id under a root view,
 * and clears them again in unbind. Each lookup fails at construction if its view is missing or is
 * not the expected type. The activity's onCreate reaches this through ButterKnife.bind, after
 * setContentView has put those views in place.
 */
package com.dalsabex.laundry.snlstore.offlinecash.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.view.WrapHeightGridView;
import com.dalsabex.laundry.snlstore.view.WrapHeightListView;

public class AttachActivity_ViewBinding implements Unbinder
{
    private AttachActivity target;

    /**
     * Uses the window's decor view as the search root, so it only works after the content view has
     * been set.
     */
    public AttachActivity_ViewBinding(AttachActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AttachActivity_ViewBinding(AttachActivity target, View source) {
        this.target = target;


        target.gvAttachcateory = Utils.findRequiredViewAsType(source, R.id.gv_attachcateory, "field 'gvAttachcateory'", WrapHeightGridView.class);
        target.gvAttachbrand = Utils.findRequiredViewAsType(source, R.id.gv_attachbrand, "field 'gvAttachbrand'", WrapHeightGridView.class);
        target.gvAttachcolor = Utils.findRequiredViewAsType(source, R.id.gv_attachcolor, "field 'gvAttachcolor'", WrapHeightGridView.class);
        target.gvAttachestimate = Utils.findRequiredViewAsType(source, R.id.gv_attachestimate, "field 'gvAttachestimate'", WrapHeightGridView.class);
        target.gvAttachwash = Utils.findRequiredViewAsType(source, R.id.gv_attachwash, "field 'gvAttachwash'", WrapHeightGridView.class);
        target.lv_price_process = Utils.findRequiredViewAsType(source, R.id.lv_price_process, "field 'lv_price_process'", WrapHeightListView.class);
    }

    @Override
    public void unbind()
    {
        AttachActivity target = this.target;
        // A second unbind call throws, because the first call nulls target before clearing the
        // fields.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.gvAttachcateory = null;
        target.gvAttachbrand = null;
        target.gvAttachcolor = null;
        target.gvAttachestimate = null;
        target.gvAttachwash = null;
        target.lv_price_process = null;
    }
}
