package app.components;

/** Simple runnable to perform the view update on the next run loop. */
// com.facebook.crowdsourcing.map.CrowdsourcingMapView$1
public final class ViewUpdateRunnable implements Runnable {
  public final CrowdsourcingMapView view;

  public ViewUpdateRunnable(final CrowdsourcingMapView view) {
    this.view = view;
  }

  @Override
  public final void run() {
    // Reloads the view's questions when this runs, not when constructed.
    CrowdsourcingMapView.reloadQuestions(view);
  }
}
