/*
 * Binds AddCardTypeActivity's view fields to views in the root view and routes the save row's
 * clicks to onViewClicked. The one-argument constructor searches the window's decor view, so it
 * only finds the form after setContentView. unbind clears every bound field and the click
 * listener. It throws if it is called a second time.
 */
package com.dalsabex.laundry.snlstore.setting.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsabex.laundry.snlstore.R;

public class AddCardTypeActivity_ViewBinding implements Unbinder {
  private AddCardTypeActivity target;

  private View tvAddCadsaveView;

  public AddCardTypeActivity_ViewBinding(AddCardTypeActivity target) {
    // Uses the whole window as the search root for the layout's ids.
    this(target, target.getWindow().getDecorView());
  }

  public AddCardTypeActivity_ViewBinding(final AddCardTypeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, with the description naming the field and
    // method in the message.
    view = Utils.findRequiredView(source, R.id.tv_addCadsave, "field 'tvAddCadsave' and method 'onViewClicked'");
    target.tvAddCadsave = Utils.castView(view, R.id.tv_addCadsave, "field 'tvAddCadsave'", LinearLayout.class);
    tvAddCadsaveView = view;
    // The debouncing listener ignores rapid repeat taps, so one quick double tap sends one save
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Each edit field is looked up by id and checked to be an EditText; a missing or mistyped view
    // throws here.
    target.etAddcardtype = Utils.findRequiredViewAsType(source, R.id.et_addcardtype, "field 'etAddcardtype'", EditText.class);
    target.etAddcardczje = Utils.findRequiredViewAsType(source, R.id.et_addcardczje, "field 'etAddcardczje'", EditText.class);
    target.etAddcardzsje = Utils.findRequiredViewAsType(source, R.id.et_addcardzsje, "field 'etAddcardzsje'", EditText.class);
    target.etAddcardzkf = Utils.findRequiredViewAsType(source, R.id.et_addcardzkf, "field 'etAddcardzkf'", EditText.class);
    target.etAddcardzkl = Utils.findRequiredViewAsType(source, R.id.et_addcardzkl, "field 'etAddcardzkl'", EditText.class);
  }

  @Override
  public void unbind() {
    AddCardTypeActivity target = this.target;
    // A null target means unbind already ran, so a second call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddCadsave = null;
    target.etAddcardtype = null;
    target.etAddcardczje = null;
    target.etAddcardzsje = null;
    target.etAddcardzkf = null;
    target.etAddcardzkl = null;

    // Removing the listener drops its reference to the activity held by the save view.
    tvAddCadsaveView.setOnClickListener(null);
    tvAddCadsaveView = null;
  }
}
