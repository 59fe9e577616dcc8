/*
 * Scroll view for the photo dialog that runs smooth scrolls with a Scroller fetched from its
 * ServiceLocator scope. It reports vertical scroll changes to the fling handler's scroll offset
 * listener. smoothScrollBy starts the Scroller, computeScroll advances it on each draw pass, and
 * scrollToInternal applies each step. While a step is applied, invalidation is suppressed and a
 * single invalidate is posted afterwards. Every Scroller access goes through ServiceLocator with
 * the same arguments.
 */
package app.components;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.Scroller;

public class PhotoScrollView extends FormComponentView {
    public SutroFlingHandler flingHandler;
    /**
     * Set only while scrollToInternal is inside super.scrollTo for a Scroller step; while it is
     * set, the three invalidate overrides do nothing.
     */
    private boolean suppressInvalidate = false;
    public ScopedProvider scope;

    public final void stopScroll() {
        if (isScrolling()) {
            ((Scroller) ServiceLocator.getInstance(0, 24736, scope)).abortAnimation();
        }
    }

    /**
     * x and y are target scroll positions, and the deltas are taken from the current scroll.
     * Duration is the larger absolute delta times the display scale factor: scrolling from (0, 0)
     * to (0, 300) with factor 1.5 gives 450 ms.
     */
    public final void smoothScrollBy(int x, int y) {
        stopScroll();
        int scrollX = getScrollX();
        int delta = x - scrollX;
        int scrollY = getScrollY();
        int delta1 = y - scrollY;

        DisplayScaleFactor displayScaleFactor = (DisplayScaleFactor) ServiceLocator.getInstance(1, 8942, scope);
        int maxDuration = (int) (Math.abs((float) Math.max(Math.abs(delta), Math.abs(delta1))) * displayScaleFactor.scaleFactor);

        ((Scroller) ServiceLocator.getInstance(0, 24736, scope)).startScroll(scrollX, scrollY, delta, delta1, maxDuration);
        invalidate();
    }

    /**
     * With z true, super.scrollTo runs without invalidating, then one invalidate is posted to the
     * UI thread's queue. With z false, this is a plain scrollTo.
     */
    public void scrollToInternal(int i, int i2, boolean z) {
        if (z) {
            this.suppressInvalidate = true;
            super.scrollTo(i, i2);
            this.suppressInvalidate = false;
            postInvalidate();
            return;
        }
        super.scrollTo(i, i2);
    }

    public final boolean isScrolling() {
        return !((Scroller) ServiceLocator.getInstance(0, 24736, scope)).isFinished();
    }

    @Override
    public final void computeScroll() {
        if (((Scroller) ServiceLocator.getInstance(0, 24736, scope)).computeScrollOffset()) {
            int newX = ((Scroller) ServiceLocator.getInstance(0, 24736, scope)).getCurrX();
            int newY = ((Scroller) ServiceLocator.getInstance(0, 24736, scope)).getCurrY();
            // When the Scroller reaches its final position it is aborted, so isScrolling reports
            // false afterwards; the final position is still applied below.
            if (newX == ((Scroller) ServiceLocator.getInstance(0, 24736, scope)).getFinalX()
                    && newY == ((Scroller) ServiceLocator.getInstance(0, 24736, scope)).getFinalY()) {
                ((Scroller) ServiceLocator.getInstance(0, 24736, scope)).abortAnimation();
            }
            scrollToInternal(newX, newY, true);
        }
    }

    @Override
    public final void onScrollChanged(int i, int i2, int i3, int i4) {
        super.onScrollChanged(i, i2, i3, i4);
        SutroFlingHandler sutroFlingHandler = this.flingHandler;
        // Only vertical changes are reported, as the new top minus the old top: scrolling from 100
        // to 60 passes -40.
        if (sutroFlingHandler != null && i2 != i4) {
            ScrollListenerHolder insets = sutroFlingHandler.dialogFragment.insets;
            int delta = i2 - i4;
            ScrollOffsetListener listener = insets.listener;
            if (listener != null) {
                listener.onScrollOffsetChanged(delta);
            }
        }
    }

    @Override
    public final void scrollTo(int x, int y) {
        scrollToInternal(x, y, false);
    }

    public PhotoScrollView(Context context) {
        super(context);
        // Each constructor builds its own ScopedProvider from the context's locator, and the
        // Scroller and scale factor are looked up through it.
        scope = new ScopedProvider(2, ServiceLocator.get(getContext()));
    }

    public PhotoScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scope = new ScopedProvider(2, ServiceLocator.get(getContext()));
    }

    public PhotoScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        scope = new ScopedProvider(2, ServiceLocator.get(getContext()));
    }

    @Override
    public final void invalidate() {
        if (!suppressInvalidate){
            super.invalidate();
        }
    }

    @Override
    public final void invalidate(int i, int i2, int i3, int i4) {
        if (!suppressInvalidate) {
            super.invalidate(i, i2, i3, i4);
        }
    }

    @Override
    public final void invalidate(Rect dirty) {
        if (!suppressInvalidate) {
            super.invalidate(dirty);
        }
    }
}
