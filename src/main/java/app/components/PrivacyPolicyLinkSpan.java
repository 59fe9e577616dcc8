/*
 * A clickable text span that, on click, logs a client event, opens the link's primaryText through
 * a new LinkHandler, and then logs a form event carrying the same text.
 */
package app.components;

import android.text.style.ClickableSpan;
import android.view.View;

/**
 * The privacy policy link of a question page's disclaimer: logs the click and opens the policy.
 */
public final class PrivacyPolicyLinkSpan extends ClickableSpan {
    public final LeadGenQuestionsView owner;
    public final ActionLinkData linkInfo;

    public PrivacyPolicyLinkSpan(LeadGenQuestionsView owner, ActionLinkData linkInfo) {
        this.owner = owner;
        this.linkInfo = linkInfo;
    }

    @Override
    public final void onClick(View widget) {
        // The client event is sent before the link opens, and the form event, which records the
        // link text under "text", is sent after.
        this.owner.leadGenLogger.logClientEvent("cta_lead_gen_visit_privacy_page_click");
        new LinkHandler().openLink(widget, this.linkInfo.primaryText, true, null);
        this.owner.leadGenLogger.logFormEvent("privacy_policy_link_clicked", AnalyticsEventFactory.create("questions", "open_link", null, null, "text", null, this.linkInfo.primaryText));
    }
}
