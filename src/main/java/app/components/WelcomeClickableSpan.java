package app.components;

import android.text.style.ClickableSpan;
import android.view.View;

import com.facebook.pages.common.pagecreation.page_creation_flow_v2.PageCreationWelcomeFragment;

/**
 * The link at the end of the welcome screen's text: opens the pages terms through the feed
 * intent builder.
 */
public final class WelcomeClickableSpan extends ClickableSpan {
    public final PageCreationWelcomeFragment fragment;

    public WelcomeClickableSpan(PageCreationWelcomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View widget) {
        this.fragment.feedIntentBuilder.open(widget.getContext(), widget.getContext().getString(R.string.page_creation_terms_uri));
    }
}
