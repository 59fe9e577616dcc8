/*
 * Handles the fallback-collection save that commitPendingSave sends outside the flow. It stores
 * the returned collection id and reports success or failure to the listener, firing no state
 * events.
 */
package app.components;

public final class PostSaveCollectionCallback implements SaveCallback2 {
  public final SaveActionCoordinator coordinator;

  public PostSaveCollectionCallback(SaveActionCoordinator coordinator) {
    this.coordinator = coordinator;
  }

  @Override
  public final void onIdSaved(String collectionId) {
    SaveActionCoordinator saveCoordinator = coordinator;
    saveCoordinator.collectionId = collectionId;
    SaveActionCoordinator.notifyListener(saveCoordinator, true);
  }

  @Override
  public final void onFailure(Throwable e) {
    SaveActionCoordinator.notifyListener(coordinator, false);
  }
}
