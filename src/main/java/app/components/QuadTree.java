package app.components;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A Quad-tree data structure that can store {@link PointProvider} class instances and efficiently
 * restrict the search space for range queries. This structure follows a spatially recursive
 * decomposition of a rectangular area.
 */
public final class QuadTree {

  /** The outermost bounds, covering the entire projected World. */
  private static final BoundingBox WORLD_BOUNDS = new BoundingBox(0D, 0D, 1D, 1D);

  /**
   * Tuning parameter that describes how often a node will be may broken into sub nodes before give
   * up.
   */
  private static final int SPLITTING_FACTOR = 20;

  /**
   * Tuning parameter that describes how many objects to allow in a node before splitting (if
   * allowed by the splitting factor).
   */
  private static final int SPLITTING_THRESHOLD = 40;

  /** The root node of the quad-tree. */
  public final QuadNode root;

  /** A temporary variable re-used for internal geometry calculations. */
  private final BoundingBox searchBox;

  /** A temporary variable re-used for internal geometry calculations. */
  private final double[] temp;

  /** Politely constructs an EMPTY quad-tree. */
  public QuadTree() {
    // searchBox and temp are scratch state shared by every call on this tree, so inserts and
    // searches on one tree must not run at the same time.
    searchBox = new BoundingBox();
    temp = new double[2];
    // The root starts as an empty leaf at depth 0 covering the whole unit square.
    root = new QuadNode(QuadTree.WORLD_BOUNDS, 0);
  }

  /**
   * Inserts {@code pointProvider} into the subtree rooted at {@code node}. Returns {@code false}
   * when its point lies outside the bounds of {@code node}.
   */
  public static boolean insert(
      final QuadTree quadTree, final QuadNode node, final PointProvider pointProvider) {
    // The point is read again on every insert, so an item is placed by its position at the moment
    // of insertion.
    pointProvider.writePoint(quadTree.temp);
    // Returning false here lets insertIntoChildren try the next quadrant. At the root it means the
    // point lies outside the unit square and is not stored.
    if (!node.bounds.containsPoint(quadTree.temp[0], quadTree.temp[1])) {
      return false;
    }

    // If we don't have children, we are free to insert freely as long as we are within the
    // splitting threshold or the maximum tree depth has been reached.
    if (node.isLeaf) {
      // A leaf splits only when it already holds 40 items and its depth is at most 20. Deeper
      // leaves grow without limit. For example, a depth-21 leaf spans 1/2^21 of the world width.
      if (node.items.size() < QuadTree.SPLITTING_THRESHOLD
          || node.depth > QuadTree.SPLITTING_FACTOR) {
        node.items.add(pointProvider);
        return true;
      }

      // Split the bounds into 4 equally sized sub-boundaries and allocate the 4 new child tree
      // nodes.
      double midX = 0.5 * (node.bounds.minX + node.bounds.maxX);
      double midY = 0.5 * (node.bounds.minY + node.bounds.maxY);
      node.maxXMinY = new QuadNode(
          new BoundingBox(midX, node.bounds.minY, node.bounds.maxX, midY), node.depth + 1);
      node.minXMaxY = new QuadNode(
          new BoundingBox(node.bounds.minX, midY, midX, node.bounds.maxY), node.depth + 1);
      node.minXMinY = new QuadNode(
          new BoundingBox(node.bounds.minX, node.bounds.minY, midX, midY), node.depth + 1);
      node.maxXMaxY = new QuadNode(
          new BoundingBox(midX, midY, node.bounds.maxX, node.bounds.maxY), node.depth + 1);

      // Convert node from a leaf to a branch node and allocate all of the items recorded on the
      // current node, among the newly created child nodes.
      node.isLeaf = false;
      // The existing items are redistributed before the new one is placed. Afterwards the branch
      // keeps no items of its own.
      final int nodeSize = node.items.size();
      for (int i = 0; i < nodeSize; ++i) {
          quadTree.insertIntoChildren(node, (PointProvider) node.items.get(i));
      }
      node.items.clear();
    }

    // Recursively attempt to insert the new PointProvider into one of the child nodes.
    return quadTree.insertIntoChildren(node, pointProvider);
  }

  /** Searches for all points inside {@code searchBox} and adds them to {@code result}. */
  public static void search(
      final QuadTree quadTree,
      final QuadNode node,
      final BoundingBox searchBox,
      final Collection result) {
    // A search box that wraps around the date line is split into two queries.
    if (searchBox.minX > searchBox.maxX) {
      // The query is copied into the shared box so the caller's box stays unchanged. For example,
      // minX 0.9 and maxX 0.1 becomes [0.9, 1.0] and then [0.0, 0.1].
      quadTree.searchBox.set(searchBox);

      // Query the part that reaches up to the right edge.
      quadTree.searchBox.maxX = 1.0D;
      // With maxX clamped to 1.0, this piece no longer wraps (for minX within [0, 1]). The
      // recursion therefore does not re-enter this branch and overwrite the shared box.
      QuadTree.search(quadTree, node, quadTree.searchBox, result);

      // Query the part that starts at the left edge.
      quadTree.searchBox.set(searchBox);
      quadTree.searchBox.minX = 0D;
      QuadTree.search(quadTree, node, quadTree.searchBox, result);
      return;
    }

    // If there is no intersection between bounds and searchBox, skip iterating over this branch.
    if (!(node.bounds.minX <= searchBox.maxX
        && searchBox.minX <= node.bounds.maxX
        && node.bounds.minY <= searchBox.maxY
        && searchBox.minY <= node.bounds.maxY)) {
      // Because the tests use <=, boxes that only touch at an edge still count as intersecting and
      // do not return here.
      return;
    }

    if (!node.isLeaf) {
      // Recursively search for points inside searchBox in all the four sub-trees.
      QuadTree.search(quadTree, node.minXMinY, searchBox, result);
      QuadTree.search(quadTree, node.maxXMinY, searchBox, result);
      QuadTree.search(quadTree, node.minXMaxY, searchBox, result);
      QuadTree.search(quadTree, node.maxXMaxY, searchBox, result);
      return;
    }

    // Inspect all of the contents of this leaf and add them to the result collection.
    if (searchBox.containsBox(node.bounds)) {
      // A leaf lying fully inside the search box contributes all its items without checking each
      // point.
      result.addAll(node.items);
      return;
    }
    for (final PointProvider pointProvider : (ArrayList<PointProvider>) node.items) {
      pointProvider.writePoint(quadTree.temp);
      if (searchBox.containsPoint(quadTree.temp[0], quadTree.temp[1])) {
        result.add(pointProvider);
      }
    }
  }

  /**
   * Inserts the {@link PointProvider} into the first child of {@code node} whose bounds contain
   * its location. Returns {@code false} if no child accepts it.
   */
  private boolean insertIntoChildren(final QuadNode node, final PointProvider pointProvider) {
    // Quadrants are tried in this fixed order and the first to accept wins, so a point on a shared
    // edge is stored in only one child.
    return QuadTree.insert(this, node.minXMinY, pointProvider)
        || QuadTree.insert(this, node.maxXMinY, pointProvider)
        || QuadTree.insert(this, node.minXMaxY, pointProvider)
        || QuadTree.insert(this, node.maxXMaxY, pointProvider);
  }
}
