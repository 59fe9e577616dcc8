/*
 * A clickable span for LeadGenLinkBlockModelAlt. When tapped, it logs a privacy page visit, opens
 * the stored url through the owner's linkHandler, and logs a legal_content/open_link form event
 * with that url. The owner's fields are read on each click rather than copied at construction.
 */
package app.components;

import android.text.style.ClickableSpan;
import android.view.View;

public final class ModelUrlLinkSpanAlt extends ClickableSpan {
    public final LeadGenLinkBlockModelAlt owner;
    public final String url;

    public ModelUrlLinkSpanAlt(LeadGenLinkBlockModelAlt leadGenLinkBlockModelAlt, String url) {
        this.owner = leadGenLinkBlockModelAlt;
        this.url = url;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View widget) {
        this.owner.logger.logClientEvent("cta_lead_gen_visit_privacy_page_click");
        this.owner.linkHandler.openUrl(widget, this.url, null);
        this.owner.logger.logFormEvent("privacy_policy_link_clicked", AnalyticsEventFactory.create("legal_content", "open_link", null, null, "text", null, this.url));
    }
}
