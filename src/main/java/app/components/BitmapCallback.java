package app.components;

import android.graphics.Bitmap;

/**
 * Told when a pin's image has loaded, or could not be.
 */
public interface BitmapCallback {
    void onImageLoadFailed();

    void onImageLoaded(Bitmap bitmap);
}
