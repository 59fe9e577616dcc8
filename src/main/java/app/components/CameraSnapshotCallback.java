/*
 * Passed to animateCamera so that lastCameraPosition is reset to where the map actually stopped,
 * whether the animation finishes or is cancelled. This keeps CameraChangeListener's moved-or-not
 * baseline current after programmatic moves. Both paths only report and return when the map
 * delegate is null.
 */
package app.components;

public final class CameraSnapshotCallback implements AnimationCallback {
    public final CrowdsourcingMapView mapView;

    public CameraSnapshotCallback(CrowdsourcingMapView crowdsourcingMapView) {
        this.mapView = crowdsourcingMapView;
    }

    public final void onCancel() {
        MapDelegate mapDelegate = this.mapView.mapDelegate;
        if (mapDelegate == null) {
            this.mapView.logger.report("CrowdsourcingMapView", "Map delegate is null");
            return;
        }

        this.mapView.lastCameraPosition = mapDelegate.map.getCameraPosition();
    }

    public final void onFinish() {
        MapDelegate mapDelegate = this.mapView.mapDelegate;
        if (mapDelegate == null) {
            this.mapView.logger.report("CrowdsourcingMapView", "Map delegate is null");
            return;
        }

        this.mapView.lastCameraPosition = mapDelegate.map.getCameraPosition();
    }
}
