/*
 * Walks a cluster's entries array from index 0 up to its size field, yielding each entry's item;
 * removal is not supported.
 */
package app.components;

import java.util.Iterator;

/** An iterator class for {@link Cluster}'s items. */
public final class ClusterIterator implements Iterator {

  public final Cluster cluster;

  private int index;

  public ClusterIterator(final Cluster cluster) {
    this.cluster = cluster;
    index = 0;
  }

  @Override
  public final boolean hasNext() {
    // Bounded by size rather than the array length, so slots past size are never yielded.
    return index < cluster.size;
  }

  @Override
  public final Object next() {
    return cluster.entries[index++].item;
  }

  @Override
  public final void remove() {
    throw new UnsupportedOperationException();
  }
}
