package app.components;

/** Applies all pending {@link MapUpdate}s queued on a {@link MapComponent} to the given map. */
public final class TaskQueueDrainer implements MapUpdate {
  public final MapComponent queue;

  public TaskQueueDrainer(final MapComponent queue) {
    this.queue = queue;
  }

  @Override
  public final void apply(final MapDelegate googleMap) {
    MapUpdate update;
    // Polling continues until the queue is empty, so updates queued during the drain also run in
    // this pass.
    while ((update = (MapUpdate) queue.pendingUpdates.poll()) != null) {
      update.apply(googleMap);
    }
  }
}
