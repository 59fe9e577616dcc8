package app.components;

import com.facebook.android.maps.model.LatLng;

import java.util.Comparator;

/**
 * A generic adapter for the {@link ClusterItem} class. Provides efficient access to the
 * {@link ClusterItem} coordinates and it's Mercator-Projected coordinates.
 */
public final class ProjectedItem implements Comparable, PointProvider {

  /** The position from which the projected coordinates were last computed. */
  private LatLng cachedLatLng;

  /**
   * Contains a {@code Comparator} that helps us out when sorting on
   * {@link ClusterItem}{@link LatLng}s.
   */
  private final Comparator comparator;

  /** The item represented by {@code this}. */
  public final ClusterItem item;

  /** The Mercator-Projected latitude coordinate. */
  public double mercatorY;

  /** This is the parent {@link Cluster} to which this projected {@code item} belongs. */
  public Cluster cluster;

  /** The projected longitude coordinate. */
  public double mercatorX;

  /**
   * Politely constructs an adapter for the {@code item}.
   *
   * When {@code comparator} is null, items are ordered by their natural order if they have one,
   * and otherwise by their projected position.
   */
  public ProjectedItem(final ClusterItem item, final Comparator comparator) {
    this.item = item;
    this.comparator = comparator;
  }

  /** Recomputes the Mercator-Projected coordinates whenever the position of {@code item} changed. */
  private void cacheProjection() {
    final LatLng latLng = item.getPosition();
    // cachedLatLng starts null, so the first call always projects. Later calls reproject only when
    // the position is no longer equal.
    if (!latLng.equals(cachedLatLng)) {
      cachedLatLng  = latLng;
      mercatorX = Cluster.normalizeX(MercatorProjection.longitudeToX(latLng.longitude));
      mercatorY = MercatorProjection.latitudeToY(latLng.latitude);
    }
  }

  @Override
  public final void writePoint(final double[] temp) {
    cacheProjection();
    // The public mercator fields are current only after this method or compareTo has run.
    temp[0] = mercatorX;
    temp[1] = mercatorY;
  }

  @Override
  public final int compareTo(final Object otherObject) {
    final ProjectedItem otherProjectedItem = (ProjectedItem) otherObject;
    // Ordering precedence is the explicit comparator, then the item's natural order, then
    // projected X, then Y, and finally hashCode.
    if (comparator != null) {
      return comparator.compare(item, otherProjectedItem.item);
    }
    if (item instanceof Comparable) {
      return ((Comparable) item).compareTo(otherProjectedItem.item);
    }
    cacheProjection();
    otherProjectedItem.cacheProjection();
    if (mercatorX == otherProjectedItem.mercatorX) {
      if (mercatorY == otherProjectedItem.mercatorY) {
        // Items at the same projected point with equal hash codes compare as 0.
        if (hashCode() == otherProjectedItem.hashCode()) {
          return 0;
        }
        return hashCode() > otherProjectedItem.hashCode() ? 1 : -1;
      }
      return mercatorY > otherProjectedItem.mercatorY ? 1 : -1;
    }
    return mercatorX > otherProjectedItem.mercatorX ? 1 : -1;
  }

  @Override
  public final boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ProjectedItem)) {
      return false;
    }
    final ProjectedItem otherProjecteItem = (ProjectedItem) obj;
    // Equality and hashCode follow the wrapped item only, so two adapters for the same item are
    // equal whatever their cached coordinates.
    return item.equals(otherProjecteItem.item);
  }

  @Override
  public final int hashCode() {
    return item.hashCode();
  }
}
