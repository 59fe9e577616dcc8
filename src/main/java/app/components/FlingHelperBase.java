/*
 * Entry point for flings on the snap helpers. RecyclerView calls onFling, which checks the
 * velocity and then hands the choice of target position and scroller to the SnapHelper subclass.
 */
package app.components;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;
import androidx.recyclerview.widget.RecyclerView.SmoothScroller;
import androidx.recyclerview.widget.RecyclerView.SmoothScroller.ScrollVectorProvider;

public abstract class FlingHelperBase extends RecyclerView.OnFlingListener {
    @Override
    public final boolean onFling(int velocityX, int velocityY) {
        // Because of this cast, only SnapHelper subclasses may extend this class.
        SnapHelper snapHelper = (SnapHelper) this;
        RecyclerView recyclerView = snapHelper.recyclerView;
        LayoutManager layoutManager = recyclerView.mLayout;
        boolean z = false;
        if (layoutManager != null && recyclerView.mAdapter != null) {
            int i = recyclerView.mMinFlingVelocity;
            // Either axis above the minimum is enough. With a minimum of 50, velocities 30 and -80
            // pass because |-80| > 50.
            if (Math.abs(velocityY) > i || Math.abs(velocityX) > i) {
                SmoothScroller smoothScroller;
                int findTargetSnapPosition;
                boolean z2;
                if (layoutManager instanceof ScrollVectorProvider && (smoothScroller = snapHelper.createSmoothScroller(layoutManager)) != null && (findTargetSnapPosition = snapHelper.findTargetSnapPosition(layoutManager, velocityX, velocityY)) != -1) {
                    // The target is set on the scroller before startSmoothScroll hands it to the
                    // layout manager.
                    smoothScroller.targetPosition = findTargetSnapPosition;
                    layoutManager.startSmoothScroll(smoothScroller);
                    z2 = true;
                } else {
                    z2 = false;
                }
                if (z2) {
                    z = true;
                }
            }
        }
        // False whenever no snap scroll was started, which lets RecyclerView run its own fling.
        return z;
    }
}
