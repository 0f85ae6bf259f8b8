package com.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A pull-to-refresh ListView that asks for the next page when its last row comes into view and more
 * pages are announced with setCanAddMore(true).
 */
public class FootLoadingListView extends PullToRefreshBase<ListView> implements AbsListView.OnScrollListener {

    private boolean canAddMore;

    public FootLoadingListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshableView.setOnScrollListener(this);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        ListView listView = new ListView(context);
        listView.setId(android.R.id.list);
        return listView;
    }

    @Override
    protected boolean isReadyForPullDown() {
        return refreshableView.getFirstVisiblePosition() == 0
                && (refreshableView.getChildCount() == 0 || refreshableView.getChildAt(0).getTop() >= 0);
    }

    public void setAdapter(ListAdapter adapter) {
        refreshableView.setAdapter(adapter);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        refreshableView.setOnItemClickListener(listener);
    }

    public void setCanAddMore(boolean canAddMore) {
        this.canAddMore = canAddMore;
        if (canAddMore) {
            post(new Runnable() {
                @Override
                public void run() {
                    ListView list = refreshableView;
                    onScroll(list, list.getFirstVisiblePosition(), list.getChildCount(), list.getCount());
                }
            });
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (canAddMore && !refreshing && onRefreshListener != null && totalItemCount > 0
                && visibleItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
            refreshing = true;
            canAddMore = false;
            onRefreshListener.onPullUpToRefresh(this);
        }
    }
}
