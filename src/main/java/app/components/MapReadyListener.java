/*
 * When a map update is applied and the view's own delegate reports a camera A02 value of at least
 * 15, the view's clickListener fires as if the recenter button were tapped.
 */
package app.components;

public final class MapReadyListener implements MapUpdate {
    public final CrowdsourcingMapView mapView;

    public MapReadyListener(CrowdsourcingMapView crowdsourcingMapView) {
        this.mapView = crowdsourcingMapView;
    }

    @Override
    public final void apply(MapDelegate mapDelegate) {
        MapDelegate mapDelegate2 = this.mapView.mapDelegate;

        if (mapDelegate2 != null
                && mapDelegate2.map.getCameraPosition().A02
                        >= 15.0F)
            this.mapView.clickListener.onClick(this.mapView.recenterButton);
    }
}
