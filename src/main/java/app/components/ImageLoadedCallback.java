package app.components;

import android.widget.ImageView;

import java.lang.ref.WeakReference;

/**
 * Shows a loaded image's view, which waits invisible until its image is there.
 */
public final class ImageLoadedCallback implements Runnable {
    public final WeakReference imageRef;

    public ImageLoadedCallback(WeakReference imageRef) {
        this.imageRef = imageRef;
    }

    @Override
    public void run() {
        ImageView imageView = (ImageView) this.imageRef.get();
        if (imageView != null) {
            imageView.setAlpha(1.0f);
        }
    }
}
