/*
 * A SwipeRefreshLayout made from inflated XML that adds nothing to its parent's pull-to-refresh
 * behaviour.
 */
package app.components;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The calendar's pull-to-refresh container.
 */
public class SwipeRefreshContainer extends SwipeRefreshLayout {
    public SwipeRefreshContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
