/*
 * Lists store modules for editing, each row with the module name and a toggle image. The image is
 * drawn as selected when the item's isSelect equals 0. A tap changes nothing by itself; it only
 * reports the row position to the registered listener.
 */
package com.dalsabex.laundry.snlstore.setting.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.adapter.BaseAdapterNew;
import com.common.adapter.ViewHolder;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.setting.entity.StoreModular;

import java.util.List;

public class EditStoreModularAdapter extends BaseAdapterNew<StoreModular> {
    private SelectModularListener listener;

    public EditStoreModularAdapter(Context context, List<StoreModular> list) {
        super(context, list);
    }

    public void setSelectModularListener(SelectModularListener listener) {
        this.listener = listener;
    }

    @Override
    protected void setViewData(View view, final int position) {
        // getItem comes from BaseAdapterNew; a null result skips the name and state below.
        StoreModular storeModular = getItem(position);

        final TextView modularName = ViewHolder.get(view, R.id.store_modular_txt);
        ImageView iv = ViewHolder.get(view, R.id.iv_store_modular);
        if (storeModular != null) {
            modularName.setText(storeModular.getModuleName());
            // The sense is inverted: isSelect 0 draws the image selected, and any other value,
            // such as 1, draws it unselected.
            if (storeModular.isSelect == 0) {
                iv.setSelected(true);
            } else {
                iv.setSelected(false);
            }
        }

        // position is final, so the click reports the row bound here.
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until a listener is set.
                if (listener != null) {
                    listener.onClick(position);
                }
            }
        });

    }

    @Override
    protected int getResourceId(int viewType) {
        return R.layout.edit_store_modular_item;
    }

    /**
     * Implemented by the host to toggle the module at the given row.
     */
    public interface SelectModularListener {
        void onClick(int position);
    }
}
