/*
 * Saves the item into the fallback collection named by the saver metadata, or sends the plain save
 * request when no metadata is present, then leads the flow to the snackbar state.
 */
package app.components;

public final class AddToFallbackState implements SaveState {
  public final SaveActionCoordinator coordinator;

  public AddToFallbackState(SaveActionCoordinator coordinator) {
    this.coordinator = coordinator;
  }

  @Override
  public final void onExit() {}

  @Override
  public final void onEnter() {
    SaveActionCoordinator saveCoordinator = coordinator;
    // Cleared first so that a later commitPendingSave does not send the same save again.
    saveCoordinator.pendingSave = false;
    FallbackCollectionCallback callback = new FallbackCollectionCallback(this);
    SaverMetadata metadata = saveCoordinator.metadata;
    if (metadata != null) {
      String collectionId = saveCoordinator.collectionId = metadata.fallbackCollectionId;
      saveCoordinator.collectionName = metadata.fallbackCollectionName;
      saveCoordinator.isSuggested = metadata.isSuggested;
      ((SaveActionSaver) ServiceLocator.get(9, 49231, saveCoordinator.scope))
          .saveToCollection(collectionId, null, saveCoordinator.params, callback);
      // The callback fires the snackbar event once the collection save answers, on success or
      // failure.
      return;
    }
    SaveActionCoordinator.runSaveRequest(saveCoordinator);
    SaveActionCoordinator.fireEvent(coordinator, SaveEvent.ShowPostSaveSnackbar);
  }
}
