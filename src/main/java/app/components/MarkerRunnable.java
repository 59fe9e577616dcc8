package app.components;

/**
 * Puts one place's pin on the map with the fallback icon, as one of a batch of count pins.
 */
public final class MarkerRunnable implements Runnable {
    public final CrowdsourcingMapView mapView;
    public final MarkerEntry entry;
    public final int count;
    public final int index;

    public MarkerRunnable(CrowdsourcingMapView mapView, MarkerEntry entry, int count, int index) {
        this.mapView = mapView;
        this.entry = entry;
        this.count = count;
        this.index = index;
    }

    @Override
    public void run() {
        CrowdsourcingMapView.addMarker(this.mapView, this.entry, this.count, null, 2131230988);
    }
}
