/*
 * Binds RefundActivity's search box, list and search label by id from a source view and clears
 * them again on unbind. The one-argument constructor uses the window's decor view as the source.
 * findRequiredViewAsType throws if an id is absent or the view has a different type, with the
 * quoted field name in the message.
 */
package com.dalsabex.laundry.snlstore.membermanager.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsabex.laundry.snlstore.R;

public class RefundActivity_ViewBinding implements Unbinder {
  private RefundActivity target;

  public RefundActivity_ViewBinding(RefundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RefundActivity_ViewBinding(RefundActivity target, View source) {
    this.target = target;

    target.etRefundSearch = Utils.findRequiredViewAsType(source, R.id.et_refund_search, "field 'etRefundSearch'", EditText.class);
    target.lvRefund = Utils.findRequiredViewAsType(source, R.id.lv_refund, "field 'lvRefund'", ListView.class);
    target.tvRefundSearch = Utils.findRequiredViewAsType(source, R.id.tv_refund_search, "field 'tvRefundSearch'", TextView.class);
  }

  @Override
  public void unbind() {
    RefundActivity target = this.target;
    // unbind may run only once; target is nulled right after this check, so a second call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etRefundSearch = null;
    target.lvRefund = null;
    target.tvRefundSearch = null;
  }
}
