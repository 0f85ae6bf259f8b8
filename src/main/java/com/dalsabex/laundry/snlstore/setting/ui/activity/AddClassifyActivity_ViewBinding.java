/*
 * Binds AddClassifyActivity's save button and name field to views in the root view, and routes
 * clicks on the button to onViewClicked. unbind clears both fields and the click listener, and
 * throws if it is called twice.
 */
package com.dalsabex.laundry.snlstore.setting.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsabex.laundry.snlstore.R;

public class AddClassifyActivity_ViewBinding implements Unbinder {
  private AddClassifyActivity target;

  private View tvAddclassifySaveView;

  public AddClassifyActivity_ViewBinding(AddClassifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddClassifyActivity_ViewBinding(final AddClassifyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_addclassify_save, "field 'tvAddclassifySave' and method 'onViewClicked'");
    target.tvAddclassifySave = Utils.castView(view, R.id.tv_addclassify_save, "field 'tvAddclassifySave'", Button.class);
    tvAddclassifySaveView = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.et_addclassify = Utils.findRequiredViewAsType(source, R.id.et_addclassify, "field 'et_addclassify'", EditText.class);
  }

  @Override
  public void unbind() {
    AddClassifyActivity target = this.target;
    // A null target means unbind already ran, so a second call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddclassifySave = null;
    target.et_addclassify = null;

    // Detaching the listener drops its reference to the activity.
    tvAddclassifySaveView.setOnClickListener(null);
    tvAddclassifySaveView = null;
  }
}
