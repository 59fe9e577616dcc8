// Stands in for the maker's map library (com.facebook.android.maps), which no registry serves.
package app.components;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The overlay that draws a source's items grouped: a lone item shows as its own pin, a group of
 * several as one cluster. items maps each item's entry (visible when it
 * stands alone) to its cluster.
 */
public final class ClusterManager extends MapDrawable {
    public final ClusterAlgorithm clusterer;
    public final Map<ClusterItemEntry, Cluster> items = new LinkedHashMap<>();
    public final Set<ClusterItemEntry> selectedItems = new LinkedHashSet<>();
    public final List<ProjectedItem> projectedItems = new ArrayList<>();
    public final List<Cluster> visibleClusters = new ArrayList<>();
    public ClusterRefreshTask pendingRefresh;
    public float cachedZoom = -1F;
    public boolean dirty;
    public DisambiguationHolder disambiguationListener;
    public MapViewHolder mapViewListener;

    public ClusterManager(MapWrapper map, SourceHolder sourceHolder) {
        super(map);
        this.clusterer = (ClusterAlgorithm) sourceHolder.source;
        this.manager = this;
    }

    /** Projects the source's items again and groups them at the camera's zoom. */
    public static void recluster(ClusterManager manager, Object unused) {
        manager.projectedItems.clear();
        for (ClusterItem item : manager.clusterer.items) {
            if (item instanceof MapDrawable) {
                ((MapDrawable) item).manager = manager;
            }
            manager.projectedItems.add(new ProjectedItem(item, manager.clusterer.comparator));
        }
        manager.pendingRefresh = new ClusterRefreshTask(manager, manager.map.getCameraPosition().A02);
        manager.pendingRefresh.run();
    }

    public static void showClusters(ClusterManager manager, List<Cluster> clusters) {
        manager.items.clear();
        manager.selectedItems.clear();
        for (Cluster cluster : clusters) {
            for (int i = 0; i < cluster.size; i++) {
                ClusterItem item = cluster.entries[i].item;
                manager.items.put(new ClusterItemEntry(item, i, cluster.size == 1), cluster);
            }
        }
        manager.invalidate();
    }

    public void removeItem(ClusterItem item) {
        this.clusterer.items.remove(item);
    }

    /** The cluster that holds the item now, or null. */
    public Cluster clusterOf(ClusterItem item) {
        for (Map.Entry<ClusterItemEntry, Cluster> entry : this.items.entrySet()) {
            if (entry.getKey().item == item) {
                return entry.getValue();
            }
        }
        return null;
    }

    /** A tap on an item's pin or cluster goes to the source's listener. */
    public boolean onTap(ClusterItem item) {
        Cluster cluster = clusterOf(item);
        return cluster != null && this.clusterer.listener.onClusterDoubleClick(item, cluster);
    }
}
