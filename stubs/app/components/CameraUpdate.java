// Stands in for the maker's map library (com.facebook.android.maps), which no registry serves.
package app.components;

import com.facebook.android.maps.model.LatLng;

/**
 * Where a camera move goes: a target and a zoom level.
 */
public final class CameraUpdate {
    public final LatLng target;
    public final float zoom;

    public CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
