package android.support.v7.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for recyclerview-v7's RecyclerView (the support library is not served in Maven Central), with
 * only the members the app calls. It creates and binds a view for every item of its adapter (no recycling),
 * lays them out in one vertical column with the decorations' offsets, draws the decorations, scrolls to an
 * item on the layout manager's request and tells its scroll listeners.
 */
public class RecyclerView extends ViewGroup {

    private Adapter adapter;
    private LayoutManager layoutManager;
    private final ItemAnimator itemAnimator = new DefaultItemAnimator();
    private final List<ItemDecoration> decorations = new ArrayList<>();
    private final List<OnScrollListener> scrollListeners = new ArrayList<>();
    private final State state = new State();
    private final Rect offsets = new Rect();
    private boolean laidOut;
    private int pendingPosition = -1;
    private int pendingOffset;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.recyclerView = this;
        populate();
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        layoutManager.recyclerView = this;
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public ItemAnimator getItemAnimator() {
        return itemAnimator;
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        requestLayout();
        invalidate();
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    /** Always idle: this stand-in jumps to an item, it does not fling. */
    public int getScrollState() {
        return 0;
    }

    private void populate() {
        removeAllViews();
        laidOut = false;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(i));
            holder.position = i;
            adapter.onBindViewHolder(holder, i);
            addView(holder.itemView);
        }
    }

    private void itemOffsets(View child) {
        offsets.setEmpty();
        Rect one = new Rect();
        for (ItemDecoration decoration : decorations) {
            one.setEmpty();
            decoration.getItemOffsets(one, child, this, state);
            offsets.left += one.left;
            offsets.top += one.top;
            offsets.right += one.right;
            offsets.bottom += one.bottom;
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = MeasureSpec.getMode(widthSpec) == MeasureSpec.UNSPECIFIED ? 0 : MeasureSpec.getSize(widthSpec);
        int height = getPaddingTop() + getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            itemOffsets(child);
            int horizontal = getPaddingLeft() + getPaddingRight() + offsets.left + offsets.right;
            child.measure(getChildMeasureSpec(widthSpec, horizontal, child.getLayoutParams().width),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            width = Math.max(width, child.getMeasuredWidth() + horizontal);
            height += offsets.top + child.getMeasuredHeight() + offsets.bottom;
        }
        setMeasuredDimension(resolveSize(width, widthSpec), resolveSize(height, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            itemOffsets(child);
            top += offsets.top;
            int left = getPaddingLeft() + offsets.left;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            top += child.getMeasuredHeight() + offsets.bottom;
        }
        laidOut = true;
        if (pendingPosition >= 0) {
            int position = pendingPosition;
            pendingPosition = -1;
            scrollToItem(position, pendingOffset);
        } else {
            scrollTo(0, Math.min(getScrollY(), maxScroll()));
        }
    }

    private int maxScroll() {
        if (getChildCount() == 0) {
            return 0;
        }
        View last = getChildAt(getChildCount() - 1);
        itemOffsets(last);
        return Math.max(0, last.getBottom() + offsets.bottom + getPaddingBottom() - getHeight());
    }

    /** Brings an item to the top (less the offset), as far as the content allows. */
    void scrollToItem(int position, int offset) {
        if (!laidOut || isLayoutRequested()) {
            pendingPosition = position;
            pendingOffset = offset;
            return;
        }
        if (position < 0 || position >= getChildCount()) {
            return;
        }
        View child = getChildAt(position);
        itemOffsets(child);
        int y = child.getTop() - offsets.top - getPaddingTop() - offset;
        scrollTo(0, Math.max(0, Math.min(y, maxScroll())));
    }

    /** The first item that shows at least in part, or -1. */
    int firstVisiblePosition() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            itemOffsets(child);
            if (child.getBottom() + offsets.bottom > getScrollY() + getPaddingTop()) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
            listener.onScrolled(this, l - oldl, t - oldt);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (ItemDecoration decoration : decorations) {
            decoration.onDraw(canvas, this, state);
        }
    }

    public abstract static class Adapter {
        RecyclerView recyclerView;

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            if (recyclerView != null) {
                recyclerView.populate();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return position;
        }
    }

    public abstract static class LayoutManager {
        RecyclerView recyclerView;
    }

    public abstract static class ItemAnimator {
    }

    public abstract static class ItemDecoration {
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            outRect.set(0, 0, 0, 0);
        }

        public void onDraw(Canvas canvas, RecyclerView parent, State state) {
        }
    }

    public abstract static class OnScrollListener {
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    public static class State {
    }
}
