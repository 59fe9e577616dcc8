/*
 * Reacts to auto-scroll events by scrolling the section view's scroll view to the bottom. It does
 * this only when a form model is set and not collapsed and a scroll view exists.
 */
package app.components;

import android.view.View;

public final class ScrollToBottomSubscriber extends EventSubscriber {
    public LeadGenFormSectionView view;

    @Override
    public final Class getEventClass() {
        return AutoScrollEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        FormModel formModel = this.view.formModel;
        // A null model, a collapsed model or a missing scroll view makes the event do nothing.
        if (formModel != null && !formModel.collapsed && this.view.scrollView != null) {
            this.view.scrollView.fullScroll(View.FOCUS_DOWN);
        }
    }

    /**
     * This constructor leaves view null, and onEvent reads view without a null check.
     */
    public ScrollToBottomSubscriber() {}

    public ScrollToBottomSubscriber(LeadGenFormSectionView view) {
        this();
        this.view = view;
    }
}
