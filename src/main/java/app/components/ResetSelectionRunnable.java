/*
 * Ends the non-animated path of hideCardAt: it re-enables selection, unhides the view, reclusters
 * all markers and, outside the place-curation entry point, selects the nearest pin. Unlike
 * PinDeselectListener, it leaves the selected pin in markerData.
 */
package app.components;

public final class ResetSelectionRunnable
        implements Runnable {
    public static final String __redex_internal_original_name =
            "com.facebook.crowdsourcing.map.CrowdsourcingMapView$18";

    public final CrowdsourcingMapView mapView;

    public ResetSelectionRunnable(CrowdsourcingMapView crowdsourcingMapView) {
        this.mapView = crowdsourcingMapView;
    }

    @Override
    public final void run() {
        this.mapView.selectionEnabled = true;
        this.mapView.isHidden = false;
        CrowdsourcingMapView.updateClusters(
                this.mapView,
                this.mapView.markerData.keySet());

        if (!StringUtil.equals(
                this.mapView.presenterHolder.fragment.entryPoint,
                "ANDROID_PLACE_CURATION_APP")) {
            CrowdsourcingMapView.selectNearestPin(this.mapView);
        }
    }
}
