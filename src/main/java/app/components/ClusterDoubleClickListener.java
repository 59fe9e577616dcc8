package app.components;

/** A listener interface that is invoked when a cluster is double clicked. */
public interface ClusterDoubleClickListener {
  /**
   * Receives both the tapped item and the cluster containing it.
   */
  public boolean onClusterDoubleClick(ClusterItem item, Cluster cluster);
}
