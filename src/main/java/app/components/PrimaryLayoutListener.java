/*
 * A one-shot layout listener for the form card's scroll view. After the first global layout it
 * posts FormVisibilityEvent(true) if the scroll view is fully visible and the form model's
 * userChecked is set, and then it unregisters itself.
 */
package app.components;

import android.os.Build;
import android.view.ViewTreeObserver;

public final class PrimaryLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final LeadGenFormCardView owner;

    public PrimaryLayoutListener(LeadGenFormCardView leadGenFormCardView) {
        this.owner = leadGenFormCardView;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        if (this.owner.scrollView.isFullyVisible() && this.owner.formModel.userChecked) {
            ((EventDispatcher) this.owner.eventBus).post(new FormVisibilityEvent(true));
        }
        // The version check is needed because only the older removal method exists below API 16.
        if (Build.VERSION.SDK_INT < 16) {
            this.owner.scrollView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        } else {
            this.owner.scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }
}
