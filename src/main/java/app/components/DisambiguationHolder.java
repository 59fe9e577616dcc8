package app.components;

/**
 * A placeholder object that holds the {@link CrowdsourcingMapView} that listeners will need in
 * order to invoke the right methods.
 */
public final class DisambiguationHolder {
  public final CrowdsourcingMapView view;

  /**
   * The reference is final and fixed at construction.
   */
  public DisambiguationHolder(final CrowdsourcingMapView view) {
    this.view = view;
  }
}
