/*
 * Shows a list of selectable modules, one row per status bean of the back-reflux result. Each row
 * shows the bean's name, and its icon's selected state mirrors the bean's isSelect flag; the
 * adapter only reads that flag.
 */
package com.dalsabex.laundry.snlstore.offlinecash.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.adapter.BaseAdapterNew;
import com.common.adapter.ViewHolder;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.offlinecash.entity.BackRefluxEntity;

import java.util.List;

/**
 *  回流Adapter
 */

public class RefluxModuleAdapter extends BaseAdapterNew<BackRefluxEntity.ResultBean.StatusBean> {

    public RefluxModuleAdapter(Context context, List<BackRefluxEntity.ResultBean.StatusBean> datas) {
        super(context, datas);
    }

    @Override
    protected void setViewData(View convertView, int position) {

        BackRefluxEntity.ResultBean.StatusBean item = getItem(position);
        ImageView select = ViewHolder.get(convertView, R.id.iv_module_select);
        TextView moduleName = ViewHolder.get(convertView, R.id.module_name);

        if (item != null) {
            moduleName.setText(item.getName());
            // Both branches set the state on purpose, because convertView is reused and a row
            // drawn as selected earlier must be cleared when it shows an unselected bean.
            if (item.isSelect) {
                select.setSelected(true);
            } else {
                select.setSelected(false);
            }
        }
    }

    @Override
    protected int getResourceId(int position) {
        return R.layout.reflux_module_item;
    }

}
