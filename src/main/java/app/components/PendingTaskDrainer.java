package app.components;

/** Applies all pending {@link MapUpdate}s queued on a {@link MapComponent} to the given map. */
public final class PendingTaskDrainer implements MapUpdate {
  public final MapComponent queue;

  public PendingTaskDrainer(final MapComponent queue){
    this.queue = queue;
  }

  @Override
  public final void apply(final MapDelegate googleMap) {
    MapUpdate update;
    // Polling runs until null, so updates queued while draining are applied in this same pass.
    while ((update = (MapUpdate) queue.pendingUpdates.poll()) != null) {
      update.apply(googleMap);
    }
  }
}
