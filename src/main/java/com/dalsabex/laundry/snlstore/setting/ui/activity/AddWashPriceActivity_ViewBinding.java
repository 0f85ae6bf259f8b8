package com.dalsabex.laundry.snlstore.setting.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsabex.laundry.snlstore.R;

public class AddWashPriceActivity_ViewBinding implements Unbinder {
    private AddWashPriceActivity target;

    private View linReplaceimgView;
    private View linWashchulitypeView;
    private View linWashgradeView;
    private View linWashmaterialsView;
    private View linWashgridView;
    private View linWashclothtypeView;
    private View bt_additem_sureView;

    public AddWashPriceActivity_ViewBinding(AddWashPriceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddWashPriceActivity_ViewBinding(final AddWashPriceActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.lin_replaceimg, "field 'linReplaceimg' and method 'onViewClicked'");
        target.linReplaceimg = Utils.castView(view, R.id.lin_replaceimg, "field 'linReplaceimg'", LinearLayout.class);
        linReplaceimgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.img_addwashphoto = Utils.findRequiredViewAsType(source, R.id.img_addwashphoto, "field 'img_addwashphoto'", ImageView.class);
        target.etAddwashclothname = Utils.findRequiredViewAsType(source, R.id.et_addwashclothname, "field 'etAddwashclothname'", EditText.class);
        target.etAddwashcycle = Utils.findRequiredViewAsType(source, R.id.et_addwashcycle, "field 'etAddwashcycle'", EditText.class);
        target.etAddwashofficeprice = Utils.findRequiredViewAsType(source, R.id.et_addwashofficeprice, "field 'etAddwashofficeprice'", EditText.class);
        target.etAddwashonlineprice = Utils.findRequiredViewAsType(source, R.id.et_addwashonlineprice, "field 'etAddwashonlineprice'", EditText.class);
        target.etAddwashadjustoff = Utils.findRequiredViewAsType(source, R.id.et_addwashadjustoff, "field 'etAddwashadjustoff'", EditText.class);
        target.rbAddwashpriceAllow = Utils.findRequiredViewAsType(source, R.id.rb_addwashprice_allow, "field 'rbAddwashpriceAllow'", CheckBox.class);
        target.etAddwashdiscountoff = Utils.findRequiredViewAsType(source, R.id.et_addwashdiscountoff, "field 'etAddwashdiscountoff'", EditText.class);
        target.rbAddwashpriceAdjust = Utils.findRequiredViewAsType(source, R.id.rb_addwashprice_adjust, "field 'rbAddwashpriceAdjust'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.lin_washchulitype, "field 'linWashchulitype' and method 'onViewClicked'");
        target.linWashchulitype = Utils.castView(view, R.id.lin_washchulitype, "field 'linWashchulitype'", LinearLayout.class);
        linWashchulitypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_washgrade, "field 'linWashgrade' and method 'onViewClicked'");
        target.linWashgrade = Utils.castView(view, R.id.lin_washgrade, "field 'linWashgrade'", LinearLayout.class);
        linWashgradeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_washmaterials, "field 'linWashmaterials' and method 'onViewClicked'");
        target.linWashmaterials = Utils.castView(view, R.id.lin_washmaterials, "field 'linWashmaterials'", LinearLayout.class);
        linWashmaterialsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_washgrid, "field 'linWashgrid' and method 'onViewClicked'");
        target.linWashgrid = Utils.castView(view, R.id.lin_washgrid, "field 'linWashgrid'", LinearLayout.class);
        linWashgridView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etAddwashdefect = Utils.findRequiredViewAsType(source, R.id.et_addwashdefect, "field 'etAddwashdefect'", EditText.class);
        target.etAddwashforecast = Utils.findRequiredViewAsType(source, R.id.et_addwashforecast, "field 'etAddwashforecast'", EditText.class);
        view = Utils.findRequiredView(source, R.id.lin_washclothtype, "field 'linWashclothtype' and method 'onViewClicked'");
        target.linWashclothtype = Utils.castView(view, R.id.lin_washclothtype, "field 'linWashclothtype'", LinearLayout.class);
        linWashclothtypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.et_addwashmnemoniccode = Utils.findRequiredViewAsType(source, R.id.et_addwashmnemoniccode, "field 'et_addwashmnemoniccode'", EditText.class);
        target.tvWashchulitype = Utils.findRequiredViewAsType(source, R.id.tv_washchulitype, "field 'tvWashchulitype'", TextView.class);
        target.tvWashgrade = Utils.findRequiredViewAsType(source, R.id.tv_washgrade, "field 'tvWashgrade'", TextView.class);
        target.tvWashmaterials = Utils.findRequiredViewAsType(source, R.id.tv_washmaterials, "field 'tvWashmaterials'", TextView.class);
        target.tvWashgrid = Utils.findRequiredViewAsType(source, R.id.tv_washgrid, "field 'tvWashgrid'", TextView.class);
        target.linWashclothname = Utils.findRequiredViewAsType(source, R.id.lin_washclothname, "field 'linWashclothname'", LinearLayout.class);
        target.tvWashclothtype = Utils.findRequiredViewAsType(source, R.id.tv_washclothtype, "field 'tvWashclothtype'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_additem_sure, "field 'bt_additem_sure' and method 'onViewClicked'");
        target.bt_additem_sure = Utils.castView(view, R.id.bt_additem_sure, "field 'bt_additem_sure'", Button.class);
        bt_additem_sureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddWashPriceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.linReplaceimg = null;
        target.img_addwashphoto = null;
        target.etAddwashclothname = null;
        target.etAddwashcycle = null;
        target.etAddwashofficeprice = null;
        target.etAddwashonlineprice = null;
        target.etAddwashadjustoff = null;
        target.rbAddwashpriceAllow = null;
        target.etAddwashdiscountoff = null;
        target.rbAddwashpriceAdjust = null;
        target.linWashchulitype = null;
        target.linWashgrade = null;
        target.linWashmaterials = null;
        target.linWashgrid = null;
        target.etAddwashdefect = null;
        target.etAddwashforecast = null;
        target.linWashclothtype = null;
        target.et_addwashmnemoniccode = null;
        target.tvWashchulitype = null;
        target.tvWashgrade = null;
        target.tvWashmaterials = null;
        target.tvWashgrid = null;
        target.linWashclothname = null;
        target.tvWashclothtype = null;
        target.bt_additem_sure = null;

        linReplaceimgView.setOnClickListener(null);
        linReplaceimgView = null;
        linWashchulitypeView.setOnClickListener(null);
        linWashchulitypeView = null;
        linWashgradeView.setOnClickListener(null);
        linWashgradeView = null;
        linWashmaterialsView.setOnClickListener(null);
        linWashmaterialsView = null;
        linWashgridView.setOnClickListener(null);
        linWashgridView = null;
        linWashclothtypeView.setOnClickListener(null);
        linWashclothtypeView = null;
        bt_additem_sureView.setOnClickListener(null);
        bt_additem_sureView = null;
    }
}
