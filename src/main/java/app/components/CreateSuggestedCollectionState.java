/*
 * Saves the item into a suggested collection when an activity is present and both the collection
 * name and id are set; otherwise it ends the flow. A flag decides whether the snackbar event fires
 * now or from the save callback.
 */
package app.components;

public final class CreateSuggestedCollectionState implements SaveState {
  public final SaveActionCoordinator coordinator;

  public CreateSuggestedCollectionState(SaveActionCoordinator coordinator) {
    this.coordinator = coordinator;
  }

  @Override
  public final void onEnter() {
    if (((AppStateManager) ServiceLocator.get(13, 9838, coordinator.scope)).getCurrentActivity() != null) {
      SaveActionCoordinator saveCoordinator = coordinator;
      if (saveCoordinator.collectionName != null) {
        String collectionId = saveCoordinator.collectionId;
        if (collectionId != null) {
          ((SaveActionSaver) ServiceLocator.get(9, 49231, saveCoordinator.scope))
              .saveToCollection(collectionId, null, saveCoordinator.params, new SuggestedCollectionCallback(this));
          // Without the flag the snackbar shows at once instead of after the save completes.
          if (!((GatekeeperReader) ((SaveConfig) ServiceLocator.get(6, 26284, coordinator.scope)).config)
              .getBoolean(283841504087025L)) {
            // tryTransition is used, so a missing edge just returns false instead of going through
            // fireEvent's reset.
            coordinator.stateMachine.tryTransition(SaveEvent.ShowPostSaveSnackbar);
          }
          // Returning here keeps the flow from also firing Complete below.
          return;
        }
      }
    }
    SaveActionCoordinator.fireEvent(coordinator, SaveEvent.Complete);
  }

  @Override
  public final void onExit() {}
}
