/*
 * Supplies the rows of a list of wash-service entries. Each row shows a one-based row number, the
 * entry's item name and its grid value, plus edit, find and delete buttons. A tap on any of those
 * buttons passes the row's zero-based position to a listener that the host set through one of the
 * three setters. The host then looks the entry up by that position in its own list. The adapter
 * keeps the list reference it was given, so the count and the rows follow any later change the
 * caller makes to that list.
 */
package com.dalsabex.laundry.snlstore.setting.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.setting.entity.WashServiceListBean;

import java.util.List;

public class WashServiceAdapter extends BaseAdapter{
    /**
     * Callbacks for the three row buttons. Each one must be set before its button is tapped,
     * because the click handler calls it directly.
     */
    public EditPositionListener editPositionListener;
    public FindPositionListener findPositionListener;
    public DeletePositionListener deletePositionListener;
    Context context;
    /**
     * Backing data; a row's position is its index in this list.
     */
    List<WashServiceListBean.ResultBean.TypeBean.ServerBean> mlist;
    public WashServiceAdapter(Context context, List<WashServiceListBean.ResultBean.TypeBean.ServerBean> mList) {
        this.context = context;
        this.mlist = mList;

    }

    /**
     * Each setter replaces any listener set before, so only one listener per button kind is
     * active.
     */
    public void setEditPositionListener(EditPositionListener editPositionListener){
        this.editPositionListener=editPositionListener;
    }
    public void setFindPositionListener(FindPositionListener findPositionListener){
        this.findPositionListener=findPositionListener;
    }
    public void setDeletePositionListener(DeletePositionListener deletePositionListener){
        this.deletePositionListener=deletePositionListener;
    }
//设置回调接口
    public interface EditPositionListener{
        /**
         * Receives the zero-based index into the adapter's list, not the one-based number shown in
         * the row.
         */
        void editPositionOnClick(int position);
    }
    public interface FindPositionListener{
        void findPositionOnClick(int position);
    }
    public interface DeletePositionListener{
        void deletePositionOnClick(int position);
    }
    @Override
    public int getCount() {
        // The row count is the list size, so an empty list shows no rows.
        return mlist.size();
    }
    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the entry; callers that need the entry index the
        // list with it.
        return position;
    }
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated and filled on every call, so no state from an earlier row is
        // carried over.
        View v= LayoutInflater.from(context).inflate(R.layout.item_washservice,null);
        ViewHolder holder=new ViewHolder();
        holder.tv_washservice_id=(TextView)v.findViewById(R.id.tv_washservice_id);
        holder.tv_washservice_name=(TextView)v.findViewById(R.id.tv_washservice_name);
        holder.tv_washservice_grid=(TextView)v.findViewById(R.id.tv_washservice_grid);
        holder.tv_washservice_find=(TextView)v.findViewById(R.id.tv_washservice_find);
        holder.tv_washservice_delete=(TextView)v.findViewById(R.id.tv_washservice_delete);
        holder.tv_washservice_edit=(TextView)v.findViewById(R.id.tv_washservice_edit);
        v.setTag(holder);
        // Shows position plus one, so position 0 shows "1". Joining it to an empty string makes it
        // text, so setText is not given an int, which it would read as a resource id.
        holder.tv_washservice_id.setText(""+(position+1));
        holder.tv_washservice_name.setText(mlist.get(position).getItem_name());
        holder.tv_washservice_grid.setText(mlist.get(position).getGrid());

//        设置编辑下标
        holder.tv_washservice_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The final position is captured per row, so each row's button reports its own
                // index.
                editPositionListener.editPositionOnClick(position);
            }
        });
//        设置删除的下标
        holder.tv_washservice_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deletePositionListener.deletePositionOnClick(position);
            }
        });
//        设置查找下标
        holder.tv_washservice_find.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("ccccc", position + "");
                // Hands the host the same index shown in the row minus one.
                findPositionListener.findPositionOnClick(position);
            }
        });

        return v;
    }
    /**
     * Holds the row's views and is stored as the row view's tag.
     */
    public class ViewHolder{
        private TextView
                tv_washservice_id,
                tv_washservice_name,
                tv_washservice_grid,
                tv_washservice_find,
                tv_washservice_delete,
                tv_washservice_edit;

    }
}
