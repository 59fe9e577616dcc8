/*
 * A clickable span in a lead form's disclaimer that opens url when tapped.
 */
package app.components;

import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A link of a question page's disclaimer: opens its address.
 */
public final class DisclaimerLinkSpan extends ClickableSpan {
    public final LeadGenQuestionsView owner;
    public final int linkIndex;
    public final String url;

    public DisclaimerLinkSpan(LeadGenQuestionsView owner, int linkIndex, String url) {
        this.owner = owner;
        this.linkIndex = linkIndex;
        this.url = url;
    }

    @Override
    public final void onClick(View widget) {
        // A new LinkHandler is made on each tap and opens url from the tapped view.
        new LinkHandler().openLink(widget, this.url, false, null);
    }
}
