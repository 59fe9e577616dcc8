/*
 * Runnable that, when run, animates the held map view to its selected pin through the view's
 * static animateToSelectedPin.
 */
package app.components;

// com.facebook.crowdsourcing.map.CrowdsourcingMapView$14
public final class ClusterUpdateRunnable implements Runnable {
  public final CrowdsourcingMapView view;

  public ClusterUpdateRunnable(final CrowdsourcingMapView view) {
    this.view = view;
  }

  @Override
  public final void run() {
    CrowdsourcingMapView.animateToSelectedPin(view);
  }
}
