package app.components;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Scrolls a list to a snap helper's target item and then onto the helper's snap point.
 */
public class SnapSmoothScroller extends RecyclerView.SmoothScroller {
    public final SnapHelper snapHelper;
    public final Context context;

    public SnapSmoothScroller(SnapHelper snapHelper, Context context) {
        this.snapHelper = snapHelper;
        this.context = context;
    }

    @Override
    protected void onTargetFound(View targetView) {
        int[] distance = snapHelper.calculateDistanceToFinalSnap(getLayoutManager(), targetView);
        snapHelper.recyclerView.smoothScrollBy(distance[0], distance[1]);
    }
}
