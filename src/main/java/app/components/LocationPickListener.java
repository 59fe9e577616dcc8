/*
 * Callback invoked with a single picked location as a LatLng.
 */
package app.components;

import com.facebook.android.maps.model.LatLng;

public interface LocationPickListener {
    void onLocationPicked(LatLng latLng);
}
