package app.components;

/** An object that provides a point to be stored in a {@link QuadTree}. */
public interface PointProvider {

  /**
   * This method is responsible for writing the quad-tree esque coordinates,
   * contained in the {@code outPoint} array. It must always be the case that
   * {@code outPoint.length == 2}.
   */
  void writePoint(final double[] outPoint);
}
