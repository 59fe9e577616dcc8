/*
 * On click, posts a NextPageEvent carrying the navigator's current index, then lets the form view
 * handle the next click.
 */
package app.components;

import android.view.View;

public final class SubmitClickListener implements View.OnClickListener {
    public final LeadGenFormView host;

    public SubmitClickListener(LeadGenFormView questionsView) {
        this.host = questionsView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        LeadGenFormView self = this.host;
        EventDispatcher eventBus = (EventDispatcher) self.eventBus;
        int index = self.questionNavigator.currentIndex;
        // The index is read before handleNextClick runs, so the event carries the index as it was
        // at the click.
        eventBus.post(new NextPageEvent(index));
        LeadGenFormView.handleNextClick(this.host);
    }
}
