/*
 * Binds WashservicedetailActivity's fourteen detail TextViews from its layout and clears them
 * again on unbind. Each lookup uses a required-view helper that also checks the type. A layout
 * that lacks one of these ids, or holds another view type under it, therefore fails during binding
 * rather than later in initView. No click listeners are attached, so unbind only nulls the
 * target's fields, and it may run just once per binding.
 */
package com.dalsabex.laundry.snlstore.setting.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsabex.laundry.snlstore.R;

public class WashservicedetailActivity_ViewBinding implements Unbinder {
  private WashservicedetailActivity target;

  /**
   * Searches from the window's decor view, which is why ButterKnife.bind is called after
   * setContentView in onCreate.
   */
  public WashservicedetailActivity_ViewBinding(WashservicedetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is assigned straight to the matching activity field. The quoted string names that
   * field in the error raised when a view is missing or has the wrong type.
   */
  public WashservicedetailActivity_ViewBinding(WashservicedetailActivity target, View source) {
    this.target = target;

    target.tvServicedetailId = Utils.findRequiredViewAsType(source, R.id.tv_servicedetail_id, "field 'tvServicedetailId'", TextView.class);
    target.tvServicedetailClothname = Utils.findRequiredViewAsType(source, R.id.tv_servicedetail_clothname, "field 'tvServicedetailClothname'", TextView.class);
    target.tvServicedetailChulitype = Utils.findRequiredViewAsType(source, R.id.tv_servicedetail_chulitype, "field 'tvServicedetailChulitype'", TextView.class);
    target.tvServicedetailMaterial = Utils.findRequiredViewAsType(source, R.id.tv_servicedetail_material, "field 'tvServicedetailMaterial'", TextView.class);
    target.tvServicedetailGrade = Utils.findRequiredViewAsType(source, R.id.tv_servicedetail_grade, "field 'tvServicedetailGrade'", TextView.class);
    target.tvServicedetailOnlineprice = Utils.findRequiredViewAsType(source, R.id.tv_servicedetail_onlineprice, "field 'tvServicedetailOnlineprice'", TextView.class);
    target.tvServicedetailOfficeprice = Utils.findRequiredViewAsType(source, R.id.tv_servicedetail_officeprice, "field 'tvServicedetailOfficeprice'", TextView.class);
    target.tvServicedetailOnlinejiedan = Utils.findRequiredViewAsType(source, R.id.tv_servicedetail_onlinejiedan, "field 'tvServicedetailOnlinejiedan'", TextView.class);
    target.tvServicedetailPriceketiao = Utils.findRequiredViewAsType(source, R.id.tv_servicedetail_priceketiao, "field 'tvServicedetailPriceketiao'", TextView.class);
    target.tvServicedetailAllowzhekou = Utils.findRequiredViewAsType(source, R.id.tv_servicedetail_allowzhekou, "field 'tvServicedetailAllowzhekou'", TextView.class);
    target.tvServicedetailClothtype = Utils.findRequiredViewAsType(source, R.id.tv_servicedetail_clothtype, "field 'tvServicedetailClothtype'", TextView.class);
    target.tvServicedetailWashcycle = Utils.findRequiredViewAsType(source, R.id.tv_servicedetail_washcycle, "field 'tvServicedetailWashcycle'", TextView.class);
    target.tvServicedetailGrid = Utils.findRequiredViewAsType(source, R.id.tv_servicedetail_grid, "field 'tvServicedetailGrid'", TextView.class);
    // The help-count view keeps its underscore name because the binding must use the field name
    // exactly as the activity declares it.
    target.tv_servicedetail_washhelpnum = Utils.findRequiredViewAsType(source, R.id.tv_servicedetail_washhelpnum, "field 'tv_servicedetail_washhelpnum'", TextView.class);
  }

  @Override
  public void unbind() {
    WashservicedetailActivity target = this.target;
    // The target reference is cleared first, so a repeated unbind throws instead of touching a
    // released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to its views, so the activity must not
    // use them after unbind.
    target.tvServicedetailId = null;
    target.tvServicedetailClothname = null;
    target.tvServicedetailChulitype = null;
    target.tvServicedetailMaterial = null;
    target.tvServicedetailGrade = null;
    target.tvServicedetailOnlineprice = null;
    target.tvServicedetailOfficeprice = null;
    target.tvServicedetailOnlinejiedan = null;
    target.tvServicedetailPriceketiao = null;
    target.tvServicedetailAllowzhekou = null;
    target.tvServicedetailClothtype = null;
    target.tvServicedetailWashcycle = null;
    target.tvServicedetailGrid = null;
    target.tv_servicedetail_washhelpnum = null;
  }
}
