/*
 * Shows washing-management modules as a list, each row with an icon resource and a title. A row's
 * container is marked activated when its item's isSelect is true, so state-based drawables can
 * highlight it. Selection lives in the items, so the caller changes isSelect and refreshes the
 * list.
 */
package com.dalsabex.laundry.snlstore.setting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.setting.entity.WashManagesBean;

import java.util.List;

public class WashManageAdapter extends BaseAdapter {

    Context context;
    /**
     * Module items, read by reference on each count and bind.
     */
    List<WashManagesBean.PmoduleBean> mlist;
    public int now = 0;
    private boolean isFlag = true;

    public WashManageAdapter(Context context, List<WashManagesBean.PmoduleBean> mlist){
        this.context = context;
        this.mlist = mlist;
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public Object getItem(int position) {
        // Always returns null, so callers read items from mlist.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call, so the tagged holder is not reused.
        View view = LayoutInflater.from(context).inflate(R.layout.item_washmanage, null);
        ViewHolder viewHolder = new ViewHolder();
        viewHolder.pic = (ImageView) view.findViewById(R.id.img_washmanage);
        viewHolder.title = (TextView) view.findViewById(R.id.tv_washmanage);
        viewHolder.lin_washmanaged = (LinearLayout) view.findViewById(R.id.lin_washmanaged);
        viewHolder.lin_washmanage = (LinearLayout) view.findViewById(R.id.lin_washmanage);
        view.setTag(viewHolder);

        // The activated state is set both ways on each bind from the item's flag.
        if (mlist.get(position).isSelect()){
            viewHolder.lin_washmanage.setActivated(true);
        }else {
            viewHolder.lin_washmanage.setActivated(false);
        }

        // getPic supplies a drawable resource id, not a URL.
        viewHolder.pic.setImageResource(mlist.get(position).getPic());
        viewHolder.title.setText(mlist.get(position).getName());
        return view;
    }

    public class ViewHolder{
        ImageView pic;
        TextView title;
        LinearLayout lin_washmanaged,lin_washmanage;
    }
}
