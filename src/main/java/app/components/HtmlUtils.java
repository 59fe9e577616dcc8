package app.components;

import android.text.Html;
import android.text.Spanned;

/**
 * Reads HTML-marked texts.
 */
public final class HtmlUtils {
    private HtmlUtils() {
    }

    /** The provider's text for args, its HTML marks read as spans. */
    public static Spanned buildSpanned(TextProvider provider, String[] args) {
        return Html.fromHtml(provider.getText(args), Html.FROM_HTML_MODE_LEGACY);
    }
}
