// Stands in for the maker's map library (com.facebook.android.maps), which no registry serves.
package app.components;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Makes marker icons from bitmaps and drawable resources.
 */
public final class BitmapUtils {
    public static Context context;

    private BitmapUtils() {
    }

    public static void initialize(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static MarkerIcon toDescriptor(Bitmap bitmap) {
        return new MarkerIcon(bitmap, 0);
    }

    public static MarkerIcon fromResource(int resId) {
        return new MarkerIcon(null, resId);
    }
}
