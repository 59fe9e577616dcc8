package app.components;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView.LayoutManager;

/**
 * Snaps the middle item to the middle, and flings by as many items as the fling would scroll.
 */
public class ScrollSnapHelper extends SnapHelper {
    public static OrientationHelper getHorizontalHelper(ScrollSnapHelper snapHelper, LayoutManager layoutManager) {
        return new StartOrientationHelper(layoutManager);
    }

    public static OrientationHelper getVerticalHelper(ScrollSnapHelper snapHelper, LayoutManager layoutManager) {
        return new EndOrientationHelper(layoutManager);
    }

    public static View findCenterChild(LayoutManager layoutManager, OrientationHelper helper) {
        return LinearSnapHelper.findCenterChild(layoutManager, helper);
    }

    /**
     * The number of items a fling at this velocity passes: its decelerated distance over the
     * average item size. 0 without children.
     */
    public static int calculateScrollDistance(ScrollSnapHelper snapHelper, LayoutManager layoutManager, OrientationHelper helper, int velocityX, int velocityY) {
        int[] distances = snapHelper.calculateFinalFlingPositions(velocityX, velocityY);
        int childCount = layoutManager.getChildCount();
        if (childCount == 0) {
            return 0;
        }
        int size = 0;
        for (int i = 0; i < childCount; i++) {
            size += helper.getDecoratedMeasurement(layoutManager.getChildAt(i));
        }
        float perChild = (float) size / childCount;
        if (perChild <= 0) {
            return 0;
        }
        int distance = Math.abs(distances[0]) > Math.abs(distances[1]) ? distances[0] : distances[1];
        return Math.round(distance / perChild);
    }
}
