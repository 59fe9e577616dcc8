/*
 * A clickable span on the form card. It logs a privacy page visit, then opens linkInfo.primaryText
 * with the flag true and the card's session, using a LinkHandler built on each click from the
 * card's formProvider and formModel. Finally it logs the open_link form event with the same text.
 */
package app.components;

import android.text.style.ClickableSpan;
import android.view.View;

public final class PrivacyLinkSpan extends ClickableSpan {
    public final ActionLinkData linkInfo;
    public final LeadGenFormCardView owner;

    public PrivacyLinkSpan(LeadGenFormCardView leadGenFormCardView, ActionLinkData linkInfo) {
        this.owner = leadGenFormCardView;
        this.linkInfo = linkInfo;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View widget) {
        this.owner.logger.logClientEvent("cta_lead_gen_visit_privacy_page_click");
        new LinkHandler(this.owner.formProvider, this.owner.formModel).openLink(widget, this.linkInfo.primaryText, true, this.owner.session);
        this.owner.logger.logFormEvent("privacy_policy_link_clicked", AnalyticsEventFactory.create("legal_content", "open_link", null, null, "text", null, this.linkInfo.primaryText));
    }
}
