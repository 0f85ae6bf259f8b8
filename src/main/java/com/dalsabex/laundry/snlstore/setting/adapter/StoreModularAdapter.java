/*
 * Read-only list of a store's modules; each row shows one module name, and BaseAdapterNew handles
 * layout and view lookup.
 */
package com.dalsabex.laundry.snlstore.setting.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.common.adapter.BaseAdapterNew;
import com.common.adapter.ViewHolder;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.network.entity.StoreInfoEntity;

import java.util.List;

public class StoreModularAdapter extends BaseAdapterNew<StoreInfoEntity.StoreInfoResult.StoreInfoModule> {

    public StoreModularAdapter(Context context, List<StoreInfoEntity.StoreInfoResult.StoreInfoModule> list) {
        super(context, list);
    }

    @Override
    protected void setViewData(View view, int position) {
        StoreInfoEntity.StoreInfoResult.StoreInfoModule module = getItem(position);

        TextView modularName = ViewHolder.get(view, R.id.store_modular_txt);
        // A null item leaves the name unset for this bind.
        if (module != null) {
            modularName.setText(module.getModuleName());
        }
    }

    @Override
    protected int getResourceId(int viewType) {
        return R.layout.store_modular_item;
    }
}
