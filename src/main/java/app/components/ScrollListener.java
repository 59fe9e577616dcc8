package app.components;

import android.view.View;

/**
 * Scrolls a form page to its bottom on an AutoScrollEvent, while the page is bound.
 */
public final class ScrollListener extends EventSubscriber {
    public final LeadGenFormHost page;

    public ScrollListener(LeadGenFormHost page) {
        this.page = page;
    }

    @Override
    public final Class getEventClass() {
        return AutoScrollEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        ScrollContentView scrollView = this.page.getFormState();
        if (scrollView != null) {
            scrollView.fullScroll(View.FOCUS_DOWN);
        }
    }
}
