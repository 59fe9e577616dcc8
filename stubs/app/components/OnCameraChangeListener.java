// Stands in for the maker's map library (com.facebook.android.maps), which no registry serves.
package app.components;

import com.facebook.android.maps.model.CameraPosition;

/**
 * Told by the map each time its camera moves.
 */
public interface OnCameraChangeListener {
    void onCameraChange(CameraPosition position);
}
