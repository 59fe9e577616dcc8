/*
 * Clickable span over the "<page name> Privacy Policy" footer text. A tap logs the same
 * privacy-page event as PrivacyPageSpan, then opens a URL taken from the form state's action link.
 */
package app.components;

import android.text.style.ClickableSpan;
import android.view.View;

import com.facebook.graphql.modelutil.BaseModelWithTree;

public final class PrivacyPolicySpan extends ClickableSpan {

    public final SearchUnitFormView formView;

    public PrivacyPolicySpan(SearchUnitFormView formView) {
        this.formView = formView;
    }

    @Override
    public final void onClick(View view) {
        this.formView.logger.logEvent("cta_search_unit_visit_privacy_page_click");
        SearchUnitFormView formView = this.formView;
        // The URL is read from the action link at tap time rather than when the span is built.
        new SearchUnitLinkOpener(formView.provider, formView.formState.linkInfo).open(
            view, ((BaseModelWithTree) this.formView.formState.actionLink).AKW(-268837383, 210));
    }
}
