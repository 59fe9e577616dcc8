/*
 * On each scroll change of the section's scroll view, posts FormVisibilityEvent(true) while the
 * view is fully visible and userChecked is set. It stays registered, so the event can repeat.
 */
package app.components;

import android.view.ViewTreeObserver;

public final class SecondaryScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final LeadGenFormSectionView owner;

    public SecondaryScrollListener(LeadGenFormSectionView leadGenFormSectionView) {
        this.owner = leadGenFormSectionView;
    }

    @Override // android.view.ViewTreeObserver.OnScrollChangedListener
    public final void onScrollChanged() {
        if (this.owner.scrollView.isFullyVisible() && this.owner.formModel.userChecked) {
            ((EventDispatcher) this.owner.eventBus).post(new FormVisibilityEvent(true));
        }
    }
}
