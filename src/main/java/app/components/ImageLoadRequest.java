package app.components;

import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;

/**
 * What an image view is asked to show: the image, a low-resolution one shown while it loads, and
 * who asked.
 */
public final class ImageLoadRequest {
    public final Uri imageUri;
    public final Uri lowResUri;
    public final CallerContext callerContext;

    public ImageLoadRequest(Uri imageUri, Uri lowResUri, CallerContext callerContext) {
        this.imageUri = imageUri;
        this.lowResUri = lowResUri;
        this.callerContext = callerContext;
    }
}
