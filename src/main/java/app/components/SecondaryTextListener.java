package app.components;

import android.text.style.ClickableSpan;
import android.view.View;

/**
 * The link after the review screen's footer text: opens the footer's target url.
 */
public final class SecondaryTextListener extends ClickableSpan {
    public final LeadGenReviewFragment host;
    public final ActionLinkData footer;

    public SecondaryTextListener(LeadGenReviewFragment fragment, ActionLinkData footer) {
        this.host = fragment;
        this.footer = footer;
    }

    @Override
    public final void onClick(View view) {
        new LinkHandler().openUrl(view, this.footer.targetUrl, this.host.logContext);
    }
}
