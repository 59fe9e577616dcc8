/*
 * Clickable span for the optional extra footer link. It keeps the URL given at construction, and
 * on tap opens it through a link opener built from the form view's provider and link info, without
 * logging an event.
 */
package app.components;

import android.text.style.ClickableSpan;
import android.view.View;

public final class UrlClickSpan extends ClickableSpan {

    public final SearchUnitFormView formView;
    public final String url;

    public UrlClickSpan(SearchUnitFormView formView, String url) {
        this.formView = formView;
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        SearchUnitFormView formView = this.formView;
        new SearchUnitLinkOpener(formView.provider, formView.formState.linkInfo).open(view, this.url);
    }
}
