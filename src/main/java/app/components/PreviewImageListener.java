/*
 * Listens to preview image loading for one asset key and records performance marker points as
 * images render. A feature flag chooses the marker names. With the flag on, the final image is
 * logged as a normal 2D preview and intermediate images as blur previews. With it off, the final
 * image is logged as a blur preview and intermediate images are not logged. Start, failure and
 * release events are ignored.
 */
package app.components;

import android.graphics.drawable.Animatable;

public final class PreviewImageListener implements PreviewLoadListener {
    public final GLTFSceneLayoutView layoutView;
    public final String key;

    public final void onImageRendered(String str, Object info, Animatable a) {
        // The flag and the logger are looked up from the view's injector on every event rather
        // than held in fields.
        if (((FeatureFlags) ServiceLocator.get(8, 16433, layoutView.injector)).isEnabled()) {
            GltfPerformanceLogger logger = (GltfPerformanceLogger) ServiceLocator.get(7, 49348, layoutView.injector);
            String assetIdFromKey = key;

            // The asset id for the marker is parsed from the key this listener was created with.
            logger.performanceLogger.markerPoint(39649281, GltfPerformanceLogger.parseAssetId(assetIdFromKey), "Normal2DPreviewRendered");
        } else {
            GltfPerformanceLogger logger = (GltfPerformanceLogger) ServiceLocator.get(7, 49348, layoutView.injector);
            String assetIdFromKey = key;

            logger.performanceLogger.markerPoint(39649281, GltfPerformanceLogger.parseAssetId(assetIdFromKey), "BlurPreviewRendered");
        }
    }

    public final void onIntermediateImageRendered(String str, Object info) {
        if (((FeatureFlags) ServiceLocator.get(8, 16433, layoutView.injector)).isEnabled()) {
            GltfPerformanceLogger logger = (GltfPerformanceLogger) ServiceLocator.get(7, 49348, layoutView.injector);
            String assetIdFromKey = key;

            logger.performanceLogger.markerPoint(39649281, GltfPerformanceLogger.parseAssetId(assetIdFromKey), "BlurPreviewRendered");
        }
    }

    public PreviewImageListener(GLTFSceneLayoutView layoutView, String key) {
        this.layoutView = layoutView;
        this.key = key;
    }

    /**
     * Failures record no marker, so a failed preview leaves no trace in the performance log.
     */
    public final void onIntermediateFailed(String str, Throwable th) {}

    public final void onError(String str, Throwable th) {}

    public final void onReleased(String str) {}

    public final void onStarted(String str, Object info) {}
}
