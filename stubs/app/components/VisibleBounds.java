// Stands in for the maker's map library (com.facebook.android.maps), which no registry serves.
package app.components;

import com.facebook.android.maps.model.LatLng;

/**
 * The corners of the region the map shows.
 */
public final class VisibleBounds {
    public final LatLng northEast;
    public final LatLng southWest;

    public VisibleBounds(LatLng northEast, LatLng southWest) {
        this.northEast = northEast;
        this.southWest = southWest;
    }
}
