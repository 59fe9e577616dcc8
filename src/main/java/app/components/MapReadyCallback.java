package app.components;

/**
 * Keeps the ready map on the view and tells the view's camera listener of each move.
 */
public final class MapReadyCallback implements MapUpdate {
    public final CrowdsourcingMapView mapView;

    public MapReadyCallback(CrowdsourcingMapView mapView) {
        this.mapView = mapView;
    }

    @Override
    public void apply(MapDelegate mapDelegate) {
        this.mapView.mapDelegate = mapDelegate;
        mapDelegate.setOnCameraChangeListener(this.mapView.cameraChangeListener);
    }
}
