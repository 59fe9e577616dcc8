package app.components;

/** A Runnable that does nothing. */
// com.facebook.crowdsourcing.map.CrowdsourcingMapView$2
public final class NoOpRunnable implements Runnable {
  /**
   * Deliberately empty; running it has no effect.
   */
  @Override
  public final void run() {
    // Do Nothing
  }
}
