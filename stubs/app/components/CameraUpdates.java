// Stands in for the maker's map library (com.facebook.android.maps), which no registry serves.
package app.components;

import com.facebook.android.maps.model.LatLng;

/**
 * Makes camera moves.
 */
public final class CameraUpdates {
    private CameraUpdates() {
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate(target, zoom);
    }
}
