package app.components;

/** Clears the {@code needsRefresh} flag of the view. */
// com.facebook.crowdsourcing.map.CrowdsourcingMapView$4
public final class ClearFlagRunnable implements Runnable {
  public final CrowdsourcingMapView view;

  public ClearFlagRunnable(final CrowdsourcingMapView view) {
    this.view = view;
  }

  @Override
  public final void run() {
    // Only the flag is cleared; nothing else is refreshed here.
    view.needsRefresh = false;
  }
}
