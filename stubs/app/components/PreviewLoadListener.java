// Stand-in for the maker's image pipeline's controller listener, which no registry serves.
package app.components;

import android.graphics.drawable.Animatable;

/**
 * Told of an image's loading steps.
 */
public interface PreviewLoadListener {
    void onStarted(String id, Object callerContext);

    void onIntermediateImageRendered(String id, Object imageInfo);

    void onImageRendered(String id, Object imageInfo, Animatable animatable);

    void onIntermediateFailed(String id, Throwable throwable);

    void onError(String id, Throwable throwable);

    void onReleased(String id);
}
