/*
 * A clickable span on the form card that opens linkInfo.buttonLabel rather than primaryText, and
 * passes false and the card's session to a LinkHandler built per click from the card's
 * formProvider and formModel. It logs a privacy page visit before opening the link and an
 * open_link form event after.
 */
package app.components;

import android.text.style.ClickableSpan;
import android.view.View;

public final class SecondaryPrivacyLinkSpan extends ClickableSpan {
    public final ActionLinkData linkInfo;
    public final LeadGenFormCardView owner;

    public SecondaryPrivacyLinkSpan(LeadGenFormCardView leadGenFormCardView, ActionLinkData linkInfo) {
        this.owner = leadGenFormCardView;
        this.linkInfo = linkInfo;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View widget) {
        this.owner.logger.logClientEvent("cta_lead_gen_visit_privacy_page_click");
        new LinkHandler(this.owner.formProvider, this.owner.formModel).openLink(widget, this.linkInfo.buttonLabel, false, this.owner.session);
        this.owner.logger.logFormEvent("privacy_policy_link_clicked", AnalyticsEventFactory.create("legal_content", "open_link", null, null, "text", null, this.linkInfo.buttonLabel));
    }
}
