package app.components;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView.LayoutManager;

/**
 * Snaps the item nearest the middle of the list to the middle.
 */
public class LinearSnapHelper extends SnapHelper {
    public static OrientationHelper getHorizontalHelper(LinearSnapHelper snapHelper, LayoutManager layoutManager) {
        return new StartOrientationHelper(layoutManager);
    }

    public static OrientationHelper getVerticalHelper(LinearSnapHelper snapHelper, LayoutManager layoutManager) {
        return new EndOrientationHelper(layoutManager);
    }

    /** How far the view's middle lies past the middle of the padded space. */
    public static int distanceToCenter(View view, OrientationHelper helper) {
        int childCenter = helper.getDecoratedStart(view) + (helper.getDecoratedMeasurement(view) / 2);
        int containerCenter = helper.getStartAfterPadding() + (helper.getTotalSpace() / 2);
        return childCenter - containerCenter;
    }

    /** The child whose middle lies nearest the middle of the padded space, or null without children. */
    public static View findCenterChild(LayoutManager layoutManager, OrientationHelper helper) {
        View closest = null;
        int closestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            int distance = Math.abs(distanceToCenter(child, helper));
            if (distance < closestDistance) {
                closestDistance = distance;
                closest = child;
            }
        }
        return closest;
    }
}
