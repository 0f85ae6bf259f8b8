/*
 * Binds WashServiceActivity's views from its layout. It looks up the add label, the service
 * ListView and the category label, stores them in the activity's fields, and routes clicks on both
 * labels to onViewClicked. unbind clears those fields and listeners and may run only once.
 */
package com.dalsabex.laundry.snlstore.setting.ui.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsabex.laundry.snlstore.R;

public class WashServiceActivity_ViewBinding implements Unbinder {
  private WashServiceActivity target;

  /**
   * Kept only so unbind can remove the click listeners.
   */
  private View tvWashserviceAddView;
  private View tvClothclassmanageView;

  /**
   * Uses the window's decor view as the root to search, so the activity's content view must
   * already be set.
   */
  public WashServiceActivity_ViewBinding(WashServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WashServiceActivity_ViewBinding(final WashServiceActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_washservice_add, "field 'tvWashserviceAdd' and method 'onViewClicked'");
    target.tvWashserviceAdd = Utils.castView(view, R.id.tv_washservice_add, "field 'tvWashserviceAdd'", TextView.class);
    tvWashserviceAddView = view;
    // The debouncing listener drops rapid repeated clicks, then forwards the view to
    // onViewClicked, which picks the action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvWashservice = Utils.findRequiredViewAsType(source, R.id.lv_washservice, "field 'lvWashservice'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tv_clothclassmanage, "field 'tv_clothclassmanage' and method 'onViewClicked'");
    target.tv_clothclassmanage = Utils.castView(view, R.id.tv_clothclassmanage, "field 'tv_clothclassmanage'", TextView.class);
    tvClothclassmanageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WashServiceActivity target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWashserviceAdd = null;
    target.lvWashservice = null;
    target.tv_clothclassmanage = null;

    tvWashserviceAddView.setOnClickListener(null);
    tvWashserviceAddView = null;
    tvClothclassmanageView.setOnClickListener(null);
    tvClothclassmanageView = null;
  }
}
