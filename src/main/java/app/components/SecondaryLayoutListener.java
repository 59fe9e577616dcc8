/*
 * A one-shot layout listener for a form section. After the first layout it posts
 * FormVisibilityEvent(true) if the scroll view is fully visible and userChecked is set, and then
 * it unregisters with the API 16 removal call.
 */
package app.components;

import android.view.ViewTreeObserver;

public final class SecondaryLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final LeadGenFormSectionView owner;

    public SecondaryLayoutListener(LeadGenFormSectionView leadGenFormSectionView) {
        this.owner = leadGenFormSectionView;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        if (this.owner.scrollView.isFullyVisible() && this.owner.formModel.userChecked) {
            ((EventDispatcher) this.owner.eventBus).post(new FormVisibilityEvent(true));
        }
        this.owner.scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
