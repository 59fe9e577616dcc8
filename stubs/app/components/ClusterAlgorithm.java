// Stands in for the maker's map library (com.facebook.android.maps), which no registry serves.
package app.components;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Groups map items that lie within a radius of pixels of each other at the camera's zoom. Each
 * item joins the first group that reaches it, in the items' order.
 */
public final class ClusterAlgorithm implements MapSource {
    public final MapWrapper map;
    public final List<ClusterItem> items = new ArrayList<>();
    public final int radiusPx;
    public final int color;
    public final Comparator comparator;
    public final ClusterDoubleClickListener listener;

    public ClusterAlgorithm(MapWrapper map, Collection items, int radiusPx, int color, int iconSize, int textSize,
            Comparator comparator, ClusterDoubleClickListener listener) {
        this.map = map;
        this.radiusPx = radiusPx;
        this.color = color;
        this.comparator = comparator;
        this.listener = listener;
        updateItems(this, items, comparator);
    }

    public static void updateItems(ClusterAlgorithm algorithm, Collection items, Comparator comparator) {
        algorithm.items.clear();
        algorithm.items.addAll(items);
    }

    /** Fills clusters with the groups of the projected items at the map's zoom. */
    public void computeClusters(List<ProjectedItem> projectedItems, MapWrapper map, List<Cluster> clusters) {
        QuadTree tree = new QuadTree();
        for (ProjectedItem projected : projectedItems) {
            projected.cluster = null;
            QuadTree.insert(tree, tree.root, projected);
        }
        List<ProjectedItem> sorted = new ArrayList<>(projectedItems);
        Collections.sort(sorted);
        double radius = this.radiusPx / map.worldSize();
        double[] point = new double[2];
        for (ProjectedItem projected : sorted) {
            if (projected.cluster != null) {
                continue;
            }
            projected.writePoint(point);
            List<ProjectedItem> near = new ArrayList<>();
            QuadTree.search(tree, tree.root, new BoundingBox(point[0] - radius, point[1] - radius, point[0] + radius, point[1] + radius), near);
            Collections.sort(near);
            Cluster cluster = new Cluster();
            List<ClusterItemEntry> entries = new ArrayList<>();
            for (ProjectedItem member : near) {
                if (member.cluster == null) {
                    member.cluster = cluster;
                    entries.add(new ClusterItemEntry(member.item, entries.size(), true));
                }
            }
            cluster.entries = entries.toArray(new ClusterItemEntry[0]);
            cluster.size = entries.size();
            clusters.add(cluster);
        }
    }
}
