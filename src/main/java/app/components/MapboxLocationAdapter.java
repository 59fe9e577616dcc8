/*
 * Adapts Mapbox SDK selections to LocationPickListener, converting each Mapbox LatLng to the other
 * LatLng type before forwarding. It returns true for every selection.
 */
package app.components;

import com.mapbox.mapboxsdk.geometry.LatLng;

public final class MapboxLocationAdapter implements MapboxLocationListener {
    public final LocationPickListener listener;

    public MapboxLocationAdapter(LocationPickListener locationPickListener) {
        this.listener = locationPickListener;
    }

    @Override
    public final boolean onLocationSelected(LatLng latLng) {
        this.listener.onLocationPicked(MapboxLatLngConverter.convert(latLng));
        return true;
    }
}
