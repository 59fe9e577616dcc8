package app.components;

/**
 * This specialized {@link BaseRunnable} re-clusters the items of its {@link ClusterManager} and
 * records the zoom level it was clustered for.
 */
// com.facebook.android.maps.ClusterManager$1
public final class ClusterRefreshTask extends BaseRunnable {

  /** Holds a reference to the containing {@link ClusterManager}, where this task resides. */
  public final ClusterManager overlay;

  /** The zoom level of the current camera position. */
  public final float zoom;

  /** Creates a refresh task for {@code overlay} at the given {@code zoom} level. */
  public ClusterRefreshTask(final ClusterManager overlay, final float zoom) {
    super();
    this.overlay = overlay;
    this.zoom = zoom;
  }

  @Override
  public final void run() {
    // Clearing this reference marks the task as no longer pending.
    overlay.pendingRefresh = null;
    // computeClusters fills this list, so it is emptied first to drop the old clusters.
    overlay.visibleClusters.clear();

    overlay.clusterer.computeClusters(
        overlay.projectedItems, overlay.map, overlay.visibleClusters);
    ClusterManager.showClusters(overlay, overlay.visibleClusters);
    // The zoom is recorded only after the new clusters are shown.
    overlay.cachedZoom = zoom;
  }
}
