/*
 * Holds an image uri, a low-resolution uri and a caller context until build packs them into an
 * ImageLoadRequest. The fields persist from one build to the next.
 */
package app.components;

import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;

/**
 * Builds image requests. One builder is kept and reused, so callers reset it before each
 * request.
 */
public class ImageControllerBuilder {
    public Uri lowResImageRequest;
    public Uri imageRequest;
    public CallerContext callerContext;

    public static ImageControllerBuilder get(InjectorLike injector) {
        return new ImageControllerBuilder();
    }

    /**
     * No setter here writes lowResImageRequest, so without this a stale low-resolution uri or
     * caller would carry into the next build.
     */
    public void reset() {
        this.lowResImageRequest = null;
        this.imageRequest = null;
        this.callerContext = null;
    }

    public void setCallerContext(CallerContext callerContext) {
        this.callerContext = callerContext;
    }

    public void setImageRequest(Uri imageRequest) {
        this.imageRequest = imageRequest;
    }

    public ImageLoadRequest build() {
        return new ImageLoadRequest(this.imageRequest, this.lowResImageRequest, this.callerContext);
    }
}
