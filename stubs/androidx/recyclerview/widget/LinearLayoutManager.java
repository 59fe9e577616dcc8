// Stand-in for androidx.recyclerview.widget.LinearLayoutManager (androidx.recyclerview), which
// Maven Central does not serve. The app's shrunk androidx dropped the Context parameter of its
// constructor and names scrollToPositionWithOffset CWA.
package androidx.recyclerview.widget;

import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

/**
 * Places a RecyclerView's item views one after another, top to bottom (VERTICAL) or left to right
 * (HORIZONTAL), or from the far end when reverseLayout is set. Scrolls along that direction.
 */
public class LinearLayoutManager extends RecyclerView.LayoutManager implements RecyclerView.SmoothScroller.ScrollVectorProvider {
    private int orientation;
    private final boolean reverseLayout;
    private int pendingPosition = -1;
    private int pendingOffset;

    /** Vertical, the app's shrunk form of LinearLayoutManager(Context). */
    public LinearLayoutManager() {
        this(RecyclerView.VERTICAL, false);
    }

    public LinearLayoutManager(int orientation, boolean reverseLayout) {
        this.orientation = orientation;
        this.reverseLayout = reverseLayout;
    }

    public void setOrientation(int orientation) {
        // Any int is taken here, unlike the library, which throws IllegalArgumentException for
        // values other than HORIZONTAL and VERTICAL.
        this.orientation = orientation;
        if (recyclerView != null) {
            recyclerView.requestLayout();
        }
    }

    /** Items are all laid out from position 0, so every position lies forward, or back when reversed. */
    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        // In this stub every target lies forward (or back when reversed), unlike the library,
        // which compares the target with the first child's position and can point either way.
        float direction = reverseLayout ? -1f : 1f;
        return orientation == RecyclerView.HORIZONTAL ? new PointF(direction, 0f) : new PointF(0f, direction);
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == RecyclerView.HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == RecyclerView.VERTICAL;
    }

    @Override
    public void scrollToPositionWithOffset(int position, int offset) {
        pendingPosition = position;
        pendingOffset = offset;
        if (recyclerView != null) {
            if (recyclerView.isLaidOut()) {
                applyPendingScroll();
            }
            recyclerView.requestLayout();
        }
    }

    /** scrollToPositionWithOffset. */
    public void CWA(int position, int offset) {
        scrollToPositionWithOffset(position, offset);
    }

    @Override
    void measure(int widthSpec, int heightSpec) {
        RecyclerView parent = recyclerView;
        boolean vertical = orientation == RecyclerView.VERTICAL;
        int across = 0;
        int along = 0;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
            int horizontalUsed = parent.getPaddingLeft() + parent.getPaddingRight() + lp.leftMargin + lp.rightMargin;
            int verticalUsed = parent.getPaddingTop() + parent.getPaddingBottom() + lp.topMargin + lp.bottomMargin;
            int childWidthSpec = vertical
                    ? ViewGroup.getChildMeasureSpec(widthSpec, horizontalUsed, lp.width)
                    : scrollingSpec(lp.width);
            int childHeightSpec = vertical
                    ? scrollingSpec(lp.height)
                    : ViewGroup.getChildMeasureSpec(heightSpec, verticalUsed, lp.height);
            child.measure(childWidthSpec, childHeightSpec);
            int width = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int height = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            across = Math.max(across, vertical ? width : height);
            along += vertical ? height : width;
        }
        int contentWidth = (vertical ? across : along) + parent.getPaddingLeft() + parent.getPaddingRight();
        int contentHeight = (vertical ? along : across) + parent.getPaddingTop() + parent.getPaddingBottom();
        parent.setMeasuredSize(widthSpec, heightSpec, contentWidth, contentHeight);
    }

    /** Along the scrolling direction an item gets its own size, or as much as it wants. */
    private static int scrollingSpec(int size) {
        // MATCH_PARENT gets UNSPECIFIED here, unlike the library, which gives such a child the
        // parent's size and mode.
        if (size >= 0) {
            return View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
        }
        return View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    }

    @Override
    void layoutChildren() {
        RecyclerView parent = recyclerView;
        boolean vertical = orientation == RecyclerView.VERTICAL;
        int count = parent.getChildCount();
        int offset = vertical ? parent.getPaddingTop() : parent.getPaddingLeft();
        for (int n = 0; n < count; n++) {
            // With reverseLayout the last item is placed first, but the stack still starts at the
            // top (or left) padding, unlike the library, which fills from the far edge.
            View child = parent.getChildAt(reverseLayout ? count - 1 - n : n);
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
            int width = child.getMeasuredWidth();
            int height = child.getMeasuredHeight();
            if (vertical) {
                int left = parent.getPaddingLeft() + lp.leftMargin;
                int top = offset + lp.topMargin;
                child.layout(left, top, left + width, top + height);
                offset = top + height + lp.bottomMargin;
            } else {
                int left = offset + lp.leftMargin;
                int top = parent.getPaddingTop() + lp.topMargin;
                child.layout(left, top, left + width, top + height);
                offset = left + width + lp.rightMargin;
            }
        }
        applyPendingScroll();
    }

    private void applyPendingScroll() {
        RecyclerView parent = recyclerView;
        if (pendingPosition < 0 || pendingPosition >= parent.getChildCount()) {
            return;
        }
        View child = parent.getChildAt(pendingPosition);
        pendingPosition = -1;
        if (orientation == RecyclerView.VERTICAL) {
            parent.scrollBy(0, child.getTop() - parent.getPaddingTop() - pendingOffset - parent.getScrollY());
        } else {
            parent.scrollBy(child.getLeft() - parent.getPaddingLeft() - pendingOffset - parent.getScrollX(), 0);
        }
    }
}
