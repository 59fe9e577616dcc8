/*
 * Drives the fade-out of the selected pin that hideCardAt starts, copying the animator value into
 * the pin's alpha on each frame and redrawing it. At 0, the pin is removed from markerData and
 * from its cluster manager, selection is cleared and re-enabled, and clusters are rebuilt from the
 * remaining markers. The fragment's map listener is then reattached, and outside the
 * place-curation entry point the nearest remaining pin is selected.
 */
package app.components;

public final class PinDeselectListener implements FloatAnimatorListener {
    public final CrowdsourcingMapView mapView;

    public PinDeselectListener(CrowdsourcingMapView crowdsourcingMapView) {
        this.mapView = crowdsourcingMapView;
    }

    @Override
    public final void onAnimationUpdate(FloatAnimator floatAnimator) {
        MapMarker mapMarker = this.mapView.selectedPin;
        mapMarker.alpha = floatAnimator.value;
        mapMarker.invalidate();
        if (floatAnimator.value == 0) {
            // Removing the pin from markerData before updateClusters keeps the faded pin out of
            // the rebuilt clusters and out of selectNearestPin.
            this.mapView.markerData.remove(this.mapView.selectedPin);
            MapMarker mapMarker2 = this.mapView.selectedPin;
            if (mapMarker2.pendingRemoval) {
                MapMarker.removeMarker(mapMarker2);
            }
            mapMarker2.manager.removeItem(mapMarker2);
            this.mapView.selectedPin = null;
            this.mapView.selectionEnabled = true;
            this.mapView.isHidden = false;

            CrowdsourcingMapView.updateClusters(
                    this.mapView,
                    this.mapView.markerData.keySet());

            GraphEditorMapFragment fragment =
                    this.mapView.presenterHolder.fragment;
            fragment.mapController.setListener(fragment.mapListener, true);
            if (!StringUtil.equals(
                    this.mapView.presenterHolder.fragment.entryPoint,
                    "ANDROID_PLACE_CURATION_APP")) {
                CrowdsourcingMapView.selectNearestPin(this.mapView);
            }
        }
    }
}
