/*
 * Clickable span over the data-policy text in the form's footer. A tap logs the privacy-page click
 * event and opens a fixed address through a link opener built from the form view's provider and
 * link info.
 */
package app.components;

import android.text.style.ClickableSpan;
import android.view.View;

public final class PrivacyPageSpan extends ClickableSpan {

    public final SearchUnitFormView formView;

    public PrivacyPageSpan(SearchUnitFormView formView) {
        this.formView = formView;
    }

    @Override
    public final void onClick(View view) {
        this.formView.logger.logEvent("cta_search_unit_visit_privacy_page_click");
        SearchUnitFormView formView = this.formView;
        new SearchUnitLinkOpener(formView.provider, formView.formState.linkInfo)
            .open(view, "https://www.acme.example/about/privacy");
    }
}
