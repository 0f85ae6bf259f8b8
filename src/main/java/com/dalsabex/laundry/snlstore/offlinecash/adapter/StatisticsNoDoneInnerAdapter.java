package com.dalsabex.laundry.snlstore.offlinecash.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * 未完成订单: the orders of one day; a tap on an order is passed on with its position.
 */
public class StatisticsNoDoneInnerAdapter extends BaseAdapter {
    private Context context;
    private List<String> mlist;
    private InnerPositionListener innerPositionListener;

    public StatisticsNoDoneInnerAdapter(Context context, List<String> mlist) {
        this.context = context;
        this.mlist = mlist;
    }

    public void setInnerPositionListener(InnerPositionListener innerPositionListener) {
        this.innerPositionListener = innerPositionListener;
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public Object getItem(int position) {
        return mlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(mlist.get(position));
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (innerPositionListener != null) {
                    innerPositionListener.onInnerClick(position);
                }
            }
        });
        return convertView;
    }

    public interface InnerPositionListener {
        void onInnerClick(int innerPosition);
    }
}
