package android.support.v7.widget;

import android.content.Context;

/**
 * Stand-in for recyclerview-v7's LinearLayoutManager (see RecyclerView): the vertical list's position queries
 * and jumps, on the RecyclerView it is set on.
 */
public class LinearLayoutManager extends RecyclerView.LayoutManager {

    public LinearLayoutManager(Context context) {
    }

    public int findFirstVisibleItemPosition() {
        return recyclerView == null ? -1 : recyclerView.firstVisiblePosition();
    }

    public void scrollToPositionWithOffset(int position, int offset) {
        if (recyclerView != null) {
            recyclerView.scrollToItem(position, offset);
        }
    }
}
