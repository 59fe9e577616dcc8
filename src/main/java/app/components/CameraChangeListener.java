/*
 * Reacts to each camera move of the map. When the view is not hidden, no progress is showing and
 * the camera differs from the last recorded position, it shows the recenter button and restarts a
 * 400 ms timer for cameraIdleRunnable. The new position is then stored as the baseline, unless the
 * map delegate is null. The first callback after a null lastCameraPosition therefore only seeds
 * that value.
 */
package app.components;

import android.view.View;

import com.facebook.android.maps.model.CameraPosition;

public final class CameraChangeListener implements OnCameraChangeListener {
    public final CrowdsourcingMapView mapView;

    public CameraChangeListener(CrowdsourcingMapView crowdsourcingMapView) {
        this.mapView = crowdsourcingMapView;
    }

    @Override
    public final void onCameraChange(CameraPosition cameraPosition) {
        MapDelegate mapDelegate = this.mapView.mapDelegate;
        if (mapDelegate == null) {
            this.mapView.logger.report(
                    "CrowdsourcingMapView",
                    "Map delegate is null");
            return;
        }

        if (!this.mapView.isHidden
                && !this.mapView.progressIndicator.isShowing()) {
            if (this.mapView.lastCameraPosition != null
                    && !this.mapView.lastCameraPosition.equals(cameraPosition)) {
                this.mapView.recenterButton.setVisibility(View.VISIBLE);

                // Removing the pending runnable before posting debounces it, so a burst of moves
                // runs cameraIdleRunnable once, 400 ms after the last move.
                this.mapView.handler.removeCallbacks(this.mapView.cameraIdleRunnable);
                this.mapView.handler.postDelayed(this.mapView.cameraIdleRunnable, 400L);
            }
        }
        this.mapView.lastCameraPosition = cameraPosition;
    }
}
