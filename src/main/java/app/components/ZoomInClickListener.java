/*
 * On click, records the interaction, animates the camera toward its current A03 target at a higher
 * zoom, then posts postZoomRunnable 500 ms later, after the 400 ms animateCamera duration. With a
 * null map delegate it only reports and returns.
 */
package app.components;

import android.view.View;

public final class ZoomInClickListener implements View.OnClickListener {
    public final MapDataCallback mapHolder;

    public ZoomInClickListener(MapDataCallback mapDataCallback) {
        this.mapHolder = mapDataCallback;
    }

    @Override
    public final void onClick(View view) {
        mapHolder.mapView.interactionTracker.track();

        CrowdsourcingMapView mapView = mapHolder.mapView;
        MapDelegate mapDelegate = mapView.mapDelegate;
        if (mapDelegate == null) {
            mapView.logger.report("CrowdsourcingMapView", "Map delegate is null");
            return;
        }

        // zoom to level 15 first, then one level further on each click
        float zoom =
                !(15.0F > mapDelegate
                        .getCameraPosition().A02)
                        ? 1.0F + mapView.mapDelegate.getCameraPosition().A02
                        : 15.0F;
        // Worked targets: an A02 of 12 gives 15, 15 gives 16, and 16.5 gives 17.5.
        CrowdsourcingMapView.animateCamera(
                mapView,
                CameraUpdates.newLatLngZoom(
                        mapView.mapDelegate.getCameraPosition().A03, zoom));
        mapView.handler.postDelayed(mapView.postZoomRunnable, 500L);
    }
}
