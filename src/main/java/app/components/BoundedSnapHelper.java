package app.components;

import androidx.recyclerview.widget.RecyclerView.LayoutManager;

/**
 * A ScrollSnapHelper whose horizontal flings pass at most MAX_DISTANCE items.
 */
public class BoundedSnapHelper extends ScrollSnapHelper {
    public static final int MAX_DISTANCE = 1;

    public static int computeBoundedDistance(BoundedSnapHelper snapHelper, LayoutManager layoutManager, OrientationHelper helper, int velocityX, int velocityY) {
        return calculateScrollDistance(snapHelper, layoutManager, helper, velocityX, velocityY);
    }
}
