/*
 * Click handler that reloads the map questions. It first logs a search-this-area click, unless
 * logging is suppressed or the entry point is the place curation app.
 */
package app.components;

import android.view.View;

public final class SearchThisAreaClickListener implements View.OnClickListener {
    public final CrowdsourcingMapView mapView;

    public SearchThisAreaClickListener(CrowdsourcingMapView crowdsourcingMapView) {
        this.mapView = crowdsourcingMapView;
    }

    @Override
    public final void onClick(View view) {
        CrowdsourcingMapView mapView = this.mapView;
        // The suppression flag is cleared here, so one suppression skips logging for only the next
        // click.
        if (mapView.searchLogSuppressed || StringUtil.isEqual(mapView.presenterHolder.fragment.entryPoint, "ANDROID_PLACE_CURATION_APP")) {
            mapView.searchLogSuppressed = false;
        } else {
            mapView.analyticsLogger.logger.logEvent(AnalyticsTracker.MAP_TAB_TARGET, "SEARCH_THIS_AREA_CLICKED");
        }
        CrowdsourcingMapView.reloadQuestions(this.mapView);
    }
}
