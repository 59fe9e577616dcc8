// Stands in for the maker's map library (com.facebook.android.maps), which no registry serves.
package app.components;

import com.facebook.android.maps.model.CameraPosition;
import com.facebook.android.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * The map: a camera, padding, the markers and overlays drawn on it, and the listener told of each
 * camera move. It keeps all of it in memory and draws no tiles.
 */
public final class MapWrapper {
    public final MapComponent view;
    public CameraPosition cameraPosition = new CameraPosition(new LatLng(0D, 0D), 15F);
    public final int[] padding = new int[4];
    public final List<MapMarker> markers = new ArrayList<>();
    public final List<ClusterManager> overlays = new ArrayList<>();
    public OnCameraChangeListener cameraChangeListener;

    public MapWrapper(MapComponent view) {
        this.view = view;
    }

    public CameraPosition getCameraPosition() {
        return this.cameraPosition;
    }

    /** Moves the camera at once and tells the camera listener and the overlays. */
    public void moveCamera(CameraUpdate update) {
        this.cameraPosition = new CameraPosition(update.target != null ? update.target : this.cameraPosition.A03, update.zoom);
        for (ClusterManager overlay : new ArrayList<>(this.overlays)) {
            ClusterManager.recluster(overlay, null);
        }
        if (this.cameraChangeListener != null) {
            this.cameraChangeListener.onCameraChange(this.cameraPosition);
        }
    }

    /** The camera ends where the update puts it; the duration passes with no frames drawn. */
    public void animateCamera(CameraUpdate update, int durationMs, AnimationCallback callback) {
        moveCamera(update);
        if (callback != null) {
            callback.onFinish();
        }
    }

    public void addOverlay(ClusterManager overlay) {
        overlay.map = this;
        this.overlays.add(overlay);
    }

    public void clear() {
        this.markers.clear();
        this.overlays.clear();
        this.view.redraw();
    }

    /** Where a spot shows on the map's view, in pixels from its top left corner. */
    public int[] toScreen(LatLng position) {
        LatLng target = this.cameraPosition.A03;
        double world = worldSize();
        return new int[] {
            (int) Math.round((MercatorProjection.longitudeToX(position.longitude) - MercatorProjection.longitudeToX(target.longitude)) * world + width() / 2D),
            (int) Math.round((MercatorProjection.latitudeToY(position.latitude) - MercatorProjection.latitudeToY(target.latitude)) * world + height() / 2D)};
    }

    /** Width of the map in pixels, the screen's when the view has not been laid out. */
    public int width() {
        return this.view.getWidth() > 0 ? this.view.getWidth() : this.view.getResources().getDisplayMetrics().widthPixels;
    }

    public int height() {
        return this.view.getHeight() > 0 ? this.view.getHeight() : this.view.getResources().getDisplayMetrics().heightPixels;
    }

    /** Pixels across the whole world at the camera's zoom (256 at zoom 0). */
    public double worldSize() {
        return 256D * Math.pow(2D, this.cameraPosition.A02);
    }
}
