/*
 * Adds the saved item to the collection already chosen on the coordinator, reports success and
 * moves the flow to the snackbar state, or ends the flow when no collection id is set.
 */
package app.components;

public final class AddToExistingCollectionState implements SaveState {
  public final SaveActionCoordinator coordinator;

  public AddToExistingCollectionState(SaveActionCoordinator coordinator) {
    this.coordinator = coordinator;
  }

  @Override
  public final void onEnter() {
    SaveActionCoordinator saveCoordinator = coordinator;
    String collectionId = saveCoordinator.collectionId;
    if (collectionId == null) {
      // No Complete edge leaves this state, so fireEvent's reset path commits the pending save and
      // restarts the machine at idle.
      SaveActionCoordinator.fireEvent(saveCoordinator, SaveEvent.Complete);
      return;
    }
    ((SaveActionSaver) ServiceLocator.get(9, 49231, saveCoordinator.scope))
        .saveToCollection(collectionId, null, saveCoordinator.params, null);
    // Success is reported as soon as the request is sent, because no callback is passed to wait
    // on.
    SaveActionCoordinator.notifyListener(coordinator, true);
    SaveActionCoordinator.fireEvent(coordinator, SaveEvent.ShowPostSaveSnackbar);
  }

  @Override
  public final void onExit() {}
}
