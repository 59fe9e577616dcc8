/*
 * Selection callback that takes a Mapbox LatLng and returns a boolean.
 */
package app.components;

import com.mapbox.mapboxsdk.geometry.LatLng;

public interface MapboxLocationListener {
    boolean onLocationSelected(LatLng latLng);
}
