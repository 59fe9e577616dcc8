package app.components;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

/**
 * Moves headerView between scrollContainer and infoContainer as the info container scrolls past
 * the top of the scroll container.
 */
public final class ScrollStateListener3 implements ViewTreeObserver.OnScrollChangedListener {
    public final AppDetailsFragment appDetails;
    public ScrollStateListener3(AppDetailsFragment appDetails) {
        this.appDetails = appDetails;
    }
    @Override // android.view.ViewTreeObserver.OnScrollChangedListener
    public final void onScrollChanged() {
        int[] iArr = new int[2];
        this.appDetails.scrollContainer.getLocationOnScreen(iArr);
        int i = iArr[1];
        this.appDetails.contentContainer.getLocationOnScreen(iArr);
        boolean z = false;
        // z is true once infoContainer's top is level with or above scrollContainer's top, e.g.
        // 320 - 340 = -20.
        if (i - iArr[1] <= 0) {
            z = true;
        }
        AppDetailsFragment appDetailsFragment = this.appDetails;
        boolean z2 = appDetailsFragment.hasScrolled;
        // showHeader limits the view moves to the two transitions rather than every scroll event.
        if (!z2 && z) {
            appDetailsFragment.hasScrolled = true;
            ViewGroup.LayoutParams layoutParams = appDetailsFragment.scrollContainer.getLayoutParams();
            layoutParams.height = this.appDetails.scrollContainer.getHeight();
            this.appDetails.scrollContainer.setLayoutParams(layoutParams);
            ((ViewGroup) this.appDetails.headerView.getParent()).removeView(this.appDetails.headerView);
            AppDetailsFragment appDetailsFragment2 = this.appDetails;
            appDetailsFragment2.contentContainer.addView(appDetailsFragment2.headerView);
            this.appDetails.contentContainer.setVisibility(0);
            this.appDetails.footerView.setVisibility(0);
        } else if (z || !z2) {
        } else {
            appDetailsFragment.hasScrolled = false;
            ((ViewGroup) appDetailsFragment.headerView.getParent()).removeView(this.appDetails.headerView);
            AppDetailsFragment appDetailsFragment3 = this.appDetails;
            appDetailsFragment3.scrollContainer.addView(appDetailsFragment3.headerView);
            this.appDetails.contentContainer.setVisibility(8);
            this.appDetails.footerView.setVisibility(8);
            LinearLayout linearLayout3 = this.appDetails.scrollContainer;
            ViewGroup.LayoutParams layoutParams2 = linearLayout3.getLayoutParams();
            layoutParams2.height = -2;
            linearLayout3.setLayoutParams(layoutParams2);
        }
    }
}
