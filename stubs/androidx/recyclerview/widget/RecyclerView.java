// Stand-in for androidx.recyclerview.widget.RecyclerView (androidx.recyclerview), which Maven
// Central does not serve. Built on the framework's ViewGroup. Short names of the app's shrunk
// androidx are noted on each member.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A list view that shows its Adapter's items: it creates a view holder for each item (by the
 * item's view type), binds it and adds its view, and binds again when the adapter reports changes.
 * Holders of unchanged view type are bound again in place. Its LayoutManager measures and places
 * the item views; without one the items are bound but not laid out. Items are not recycled.
 */
public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_SETTLING = 2;

    /** The adapter whose items are shown. */
    public Adapter mAdapter;
    /** The layout manager that places the item views. */
    public LayoutManager mLayout;
    /** mHasFixedSize: the adapter's changes do not change this view's size. */
    public boolean A0U;
    public final int mMinFlingVelocity;
    public OnFlingListener mOnFlingListener;

    private final ArrayList<ViewHolder> holders = new ArrayList<>();
    private final ArrayList<ItemDecoration> decorations = new ArrayList<>();
    private final ArrayList<OnScrollListener> scrollListeners = new ArrayList<>();

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mMinFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
    }

    public void setAdapter(Adapter adapter) {
        if (mAdapter != null) {
            mAdapter.recyclerViews.remove(this);
        }
        mAdapter = adapter;
        removeAllViews();
        holders.clear();
        if (adapter != null) {
            adapter.recyclerViews.add(this);
        }
        bindAll();
    }

    public void setLayoutManager(LayoutManager layout) {
        if (mLayout != null) {
            mLayout.recyclerView = null;
        }
        mLayout = layout;
        if (layout != null) {
            layout.recyclerView = this;
        }
        requestLayout();
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
    }

    /** This list animates no changes, so there is no animator to set. */
    public void setItemAnimator(Object itemAnimator) {
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    public void removeOnScrollListener(OnScrollListener listener) {
        scrollListeners.remove(listener);
    }

    /** Creates or rebinds a holder for every item and drops the holders past the last item. */
    void bindAll() {
        int count = mAdapter == null ? 0 : mAdapter.getItemCount();
        for (int position = 0; position < count; position++) {
            bindAt(position);
        }
        while (holders.size() > count) {
            ViewHolder holder = holders.remove(holders.size() - 1);
            removeView(holder.itemView);
        }
        requestLayout();
    }

    /** Binds the item at position, making a new holder when none of its view type sits there. */
    @SuppressWarnings("unchecked")
    void bindAt(int position) {
        int viewType = mAdapter.getItemViewType(position);
        ViewHolder holder = position < holders.size() ? holders.get(position) : null;
        if (holder == null || holder.itemViewType != viewType) {
            ViewHolder created = mAdapter.onCreateViewHolder(this, viewType);
            created.itemViewType = viewType;
            if (holder != null) {
                removeView(holder.itemView);
                holders.set(position, created);
            } else {
                holders.add(created);
            }
            holder = created;
            addView(holder.itemView, position);
            ((LayoutParams) holder.itemView.getLayoutParams()).holder = holder;
        }
        holder.position = position;
        mAdapter.onBindViewHolder(holder, position);
    }

    /** Moves the content by (dx, dy) within its scroll range and tells the scroll listeners. */
    @Override
    public void scrollBy(int dx, int dy) {
        int toX = clamp(getScrollX() + dx, contentWidth() - getWidth());
        int toY = clamp(getScrollY() + dy, contentHeight() - getHeight());
        int movedX = toX - getScrollX();
        int movedY = toY - getScrollY();
        if (movedX == 0 && movedY == 0) {
            return;
        }
        scrollTo(toX, toY);
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
            listener.onScrolled(this, movedX, movedY);
        }
    }

    /**
     * Scrolls by (dx, dy); the move is made at once, between a settling and an idle scroll state.
     */
    public void smoothScrollBy(int dx, int dy) {
        dispatchScrollState(SCROLL_STATE_SETTLING);
        scrollBy(dx, dy);
        dispatchScrollState(SCROLL_STATE_IDLE);
    }

    /** Offers a fling to the fling listener; returns whether it took it. */
    public boolean fling(int velocityX, int velocityY) {
        return mOnFlingListener != null && mOnFlingListener.onFling(velocityX, velocityY);
    }

    private void dispatchScrollState(int state) {
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
            listener.onScrollStateChanged(this, state);
        }
    }

    /** The item at position starts at the top (or left) edge, as far as it can. */
    public void scrollToPosition(int position) {
        if (mLayout != null) {
            mLayout.scrollToPositionWithOffset(position, 0);
        }
    }

    private static int clamp(int value, int max) {
        return Math.max(0, Math.min(value, Math.max(0, max)));
    }

    private int contentWidth() {
        int right = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            right = Math.max(right, child.getRight() + ((LayoutParams) child.getLayoutParams()).rightMargin);
        }
        return right + getPaddingRight();
    }

    private int contentHeight() {
        int bottom = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            bottom = Math.max(bottom, child.getBottom() + ((LayoutParams) child.getLayoutParams()).bottomMargin);
        }
        return bottom + getPaddingBottom();
    }

    /** Lets the layout manager set this view's measured size. */
    void setMeasuredSize(int widthSpec, int heightSpec, int contentWidth, int contentHeight) {
        setMeasuredDimension(resolveSize(Math.max(contentWidth, getSuggestedMinimumWidth()), widthSpec),
                resolveSize(Math.max(contentHeight, getSuggestedMinimumHeight()), heightSpec));
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (mLayout == null) {
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec),
                    getDefaultSize(getSuggestedMinimumHeight(), heightSpec));
            return;
        }
        mLayout.measure(widthSpec, heightSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (mLayout != null) {
            mLayout.layoutChildren();
        }
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        if (params instanceof MarginLayoutParams) {
            return new LayoutParams((MarginLayoutParams) params);
        }
        return new LayoutParams(params);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams params) {
        return params instanceof LayoutParams;
    }

    /**
     * Makes the view holders for an adapter's items and binds data to them. Changes reported
     * through the notify methods are shown by every RecyclerView the adapter is set on.
     */
    public abstract static class Adapter<VH extends ViewHolder> {
        final List<RecyclerView> recyclerViews = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        /** Items are matched to their holders by position here, so ids change nothing. */
        public void setHasStableIds(boolean hasStableIds) {
        }

        public final void notifyDataSetChanged() {
            for (RecyclerView recyclerView : new ArrayList<>(recyclerViews)) {
                recyclerView.bindAll();
            }
        }

        public final void notifyItemChanged(int position) {
            for (RecyclerView recyclerView : new ArrayList<>(recyclerViews)) {
                recyclerView.bindAt(position);
            }
        }
    }

    /** Holds one item's view and the position it is bound to. */
    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;
        int itemViewType;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }
    }

    /**
     * Measures and places a RecyclerView's item views. The base one stacks nothing; see
     * LinearLayoutManager.
     */
    public abstract static class LayoutManager {
        RecyclerView recyclerView;

        public boolean canScrollHorizontally() {
            return false;
        }

        public boolean canScrollVertically() {
            return false;
        }

        public int getItemCount() {
            return recyclerView == null || recyclerView.mAdapter == null ? 0 : recyclerView.mAdapter.getItemCount();
        }

        public int getChildCount() {
            return recyclerView == null ? 0 : recyclerView.getChildCount();
        }

        public View getChildAt(int index) {
            return recyclerView == null ? null : recyclerView.getChildAt(index);
        }

        /** The adapter position of an item view of a RecyclerView. */
        public static int getPosition(View view) {
            return ((LayoutParams) view.getLayoutParams()).holder.position;
        }

        public int getWidth() {
            return recyclerView == null ? 0 : recyclerView.getWidth();
        }
        public int getHeight() {
            return recyclerView == null ? 0 : recyclerView.getHeight();
        }
        public int getPaddingLeft() {
            return recyclerView == null ? 0 : recyclerView.getPaddingLeft();
        }
        public int getPaddingRight() {
            return recyclerView == null ? 0 : recyclerView.getPaddingRight();
        }
        public int getPaddingTop() {
            return recyclerView == null ? 0 : recyclerView.getPaddingTop();
        }
        public int getPaddingBottom() {
            return recyclerView == null ? 0 : recyclerView.getPaddingBottom();
        }
        /** Left edge of an item view, with its margin, as seen in the scrolled list. */
        public int getDecoratedLeft(View child) {
            return child.getLeft() - ((MarginLayoutParams) child.getLayoutParams()).leftMargin - recyclerView.getScrollX();
        }
        /** Top edge of an item view, with its margin, as seen in the scrolled list. */
        public int getDecoratedTop(View child) {
            return child.getTop() - ((MarginLayoutParams) child.getLayoutParams()).topMargin - recyclerView.getScrollY();
        }
        /** Runs a smooth scroller toward its target position. */
        public void startSmoothScroll(SmoothScroller smoothScroller) {
            smoothScroller.start(this);
        }
        /** Scrolls so the item at position starts offset pixels past the top (or left) edge. */
        public void scrollToPositionWithOffset(int position, int offset) {
        }

        void measure(int widthSpec, int heightSpec) {
            recyclerView.setMeasuredSize(widthSpec, heightSpec, 0, 0);
        }

        void layoutChildren() {
        }
    }

    /** A decoration added to a RecyclerView's item views; the app's ones draw nothing. */
    public abstract static class ItemDecoration {
    }

    /** Told when a RecyclerView scrolls. */
    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    /** What a RecyclerView hands its flings to (kept in mOnFlingListener). */
    public abstract static class OnFlingListener {
        public abstract boolean onFling(int velocityX, int velocityY);
    }

    /**
     * Scrolls a list until the item at targetPosition is shown, then lets onTargetFound move it
     * to its final place. Here every item is laid out, so the target is found at once.
     */
    public abstract static class SmoothScroller {
        public int targetPosition = -1;
        private LayoutManager layoutManager;

        void start(LayoutManager layoutManager) {
            this.layoutManager = layoutManager;
            for (int i = 0; i < layoutManager.getChildCount(); i++) {
                View child = layoutManager.getChildAt(i);
                if (LayoutManager.getPosition(child) == targetPosition) {
                    onTargetFound(child);
                    return;
                }
            }
        }

        public LayoutManager getLayoutManager() {
            return layoutManager;
        }

        protected abstract void onTargetFound(View targetView);

        /** A layout manager that tells which way the list runs toward a position. */
        public interface ScrollVectorProvider {
            PointF computeScrollVectorForPosition(int targetPosition);
        }
    }

    /** Layout params of an item view, which know the item's holder. */
    public static class LayoutParams extends MarginLayoutParams {
        ViewHolder holder;

        LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        LayoutParams(int width, int height) {
            super(width, height);
        }

        LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }
}
