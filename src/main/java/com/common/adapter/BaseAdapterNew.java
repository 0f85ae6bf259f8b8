package com.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over a list of items; a subclass names the row layout and fills a row. Pages start at 1
 * and each addDatas appends the next page.
 */
public abstract class BaseAdapterNew<T> extends BaseAdapter {

    private final Context context;
    private final List<T> datas;
    private int page = 1;

    public BaseAdapterNew(Context context, List<T> datas) {
        this.context = context;
        this.datas = datas == null ? new ArrayList<T>() : datas;
    }

    protected abstract void setViewData(View convertView, int position);

    protected abstract int getResourceId(int position);

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public T getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int resourceId = getResourceId(position);
        if (convertView == null || !Integer.valueOf(resourceId).equals(convertView.getTag(resourceId))) {
            convertView = LayoutInflater.from(context).inflate(resourceId, parent, false);
            convertView.setTag(resourceId, resourceId);
        }
        setViewData(convertView, position);
        return convertView;
    }

    public Context getContext() {
        return context;
    }

    public int getPage() {
        return page;
    }

    public void addDatas(List<T> more) {
        if (more != null) {
            datas.addAll(more);
        }
        page++;
        notifyDataSetChanged();
    }
}
