/*
 * Binds each employee record into a row of the manage_employee_item layout, showing a row number,
 * the name and the account, and wires the row's edit and delete buttons to one listener that the
 * screen sets. The adapter only reports the row position; the caller owns the list and decides
 * what editing or deleting means.
 */
package com.dalsabex.laundry.snlstore.manage.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.common.adapter.BaseAdapterNew;
import com.common.adapter.ViewHolder;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.network.entity.EmployeeEntity;

import java.util.List;

public class ManageEmployeeAdapter extends BaseAdapterNew<EmployeeEntity.EmployeeResult> {

    private OnEditorListener onEditorListener;

    public ManageEmployeeAdapter(Context context, List<EmployeeEntity.EmployeeResult> result) {

        super(context, result);
    }

    public void setOnEditorListener(OnEditorListener onEditorListener) {

        this.onEditorListener = onEditorListener;
    }

    @Override
    protected void setViewData(View convertView, final int position) {

        EmployeeEntity.EmployeeResult result = getItem(position);

        TextView tvNum = ViewHolder.get(convertView, R.id.employee_line_num);
        TextView tvName = ViewHolder.get(convertView, R.id.employee_name);
        TextView tvPhone = ViewHolder.get(convertView, R.id.employee_phone);
        TextView tvEdit = ViewHolder.get(convertView, R.id.employee_edit);
        TextView tvDelete = ViewHolder.get(convertView, R.id.employee_delete);

        if (null != result) {
            // The shown number is position plus one, so the row at position 0 reads 1.
            tvNum.setText(String.valueOf(position + 1));
            tvName.setText(result.getaName());
            tvPhone.setText(result.getAccount());
        }

        // Listeners are replaced on every bind, so a recycled row reports its current position
        // rather than the one it was first built for.
        tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The listener is optional; clicks before setOnEditorListener is called do
                // nothing.
                if (null != onEditorListener) {
                    onEditorListener.edit(position);
                }
            }
        });
        tvDelete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (null != onEditorListener) {
                    onEditorListener.delete(position);
                }
            }
        });
    }

    @Override
    protected int getResourceId(int position) {

        return R.layout.manage_employee_item;
    }

    /**
     * Both callbacks receive the adapter position, which the caller maps back to its own list.
     */
    public interface OnEditorListener {

        void edit(int position);

        void delete(int position);
    }
}
