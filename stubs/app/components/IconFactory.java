// Stands in for the maker's map library (com.facebook.android.maps), which no registry serves.
package app.components;

/**
 * Marker icons from drawable resources.
 */
public final class IconFactory {
    private IconFactory() {
    }

    public static MarkerIcon create(int resId) {
        return BitmapUtils.fromResource(resId);
    }
}
