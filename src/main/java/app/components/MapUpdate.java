package app.components;

/** An interface that allows state updates to be applied to a given googleMap. */
public interface MapUpdate {
  /**
   * Implementations act on the controller passed in rather than holding one.
   */
  void apply(MapDelegate googleMap);
}
