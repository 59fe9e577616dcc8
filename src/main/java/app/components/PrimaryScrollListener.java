/*
 * On every scroll change of the card's scroll view, posts FormVisibilityEvent(true) while the view
 * is fully visible and userChecked is set. It never unregisters itself, so the event can be posted
 * many times.
 */
package app.components;

import android.view.ViewTreeObserver;

public final class PrimaryScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final LeadGenFormCardView owner;

    public PrimaryScrollListener(LeadGenFormCardView leadGenFormCardView) {
        this.owner = leadGenFormCardView;
    }

    @Override // android.view.ViewTreeObserver.OnScrollChangedListener
    public final void onScrollChanged() {
        if (this.owner.scrollView.isFullyVisible() && this.owner.formModel.userChecked) {
            ((EventDispatcher) this.owner.eventBus).post(new FormVisibilityEvent(true));
        }
    }
}
