/*
 * Binds AddClothActivity's grid and title fields to views in the root view; no clicks are wired
 * here. unbind clears both fields and throws if it is called twice.
 */
package com.dalsabex.laundry.snlstore.setting.ui.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsabex.laundry.snlstore.R;

public class AddClothActivity_ViewBinding implements Unbinder {
  private AddClothActivity target;

  public AddClothActivity_ViewBinding(AddClothActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddClothActivity_ViewBinding(AddClothActivity target, View source) {
    this.target = target;

    target.gvAddcloth = Utils.findRequiredViewAsType(source, R.id.gv_addcloth, "field 'gvAddcloth'", GridView.class);
    target.tvAddcloth = Utils.findRequiredViewAsType(source, R.id.tv_addcloth, "field 'tvAddcloth'", TextView.class);
  }

  @Override
  public void unbind() {
    AddClothActivity target = this.target;
    // A null target means unbind already ran, so a second call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gvAddcloth = null;
    target.tvAddcloth = null;
  }
}
