/*
 * Pre-draw listener that runs ImageLoader.load only when the image view is about to draw, which is
 * after it has been measured. It holds the view weakly so a pending listener does not keep the
 * view alive.
 */
package app.components;

import android.view.ViewTreeObserver;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

public final class ImageLoadOnPreDraw implements ViewTreeObserver.OnPreDrawListener {
    public final boolean animate;
    public final WeakReference imageRef;
    public final String imageUrl;
    public final Runnable onLoaded;

    public ImageLoadOnPreDraw(WeakReference weakReference, String str, boolean z, Runnable runnable) {
        this.imageRef = weakReference;
        this.imageUrl = str;
        this.animate = z;
        this.onLoaded = runnable;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        // If the view has been collected, nothing is loaded.
        ImageView imageView = (ImageView) this.imageRef.get();
        if (imageView != null) {
            // The listener removes itself before loading, so the load runs once rather than on
            // every frame.
            imageView.getViewTreeObserver().removeOnPreDrawListener(this);
            ImageLoader.load(this.imageRef, this.imageUrl, this.animate, this.onLoaded);
        }
        // Returning true lets the current frame draw as usual.
        return true;
    }
}
