package app.components;

import android.text.style.ClickableSpan;
import android.view.View;

/**
 * The review screen's fallback link: logs its button at the form's page and closes the review,
 * back to that page.
 */
public final class FallbackListener extends ClickableSpan {
    public final LeadGenReviewFragment host;
    public final int pageIndex;
    public final String buttonLabel;

    public FallbackListener(LeadGenReviewFragment fragment, int pageIndex, String buttonLabel) {
        this.host = fragment;
        this.pageIndex = pageIndex;
        this.buttonLabel = buttonLabel;
    }

    @Override
    public final void onClick(View view) {
        this.host.logger.logClientEventAtIndex(this.buttonLabel, this.pageIndex);
        this.host.dialog.dismiss();
    }
}
