package app.components;

/**
 * Once the tab's holders are set: hands marker taps to the clusters (a pin tap picks its place),
 * keeps the map and that listener on the fragment, and searches the area at once when the camera
 * is close enough.
 */
public final class MapSetupCallback implements MapUpdate, MarkerClickListener {
    public final CrowdsourcingMapView mapView;

    public MapSetupCallback(CrowdsourcingMapView mapView) {
        this.mapView = mapView;
    }

    @Override
    public void apply(MapDelegate mapDelegate) {
        GraphEditorMapFragment fragment = this.mapView.presenterHolder.fragment;
        fragment.mapController = mapDelegate;
        fragment.mapListener = this;
        mapDelegate.setListener(this, true);
        new MapReadyListener(this.mapView).apply(mapDelegate);
    }

    @Override
    public boolean onMarkerClick(MapMarker marker) {
        ClusterManager clusterManager = this.mapView.clusterManager;
        return clusterManager != null && clusterManager.onTap(marker);
    }
}
