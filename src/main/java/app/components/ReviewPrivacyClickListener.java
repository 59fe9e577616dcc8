/*
 * Opens the lead form's privacy policy from the review screen's legal title, reading the URL from
 * the host fragment at tap time.
 */
package app.components;

import android.view.View;

/**
 * The review screen's legal title: opens the form's privacy policy.
 */
public final class ReviewPrivacyClickListener implements View.OnClickListener {
    public final LeadGenReviewFragment host;

    public ReviewPrivacyClickListener(LeadGenReviewFragment fragment) {
        this.host = fragment;
    }

    @Override
    public final void onClick(View view) {
        String url = this.host.questionData.privacyUrl;
        // With no policy URL the tap does nothing.
        if (url != null) {
            new LinkHandler().openUrl(view, url, this.host.logContext);
        }
    }
}
