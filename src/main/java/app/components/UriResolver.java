package app.components;

import android.net.Uri;

/**
 * Turns an image url into the uri of that image at a size.
 */
public class UriResolver {
    public static UriResolver get(InjectorLike injector) {
        return new UriResolver();
    }

    /**
     * The url with the width and height asked for; null for no url.
     */
    public Uri resolveUri(String url, int width, int height) {
        if (url == null) {
            return null;
        }
        return Uri.parse(url).buildUpon().appendQueryParameter("width", String.valueOf(width)).appendQueryParameter("height", String.valueOf(height)).build();
    }

    /**
     * The url a game opens at: its entry url with its level.
     */
    public Uri resolve(UriRequest request, UriParams params) {
        return Uri.parse(params.url).buildUpon().appendQueryParameter("level", params.level).build();
    }
}
