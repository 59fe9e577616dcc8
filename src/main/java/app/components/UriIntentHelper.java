package app.components;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.facebook.common.stringformat.StringFormatUtil;

/**
 * Builds in-app route addresses (under FbUrls.urlPrefix) and the intents that open them.
 */
public final class UriIntentHelper {
    public static UriIntentHelper getInstance(InjectorLike injector) {
        return new UriIntentHelper();
    }

    /** The route's format filled with its arguments, each URL-encoded; a null argument is empty. */
    public String buildUri(Context context, UriRoute route) {
        Object[] encoded = new Object[route.args.length];
        for (int i = 0; i < encoded.length; i++) {
            encoded[i] = route.args[i] == null ? "" : Uri.encode(String.valueOf(route.args[i]));
        }
        return FbUrls.urlPrefix + StringFormatUtil.formatStrLocaleSafe(route.format, encoded);
    }

    public Intent buildIntent(Context context, String uri) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
    }
}
