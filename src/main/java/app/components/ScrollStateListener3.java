/*
 * On each scroll event it compares the screen tops of the fragment's scrollContainer and
 * contentContainer and acts only when the comparison flips. Pinning freezes scrollContainer's
 * height, moves headerView into contentContainer and shows contentContainer and footerView;
 * unpinning reverses these steps and returns scrollContainer to WRAP_CONTENT. The fragment's
 * headerPinned field carries the state between events.
 */
package app.components;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

/**
 * Moves headerView between scrollContainer and contentContainer as the scroll container scrolls
 * past the top of the content container.
 */
public final class ScrollStateListener3 implements ViewTreeObserver.OnScrollChangedListener {
    public final AppDetailsFragment appDetails;
    public ScrollStateListener3(AppDetailsFragment appDetails) {
        this.appDetails = appDetails;
    }
    @Override // android.view.ViewTreeObserver.OnScrollChangedListener
    public final void onScrollChanged() {
        // One array serves both lookups; scrollTop is copied out before the second call overwrites
        // index 1, the y coordinate.
        int[] location = new int[2];
        this.appDetails.scrollContainer.getLocationOnScreen(location);
        int scrollTop = location[1];
        this.appDetails.contentContainer.getLocationOnScreen(location);
        boolean scrolledPast = false;
        // scrolledPast is true once scrollContainer's top is level with or above contentContainer's
        // top, e.g. 320 - 340 = -20.
        if (scrollTop - location[1] <= 0) {
            scrolledPast = true;
        }
        AppDetailsFragment details = this.appDetails;
        boolean pinned = details.headerPinned;
        // headerPinned limits the view moves to the two transitions rather than every scroll event.
        if (!pinned && scrolledPast) {
            details.headerPinned = true;
            ViewGroup.LayoutParams layoutParams = details.scrollContainer.getLayoutParams();
            // Fixing the height at its current pixel value keeps scrollContainer from shrinking
            // when headerView leaves it.
            layoutParams.height = this.appDetails.scrollContainer.getHeight();
            this.appDetails.scrollContainer.setLayoutParams(layoutParams);
            ((ViewGroup) this.appDetails.headerView.getParent()).removeView(this.appDetails.headerView);
            this.appDetails.contentContainer.addView(this.appDetails.headerView);
            this.appDetails.contentContainer.setVisibility(View.VISIBLE);
            this.appDetails.footerView.setVisibility(View.VISIBLE);
        } else if (scrolledPast || !pinned) {
        } else {
            details.headerPinned = false;
            ((ViewGroup) details.headerView.getParent()).removeView(this.appDetails.headerView);
            this.appDetails.scrollContainer.addView(this.appDetails.headerView);
            this.appDetails.contentContainer.setVisibility(View.GONE);
            this.appDetails.footerView.setVisibility(View.GONE);
            LinearLayout scrollContainer = this.appDetails.scrollContainer;
            ViewGroup.LayoutParams scrollParams = scrollContainer.getLayoutParams();
            // With headerView back inside, scrollContainer is left to size to its content again.
            scrollParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            scrollContainer.setLayoutParams(scrollParams);
        }
    }
}
