// Stands in for the maker's map library (com.facebook.android.maps), which no registry serves.
package app.components;

import com.facebook.android.maps.model.CameraPosition;

/**
 * The map handed to map-ready callbacks: its camera, projection, padding, gesture settings and the
 * listener of marker taps.
 */
public final class MapDelegate {
    public final MapWrapper map;
    public final UiSettings uiSettings = new UiSettings();
    public MarkerClickListener markerClickListener;
    public boolean myLocationEnabled;

    public MapDelegate(MapWrapper map) {
        this.map = map;
    }

    public void clear() {
        this.map.clear();
    }

    public MapProjection getProjection() {
        return new MapProjection(this.map);
    }

    public CameraPosition getCameraPosition() {
        return this.map.getCameraPosition();
    }

    public void setPadding(int left, int top, int right, int bottom) {
        this.map.padding[0] = left;
        this.map.padding[1] = top;
        this.map.padding[2] = right;
        this.map.padding[3] = bottom;
    }

    public UiSettings getUiSettings() {
        return this.uiSettings;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        this.map.cameraChangeListener = listener;
    }

    public void setMyLocationEnabled(boolean enabled) {
        this.myLocationEnabled = enabled;
    }

    public void setListener(MarkerClickListener listener) {
        setListener(listener, true);
    }

    /** Sets the listener of marker taps; the flag is kept as given. */
    public void setListener(MarkerClickListener listener, boolean enabled) {
        this.markerClickListener = enabled ? listener : null;
    }

    /** A tap on a marker, as the user's finger gives it. */
    public void tapMarker(MapMarker marker) {
        if (this.markerClickListener != null) {
            this.markerClickListener.onMarkerClick(marker);
        }
    }
}
