/*
 * Wraps a LocationPickListener and passes each picked location to it unchanged; a null wrapped
 * listener makes the call throw NullPointerException.
 */
package app.components;

import com.facebook.android.maps.model.LatLng;

public final class FbLocationListenerAdapter implements LocationPickListener {
    public final LocationPickListener listener;

    public FbLocationListenerAdapter(LocationPickListener listener) {
        this.listener = listener;
    }

    public final void onLocationPicked(LatLng latLng) {
        this.listener.onLocationPicked(latLng);
    }
}
