// Stands in for androidx.swiperefreshlayout (not on Maven Central): a container whose pull asks
// its listener to refresh.
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A pull (A0F here) marks it refreshing and asks its listener A0E to refresh; setRefreshing
 * ends it.
 */
public class SwipeRefreshLayout extends FrameLayout {
    /**
     * Told when the user pulls to refresh.
     */
    public interface OnRefreshListener {
        void onRefresh();
    }

    /** The refresh listener. */
    public OnRefreshListener A0E;
    private boolean refreshing;

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The user's pull: refreshing starts and the listener is asked. */
    public void A0F() {
        this.refreshing = true;
        if (this.A0E != null) {
            this.A0E.onRefresh();
        }
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    public boolean isRefreshing() {
        return this.refreshing;
    }
}
