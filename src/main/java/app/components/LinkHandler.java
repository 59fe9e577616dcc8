package app.components;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens a link tapped in a text: a view intent of the URL, started from the view's context.
 */
public class LinkHandler {
    public static LinkHandler create(InjectorLike injector) {
        return new LinkHandler();
    }

    public LinkHandler() {
    }

    /** A lead form's link handler, made by the form's link spans with their provider and form. */
    public LinkHandler(com.facebook.inject.AssistedProviderBase provider, FormModel formModel) {
    }

    /** Opens a link of a lead form's text (its privacy policy or a disclaimer link). */
    public void openLink(View view, String url, boolean privacyLink, Object subscription) {
        openUrl(view, url, null);
    }

    public void openUrl(View view, String url, Object extras) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        view.getContext().startActivity(intent);
    }
}
