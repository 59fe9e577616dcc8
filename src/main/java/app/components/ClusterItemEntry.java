package app.components;

/**
 * An internal class, just used for tracking the index and state of visited {@link ClusterItem}
 * items.
 */
public class ClusterItemEntry {

  /** The input {@link ClusterItem}. */
  public final ClusterItem item;

  /** The index of {@code item}. */
  public final int index;

  /** The visibility flag of {@code item}. */
  public final boolean visible;

  /**
   * All fields are final, so a changed index or visibility needs a new entry.
   */
  public ClusterItemEntry(final ClusterItem item, final int index, final boolean visible) {
    this.item = item;
    this.index = index;
    this.visible = visible;
  }
}
