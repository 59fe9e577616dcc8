/*
 * Handles the result of loading map questions for a CrowdsourcingMapView. On success it schedules
 * one marker runnable per returned entry, recomputes clusters and schedules a refresh, then a
 * gatekeeper decides between selecting the nearest pin and showing the recenter button. An empty
 * or null result shows the button and reports an error; a failure may offer a retry snackbar.
 * Every path ends by hiding the progress indicator and clearing the loading flag.
 */
package app.components;

import android.view.View;

import com.google.common.util.concurrent.FutureCallback;

import com.facebook.webrtc.config.CallConfiguration;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class MapDataCallback implements FutureCallback {
    public final CrowdsourcingMapView mapView;

    public MapDataCallback(CrowdsourcingMapView crowdsourcingMapView) {
        this.mapView = crowdsourcingMapView;
    }

    @Override
    public final void onSuccess(Object result) {
        ImmutableList<MarkerEntry> immutableList = (ImmutableList<MarkerEntry>)result;
        if (immutableList != null && !immutableList.isEmpty()) {
            // Without a map delegate no markers are scheduled, but the refresh and pin selection
            // below still run.
            if (this.mapView.mapDelegate == null) {
                this.mapView.logger.reportError("CrowdsourcingMapView", "Map delegate is null");
            } else {
                int size = immutableList.size();
                Iterator<MarkerEntry> iterator = immutableList.iterator();
                while (iterator.hasNext()) {
                    MarkerEntry markerEntry = iterator.next();
                    int pinIndex = this.mapView.presenterHolder.getIndex(markerEntry);
                    // Each entry's runnable is scheduled with the index the presenter holder
                    // assigns to it, and it receives both the list size and that index.
                    this.mapView.scroller.schedule(pinIndex, new MarkerRunnable(this.mapView, markerEntry, size, pinIndex));
                }
                CrowdsourcingMapView.updateClusters(this.mapView, this.mapView.markerData.keySet());
            }
            this.mapView.scheduleRefresh();
            // With the gatekeeper on and no pin selected, the nearest pin is selected; with it
            // off, the recenter button is shown; with it on and a pin already selected, nothing
            // changes.
            if (this.mapView.selectedPin == null && ((GatekeeperReader) this.mapView.presenterHolder.fragment.connectivityChecker.config).getBoolean(284558763560999L)) {
                CrowdsourcingMapView.selectNearestPin(this.mapView);
            } else if (!((GatekeeperReader) this.mapView.presenterHolder.fragment.connectivityChecker.config).getBoolean(284558763560999L)) {
                this.mapView.recenterButton.setVisibility(View.VISIBLE);
            }
        } else {
            this.mapView.recenterButton.setVisibility(View.VISIBLE);
            CrowdsourcingMapView crowdsourcingMapView = this.mapView;
            String string = crowdsourcingMapView.presenterHolder.fragment.entryPoint;
            if (!StringUtil.isEqual(string, "ANDROID_PLACE_CURATION_APP")) {
                crowdsourcingMapView.logger.reportError(StringUtil.concat("CrowdsourcingMapView", ".", string), "No Map questions loaded for android graph editor map tab");
            }
        }
        this.mapView.progressIndicator.hideProgress();
        this.mapView.loading = false;
    }

    @Override
    public final void onFailure(Throwable th) {
        // Only a GraphQL error of one specific type gets the retry snackbar; any other failure
        // just restores the button and the loading state.
        if (th instanceof GraphQLException && ((GraphQLException) th).error.type.equals(CallConfiguration.$const$string(145))) {
            RetryView retryView = new RetryView(this.mapView.getContext());
            retryView.setOnClickListener(new ZoomInClickListener(this));
            CrowdsourcingMapView crowdsourcingMapView = this.mapView;
            crowdsourcingMapView.snackbar = crowdsourcingMapView.dispatcher.make(retryView, -2);
            this.mapView.snackbar.show();
        }
        this.mapView.recenterButton.setVisibility(View.VISIBLE);
        this.mapView.loading = false;
        this.mapView.progressIndicator.hideProgress();
    }
}
