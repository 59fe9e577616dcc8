/*
 * Logs a zoom analytics event that reflects the card's state when a zoom happens, and does nothing
 * if the map view has no presenter.
 */
package app.components;

public final class ZoomLoggingRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.crowdsourcing.map.CrowdsourcingMapView$3";
    public final CrowdsourcingMapView mapView;

    public ZoomLoggingRunnable(CrowdsourcingMapView crowdsourcingMapView) {
        this.mapView = crowdsourcingMapView;
    }

    @Override
    public final void run() {
        SheetHolder sheetHolder = this.mapView.mapPresenter;
        if (sheetHolder != null) {
            GraphEditorMapFragment fragment = sheetHolder.sheet;
            // The expanded-card event needs only a shown card that is not collapsed, while the
            // shrunken-card event below also needs a selected pin; the two checks require opposite
            // cardCollapsed values.
            if ((!fragment.cardCollapsed && fragment.cardShown)) {
                this.mapView.analyticsLogger.logger.logEvent(AnalyticsTracker.MAP_TAB_TARGET, "ZOOM_ACTION_ON_EXPANDED_CARD");
            }
            fragment = this.mapView.mapPresenter.sheet;
            if ((fragment.cardCollapsed && fragment.cardShown)) {
                if (this.mapView.selectedPin != null) {
                    this.mapView.analyticsLogger.logger.logEvent(AnalyticsTracker.MAP_TAB_TARGET, "ZOOM_ACTION_ON_SHRUNKEN_CARD");
                }
            }
        }
    }
}
