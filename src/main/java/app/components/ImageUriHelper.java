package app.components;

import android.net.Uri;

import com.facebook.graphservice.tree.TreeJNI;

/**
 * The uri of an image model (key 116076); null for no image or no uri.
 */
public final class ImageUriHelper {
    private ImageUriHelper() {
    }

    public static Uri toUri(TreeJNI image) {
        return image == null ? null : UriUtil.resolve(image.getStringValue(116076));
    }
}
