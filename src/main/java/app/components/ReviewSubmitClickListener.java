package app.components;

import android.view.View;

/**
 * The review screen's submit button: submits, or first scrolls the answers to their end.
 */
public final class ReviewSubmitClickListener implements View.OnClickListener {
    public final LeadGenReviewFragment host;

    public ReviewSubmitClickListener(LeadGenReviewFragment fragment) {
        this.host = fragment;
    }

    @Override
    public final void onClick(View v) {
        LeadGenReviewFragment.submitOrScrollToBottom(this.host);
    }
}
