package app.components;

import android.text.style.ClickableSpan;
import android.view.View;

/**
 * The second link of a question page's disclaimer: opens its address.
 */
public final class SecondaryLinkSpan extends ClickableSpan {
    public final LeadGenQuestionsView owner;
    public final String url;

    public SecondaryLinkSpan(LeadGenQuestionsView owner, String url) {
        this.owner = owner;
        this.url = url;
    }

    @Override
    public final void onClick(View widget) {
        new LinkHandler().openLink(widget, this.url, false, null);
    }
}
