/*
 * Binds performance module entries to list rows. Each row gets four text views filled from the
 * entity: process name, module, handled count and backflow count.
 */
package com.dalsabex.laundry.snlstore.manage.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.common.adapter.BaseAdapterNew;
import com.common.adapter.ViewHolder;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.network.entity.PerformanceModuleEntities;

import java.util.List;

public class PerformanceModuleAdapter extends BaseAdapterNew<PerformanceModuleEntities.ResultEntity.ListEntity> {
    public PerformanceModuleAdapter(Context context, List<PerformanceModuleEntities.ResultEntity.ListEntity> mlist) {
        super(context, mlist);
    }

    @Override
    protected void setViewData(View view, int position) {
        PerformanceModuleEntities.ResultEntity.ListEntity moduleEntity = getItem(position);
        TextView tv_process_name=ViewHolder.get(view,R.id.tv_process_name);
        TextView tv_performancemodule_name = ViewHolder.get(view, R.id.tv_performancemodule_name);
        TextView tv_performancemodule_managenum=ViewHolder.get(view,R.id.tv_performancemodule_managenum);
        TextView tv_performancemodule_backflow=ViewHolder.get(view,R.id.tv_performancemodule_backflow);

        // A null entry skips all four setText calls, so those views keep the text they already
        // had.
        if (moduleEntity != null) {
            tv_process_name.setText(moduleEntity.getModule_name());
            tv_performancemodule_name.setText(moduleEntity.getModule());
            // The counts go to setText exactly as the entity returns them, with no label or
            // formatting added.
            tv_performancemodule_managenum.setText(moduleEntity.getNum());
            tv_performancemodule_backflow.setText(moduleEntity.getNum_back());
        }
    }

    @Override
    protected int getResourceId(int position) {
        // Every row uses the same layout whatever its position.
        return R.layout.item_performance_module;
    }
}
