// Stands in for the maker's map library (com.facebook.android.maps): where the map's camera looks.
package com.facebook.android.maps.model;

/**
 * The camera's target (A03) and zoom level (A02).
 */
public final class CameraPosition {
    public final LatLng A03;
    public final float A02;

    public CameraPosition(LatLng target, float zoom) {
        this.A03 = target;
        this.A02 = zoom;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CameraPosition && ((CameraPosition) other).A03.equals(this.A03) && ((CameraPosition) other).A02 == this.A02;
    }

    @Override
    public int hashCode() {
        return this.A03.hashCode() * 31 + Float.hashCode(this.A02);
    }
}
