package app.components;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


/**
 * Keeps separate cached start and end helpers, each paired with the layout manager it was built
 * for, so switching between them does not rebuild either.
 */
public final class PageSnapHelper extends Jvi {
    public final int gravity;
    private K9c startHelper;
    private K9c endHelper;
    private K8S startLayoutManager;
    private K8S endLayoutManager;
    public RecyclerView recyclerView;
    
    public PageSnapHelper(final int gravity) {
        this.gravity = gravity;
    }
    
    /**
     * Returns null when there are no children. The strict comparison keeps the earliest child on
     * ties.
     */
    public static View findCenterView(final K8S layoutManager, final K9c orientationHelper) {
        int minDistanceToCenter = Integer.MAX_VALUE;
        View centerView = null;
        
        final int childCount = layoutManager.A0h();
        
        if (childCount != 0) {
            final int centerLine = orientationHelper.A06();
            
            for (int i = 0; i < childCount; i++) {
                final View child = layoutManager.A0p(i);
                
                final int childStart = orientationHelper.A0B(child);
                // Compares each child's A0B position against the single A06 value read once above.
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
    public static K9c getStartHelper(final PageSnapHelper snapHelper, final K8S layoutManager) {
        if (snapHelper.startHelper == null || snapHelper.startLayoutManager != layoutManager) {
            snapHelper.startHelper = new StartOrientationHelper(layoutManager);
            snapHelper.startLayoutManager = layoutManager;
        }
        
        return snapHelper.startHelper;
    }
    /**
     * Same caching rule as the start helper; it is rebuilt only when a different layout manager
     * instance is passed.
     */
    public static K9c getEndHelper(final PageSnapHelper snapHelper, final K8S layoutManager) {
        if (snapHelper.endHelper == null || snapHelper.endLayoutManager != layoutManager) {
            snapHelper.endHelper = new EndOrientationHelper(layoutManager);
            snapHelper.endLayoutManager = layoutManager;
        }
        
        return snapHelper.endHelper;
    }
    
    @Override
    public final void A0A(final RecyclerView recyclerView) {
        // The field is assigned before the superclass call, so it already holds this view while
        // that call runs.
        this.recyclerView = recyclerView;
        super.A0A(recyclerView);
    }
}
