// Stands in for the maker's map library (com.facebook.android.maps), which no registry serves.
package app.components;

import android.graphics.Bitmap;

/**
 * A marker's image: a loaded bitmap, or a drawable resource.
 */
public final class MarkerIcon {
    public final Bitmap bitmap;
    public final int resId;

    public MarkerIcon(Bitmap bitmap, int resId) {
        this.bitmap = bitmap;
        this.resId = resId;
    }
}
