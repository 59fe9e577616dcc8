/*
 * Calls the snap helper's snapToTargetExistingView when a RecyclerView goes idle after real
 * movement, so settling without movement does not snap again.
 */
package app.components;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A scroll tracker that snaps once scrolling stops after the list has moved.
 */
public final class RecyclerScrollTracker
extends BaseComponentView {
    public final SnapHelper callback;
    public boolean scrolled;

    public RecyclerScrollTracker(SnapHelper snapController) {
        this.scrolled = false;
        this.callback = snapController;
    }


    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // State 0 is RecyclerView.SCROLL_STATE_IDLE. The flag is cleared first, so each movement
        // followed by idle snaps once.
        if (newState == 0 && this.scrolled) {
            this.scrolled = false;
            this.callback.snapToTargetExistingView();
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Zero deltas, as reported after layout passes, do not count as movement.
        if (dx != 0 || dy != 0) {
            this.scrolled = true;
        }
    }
}
