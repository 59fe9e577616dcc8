// Stands in for the maker's map library (com.facebook.android.maps): a point on the map.
package com.facebook.android.maps.model;

/**
 * A latitude and longitude, in degrees.
 */
public final class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LatLng && ((LatLng) other).latitude == this.latitude && ((LatLng) other).longitude == this.longitude;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(this.latitude) * 31 + Double.hashCode(this.longitude);
    }
}
