/*
 * Lists clothing categories as numbered rows, each with the category name and update and delete
 * buttons. The number comes from the row position, not from the data. Clicks on the two buttons go
 * to listeners registered through the setters, and each click reports its row position.
 */
package com.dalsabex.laundry.snlstore.setting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.setting.entity.ClassManageListBean;

import java.util.List;

public class ClothClassManageAdapter extends BaseAdapter {

    Context context;
    /**
     * Categories from the list response, held by reference and read on each count and bind.
     */
    List<ClassManageListBean.ResultBean.ListBean> mlist;
    public DeletePositionListener deletePositionListener;
    public EditPositionListener editPositionListener;

    public void setEditPositionListener(EditPositionListener editPositionListener) {
        this.editPositionListener = editPositionListener;
    }

    public void setDeletePositionListener(DeletePositionListener deletePositionListener) {
        this.deletePositionListener = deletePositionListener;
    }

    public ClothClassManageAdapter(Context context, List<ClassManageListBean.ResultBean.ListBean> mlist) {
        this.context = context;
        this.mlist = mlist;
    }

    @Override
    public int getCount() {
        // The row count is the list size; an empty list shows no rows.
        return mlist.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position rather than the category, so callers index mlist themselves.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call, so the holder set as the tag is not reused here.
        View view = LayoutInflater.from(context).inflate(R.layout.item_clothclassmanage, null);
        ViewHolder viewHolder = new ViewHolder();
        viewHolder.tv_clothclassmanage_update = (TextView) view.findViewById(R.id.tv_clothclassmanage_update);
        viewHolder.tv_clothclassmanage_delete = (TextView) view.findViewById(R.id.tv_clothclassmanage_delete);
        viewHolder.tv_clothclassmanage_id = (TextView) view.findViewById(R.id.tv_clothclassmanage_id);
        viewHolder.tv_clothclassmanage_name = (TextView) view.findViewById(R.id.tv_clothclassmanage_name);
        view.setTag(viewHolder);

        viewHolder.tv_clothclassmanage_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This listener is called directly, so the host must register it before rows can
                // be clicked.
                editPositionListener.editPositionOnClick(position);
            }
        });

        viewHolder.tv_clothclassmanage_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete listener is also called directly and must be set first.
                deletePositionListener.deletePositionOnClick(position);
            }
        });

        // The number is one-based and is evaluated left to right: position 0 gives 1 and then "1",
        // position 4 gives "5". The empty string makes the value text, so setText does not treat
        // an int as a resource id.
        viewHolder.tv_clothclassmanage_id.setText(position + 1 + "");
        viewHolder.tv_clothclassmanage_name.setText(mlist.get(position).getName());
        return view;
    }

    /**
     * Implemented by the host to edit the category at the given row.
     */
    public interface EditPositionListener{
        void editPositionOnClick(int position);
    }

    /**
     * Implemented by the host to delete the category at the given row.
     */
    public interface DeletePositionListener{
        void deletePositionOnClick(int position);
    }

    /**
     * Row view references, stored as the row's tag.
     */
    public class ViewHolder {
        TextView tv_clothclassmanage_update,tv_clothclassmanage_delete,tv_clothclassmanage_id,tv_clothclassmanage_name;
    }
}
