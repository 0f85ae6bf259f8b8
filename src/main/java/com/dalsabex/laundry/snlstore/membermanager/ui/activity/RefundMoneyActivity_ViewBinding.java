/*
 * Binds RefundMoneyActivity's button, amount box and amount label by id, and routes button clicks
 * to onViewClicked through a DebouncingOnClickListener, which drops clicks arriving in quick
 * succession. unbind clears the three fields and removes the click listener. The button view is
 * kept in btRefundmoneyView so that unbind can detach that listener.
 */
package com.dalsabex.laundry.snlstore.membermanager.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsabex.laundry.snlstore.R;

public class RefundMoneyActivity_ViewBinding implements Unbinder {
  private RefundMoneyActivity target;

  private View btRefundmoneyView;

  public RefundMoneyActivity_ViewBinding(RefundMoneyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RefundMoneyActivity_ViewBinding(final RefundMoneyActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing id reports which binding
    // needed it.
    view = Utils.findRequiredView(source, R.id.bt_refundmoney, "field 'btRefundmoney' and method 'onViewClicked'");
    target.btRefundmoney = Utils.castView(view, R.id.bt_refundmoney, "field 'btRefundmoney'", Button.class);
    btRefundmoneyView = view;
    // The anonymous listener holds target, so it must be detached in unbind for the activity to be
    // released.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.etRefundmoney = Utils.findRequiredViewAsType(source, R.id.et_refundmoney, "field 'etRefundmoney'", EditText.class);
    target.tvRefundgivemoney = Utils.findRequiredViewAsType(source, R.id.tv_refundgivemoney, "field 'tvRefundgivemoney'", TextView.class);
  }

  @Override
  public void unbind() {
    RefundMoneyActivity target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btRefundmoney = null;
    target.etRefundmoney = null;
    target.tvRefundgivemoney = null;

    // Removing the listener drops the listener's reference to the activity before the view
    // reference itself is cleared.
    btRefundmoneyView.setOnClickListener(null);
    btRefundmoneyView = null;
  }
}
