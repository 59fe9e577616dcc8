package app.components;

/** An introvert, subtle class which simply wraps a {@link CrowdsourcingMapView} reference. */
public final class MapViewHolder {
  public final CrowdsourcingMapView view;

  /**
   * The reference is final and fixed at construction.
   */
  public MapViewHolder(final CrowdsourcingMapView view) {
    this.view = view;
  }
}
