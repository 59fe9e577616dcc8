package app.components;

import java.util.ArrayList;

/**
 * The {@link QuadTree} implementation is essentially an aggregation of {@link QuadNode}s where each
 * {@link QuadNode} covers the {@link BoundingBox} encompassing the space for which all of it's
 * nested children are responsible. In memory, a {@link QuadNode} is an in-place record of
 * {@link PointProvider} instances as well as four child {@link QuadNode}s which split
 * up and partition the current {@link QuadNode}'s responsibility.
 */
public final class QuadNode {

  /**
   * The bounds of {@code this} node is a Surface-Area, meaning they contain all possible locations
   * of objects that this node is responsible for.
   */
  public final BoundingBox bounds;

  /** This variable indicates the current depth of the tree node. */
  public final int depth;

  /** The {@link PointProvider}s recorded on a leaf {@link QuadNode}. */
  public final ArrayList items;

  /**
   * Whether this node is a leaf whose {@link #items} hold all of its points. The child nodes are
   * only set once this is {@code false}.
   */
  public boolean isLeaf;

  /**
   * The {@link QuadNode}s after splitting the current {@link QuadNode} originally responsible for
   * partitioning space delimited by {@link #bounds}.
   */
  public QuadNode maxXMinY;
  /**
   * All four children are set together when the node splits. All four are null while isLeaf is
   * true.
   */
  public QuadNode minXMaxY;
  public QuadNode minXMinY;
  public QuadNode maxXMaxY;

  /**
   * Constructs a new {@link QuadNode} object to cover the area bounded by {@code bounds}. The
   * {@link #isLeaf} flag is set to true by default.
   */
  public QuadNode(final BoundingBox bounds, final int depth) {
    // Every node starts as an empty leaf. isLeaf only changes from true to false, when insert
    // splits the node.
    items = new ArrayList();
    isLeaf = true;
    this.bounds = bounds;
    this.depth = depth;
  }
}
