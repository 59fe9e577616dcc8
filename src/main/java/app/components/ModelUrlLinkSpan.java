/*
 * A clickable text span that, when tapped, logs a privacy page visit, opens its url through the
 * owning model's link handler, and then logs a legal_content/open_link form event that carries the
 * url. The owner's logger and linkHandler are read at click time, so they must already be set by
 * then.
 */
package app.components;

import android.text.style.ClickableSpan;
import android.view.View;

public final class ModelUrlLinkSpan extends ClickableSpan {
    public final LeadGenLinkBlockModel owner;
    public final String url;

    public ModelUrlLinkSpan(LeadGenLinkBlockModel leadGenLinkBlockModel, String url) {
        this.owner = leadGenLinkBlockModel;
        this.url = url;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View widget) {
        this.owner.logger.logClientEvent("cta_lead_gen_visit_privacy_page_click");
        this.owner.linkHandler.openUrl(widget, this.url, null);
        this.owner.logger.logFormEvent("privacy_policy_link_clicked", AnalyticsEventFactory.create("legal_content", "open_link", null, null, "text", null, this.url));
    }
}
