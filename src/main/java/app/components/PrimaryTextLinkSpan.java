/*
 * A clickable span inside a LeadGenLinkBlockView. It logs a privacy page visit, opens
 * linkInfo.primaryText with the flag true through a new LinkHandler built from the view's
 * providerFactory and the given form model, and logs the open_link form event. The logger is
 * fetched from the view's dataProvider on each log call.
 */
package app.components;

import android.text.style.ClickableSpan;
import android.view.View;

public final class PrimaryTextLinkSpan extends ClickableSpan {
    public final FormModel contextRef;
    public final LeadGenLinkBlockView owner;
    public final ActionLinkData linkInfo;

    public PrimaryTextLinkSpan(LeadGenLinkBlockView leadGenLinkBlockView, ActionLinkData linkInfo, FormModel formModel) {
        this.owner = leadGenLinkBlockView;
        this.linkInfo = linkInfo;
        this.contextRef = formModel;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View widget) {
        ((LeadGenLogger) ServiceLocator.getService(1, 49237, owner.dataProvider)).logClientEvent("cta_lead_gen_visit_privacy_page_click");
        // When primaryText is null nothing is opened, yet both log events still fire, and the
        // second one carries a null value.
        if (this.linkInfo.primaryText != null) {
            new LinkHandler(this.owner.providerFactory, this.contextRef).openLink(widget, this.linkInfo.primaryText, true, null);
        }
        ((LeadGenLogger) ServiceLocator.getService(1, 49237, owner.dataProvider)).logFormEvent("privacy_policy_link_clicked", AnalyticsEventFactory.create("legal_content", "open_link", null, null, "text", null, this.linkInfo.primaryText));
    }
}
