/*
 * A clickable text span that opens its stored URL through a LinkHandler built from the review
 * fragment's provider and model, passing the fragment's log context along.
 */
package app.components;

import android.text.style.ClickableSpan;
import android.view.View;

public final class LinkClickSpan extends ClickableSpan {
    public final LeadGenReviewFragment host;
    public final String url;

    public LinkClickSpan(LeadGenReviewFragment leadGenReviewFragment, String str) {
        this.host = leadGenReviewFragment;
        this.url = str;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        LeadGenReviewFragment self = this.host;
        // Built anew on each click, so it uses the fragment's provider and model as they are at
        // that moment.
        LinkHandler grlLinkHandler = new LinkHandler(self.reviewProvider, self.host.model);
        String url = this.url;

        LogContext callback = self.logContext;

        grlLinkHandler.openLink(view, url, true, callback);
    }
}
