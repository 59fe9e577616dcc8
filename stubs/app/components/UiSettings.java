// Stands in for the maker's map library (com.facebook.android.maps), which no registry serves.
package app.components;

/**
 * Which gestures move the map.
 */
public final class UiSettings {
    public boolean zoomGesturesEnabled = true;
    public boolean tiltGesturesEnabled = true;
    public boolean scrollGesturesEnabled = true;
    public boolean controlsEnabled = true;

    public void setControlsEnabled(boolean enabled) {
        this.controlsEnabled = enabled;
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        this.zoomGesturesEnabled = enabled;
    }

    public void setTiltGesturesEnabled(boolean enabled) {
        this.tiltGesturesEnabled = enabled;
    }

    public void setScrollGesturesEnabled(boolean enabled) {
        this.scrollGesturesEnabled = enabled;
    }
}
