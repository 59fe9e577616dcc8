/*
 * Passes the snap helper and context to its base scroller unchanged, adding nothing.
 */
package app.components;

import android.content.Context;

/**
 * The SnapSmoothScroller of a SnapHelper.
 */
public final class UniversalSnapScroller extends SnapSmoothScroller {
    public UniversalSnapScroller(SnapHelper snapHelper, Context context) {
        super(snapHelper, context);
    }
}
