/*
 * A clickable span inside a LeadGenLinkBlockView. It logs a privacy page visit, opens
 * linkInfo.buttonLabel with the flag false through a LinkHandler built from the view's
 * providerFactory and the given form model, and logs the open_link form event. Each log call
 * fetches the logger from the view's dataProvider.
 */
package app.components;

import android.text.style.ClickableSpan;
import android.view.View;

public final class SecondaryTextLinkSpan extends ClickableSpan {
    public final FormModel contextRef;
    public final LeadGenLinkBlockView owner;
    public final ActionLinkData linkInfo;

    public SecondaryTextLinkSpan(LeadGenLinkBlockView leadGenLinkBlockView, ActionLinkData linkInfo, FormModel formModel) {
        this.owner = leadGenLinkBlockView;
        this.linkInfo = linkInfo;
        this.contextRef = formModel;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View widget) {
        ((LeadGenLogger) ServiceLocator.getService(1, 49237, owner.dataProvider)).logClientEvent("cta_lead_gen_visit_privacy_page_click");
        // When buttonLabel is null no link opens, but both events are still logged, and the form
        // event then carries a null value.
        if (this.linkInfo.buttonLabel != null) {
            new LinkHandler(this.owner.providerFactory, this.contextRef).openLink(widget, this.linkInfo.buttonLabel, false, null);
        }
        ((LeadGenLogger) ServiceLocator.getService(1, 49237, owner.dataProvider)).logFormEvent("privacy_policy_link_clicked", AnalyticsEventFactory.create("legal_content", "open_link", null, null, "text", null, this.linkInfo.buttonLabel));
    }
}
