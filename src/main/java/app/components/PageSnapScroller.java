/*
 * Passes the snap helper and context unchanged to SnapSmoothScroller and adds no behaviour of its
 * own.
 */
package app.components;

import android.content.Context;

/**
 * The SnapSmoothScroller of a PageSnapHelper.
 */
public final class PageSnapScroller extends SnapSmoothScroller {
    public PageSnapScroller(PageSnapHelper snapHelper, Context context) {
        super(snapHelper, context);
    }
}
