package app.components;

/** Holder class for a {@link CrowdsourcingMapView}. */
public final class MapViewRef {
  public final CrowdsourcingMapView view;

  /**
   * The reference is final and fixed at construction.
   */
  public MapViewRef(final CrowdsourcingMapView view) {
    this.view = view;
  }
}
