package app.components;

/** Applies all pending {@link MapUpdate}s queued on a {@link MapContainer} to the given map. */
public final class PendingTaskDrainer implements MapUpdate {
  public final MapContainer queue;

  public PendingTaskDrainer(final MapContainer queue){
    this.queue = queue;
  }

  @Override
  public final void apply(final MapController googleMap) {
    MapUpdate update;
    // Polling runs until null, so updates queued while draining are applied in this same pass.
    while ((update = (MapUpdate) queue.pendingUpdates.poll()) != null) {
      update.apply(googleMap);
    }
  }
}
