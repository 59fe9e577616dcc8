package app.components;

import com.mapbox.mapboxsdk.geometry.LatLng;

/**
 * Turns a Mapbox point into the app's map point.
 */
public final class MapboxLatLngConverter {
    public static com.facebook.android.maps.model.LatLng convert(LatLng latLng) {
        return new com.facebook.android.maps.model.LatLng(latLng.getLatitude(), latLng.getLongitude());
    }
}
