package com.dalsabex.laundry.snlstore.setting.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsabex.laundry.snlstore.R;

public class StoreManageActivity_ViewBinding implements Unbinder {
    private StoreManageActivity target;

    private View linBasicinfoView;
    private View linOnlinestoreView;
    private View linSettleaccountView;
    private View linWashmanageView;

    public StoreManageActivity_ViewBinding(StoreManageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public StoreManageActivity_ViewBinding(final StoreManageActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.lin_basicinfo, "field 'linBasicinfo' and method 'onViewClicked'");
        target.linBasicinfo = Utils.castView(view, R.id.lin_basicinfo, "field 'linBasicinfo'", LinearLayout.class);
        linBasicinfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_onlinestore, "field 'linOnlinestore' and method 'onViewClicked'");
        target.linOnlinestore = Utils.castView(view, R.id.lin_onlinestore, "field 'linOnlinestore'", LinearLayout.class);
        linOnlinestoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_settleaccount, "field 'linSettleaccount' and method 'onViewClicked'");
        target.linSettleaccount = Utils.castView(view, R.id.lin_settleaccount, "field 'linSettleaccount'", LinearLayout.class);
        linSettleaccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_washmanage, "field 'linWashmanage' and method 'onViewClicked'");
        target.linWashmanage = Utils.castView(view, R.id.lin_washmanage, "field 'linWashmanage'", LinearLayout.class);
        linWashmanageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.linDiscountcoupon = Utils.findRequiredViewAsType(source, R.id.lin_discountcoupon, "field 'linDiscountcoupon'", LinearLayout.class);
        target.linSalespromotion = Utils.findRequiredViewAsType(source, R.id.lin_salespromotion, "field 'linSalespromotion'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        StoreManageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.linBasicinfo = null;
        target.linOnlinestore = null;
        target.linSettleaccount = null;
        target.linWashmanage = null;
        target.linDiscountcoupon = null;
        target.linSalespromotion = null;

        linBasicinfoView.setOnClickListener(null);
        linBasicinfoView = null;
        linOnlinestoreView.setOnClickListener(null);
        linOnlinestoreView = null;
        linSettleaccountView.setOnClickListener(null);
        linSettleaccountView = null;
        linWashmanageView.setOnClickListener(null);
        linWashmanageView = null;
    }
}
