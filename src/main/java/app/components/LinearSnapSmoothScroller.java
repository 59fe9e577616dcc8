/*
 * Adds no behaviour. Both arguments go straight to SnapSmoothScroller's constructor.
 */
package app.components;

import android.content.Context;

/**
 * The SnapSmoothScroller of a LinearSnapHelper.
 */
public final class LinearSnapSmoothScroller extends SnapSmoothScroller {
    public LinearSnapSmoothScroller(LinearSnapHelper snapHelper, Context context) {
        super(snapHelper, context);
    }
}
