package app.components;

import android.graphics.Bitmap;

/**
 * The shared state of an icon drawable: its bitmap and the gravity it is placed with in its
 * bounds.
 */
public final class IconState {
    public final Bitmap bitmap;
    public int gravity;

    public IconState(Bitmap bitmap, int gravity) {
        this.bitmap = bitmap;
        this.gravity = gravity;
    }
}
