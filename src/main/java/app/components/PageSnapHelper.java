/*
 * Snaps a RecyclerView to pages by choosing the laid-out child whose decorated start lies closest
 * to the padded start, and keeps one start and one end orientation helper cached per layout
 * manager. The attach override stores the RecyclerView in a public field before the superclass
 * attaches it.
 */
package app.components;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;


public final class PageSnapHelper extends SnapHelper {
    public final int gravity;
    private OrientationHelper startHelper;
    private OrientationHelper endHelper;
    private LayoutManager startLayoutManager;
    private LayoutManager endLayoutManager;
    public RecyclerView recyclerView;
    
    public PageSnapHelper(final int gravity) {
        this.gravity = gravity;
    }
    
    /**
     * Returns null when the layout manager has no children. On a tie, the earlier child wins,
     * because only a strictly smaller distance replaces the current pick. For example, with a
     * padded start of 16 and child starts of -80 and 120, the distances are 96 and 104, so the
     * first child is returned.
     */
    public static View findCenterView(final LayoutManager layoutManager, final OrientationHelper orientationHelper) {
        // Starts at the largest int, so the first child's distance always replaces it.
        int minDistanceToCenter = Integer.MAX_VALUE;
        View centerView = null;
        
        final int childCount = layoutManager.getChildCount();
        
        if (childCount != 0) {
            final int centerLine = orientationHelper.getStartAfterPadding();
            
            for (int i = 0; i < childCount; i++) {
                final View child = layoutManager.getChildAt(i);
                
                final int childStart = orientationHelper.getDecoratedStart(child);
                // Compares each child's decorated start against the single padded start read once above.
                final int distanceToCenter = Math.abs(childStart - centerLine);
                
                if (distanceToCenter < minDistanceToCenter) {
                    minDistanceToCenter = distanceToCenter;
                    centerView = child;
                }
            }
        }
        
        return centerView;
    }
    
    // Cached helpers are rebuilt whenever the layout manager changes.
    public static OrientationHelper getStartHelper(final PageSnapHelper snapHelper, final LayoutManager layoutManager) {
        if (snapHelper.startHelper == null || snapHelper.startLayoutManager != layoutManager) {
            snapHelper.startHelper = new StartOrientationHelper(layoutManager);
            snapHelper.startLayoutManager = layoutManager;
        }
        
        return snapHelper.startHelper;
    }
    /**
     * Works like getStartHelper but uses its own cache fields, so the start and end helpers can be
     * tied to different layout managers.
     */
    public static OrientationHelper getEndHelper(final PageSnapHelper snapHelper, final LayoutManager layoutManager) {
        if (snapHelper.endHelper == null || snapHelper.endLayoutManager != layoutManager) {
            snapHelper.endHelper = new EndOrientationHelper(layoutManager);
            snapHelper.endLayoutManager = layoutManager;
        }
        
        return snapHelper.endHelper;
    }
    
    @Override
    public final void attachToRecyclerView(final RecyclerView recyclerView) {
        // The field is assigned before the superclass call, so it is already set while attaching
        // runs.
        this.recyclerView = recyclerView;
        super.attachToRecyclerView(recyclerView);
    }
}
