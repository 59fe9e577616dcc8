package app.components;

/**
 * Hides the answered place's cards and gives its pin the icon of its new state.
 */
public final class HideCardRunnable implements Runnable {
    public final CrowdsourcingMapView mapView;
    public final int iconRes;

    public HideCardRunnable(CrowdsourcingMapView mapView, int iconRes) {
        this.mapView = mapView;
        this.iconRes = iconRes;
    }

    @Override
    public void run() {
        this.mapView.presenterHolder.fragment.mapContainerView.reset();
        CrowdsourcingMapView.setSelectedIcon(this.mapView, null, this.iconRes);
    }
}
