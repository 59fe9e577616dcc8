/*
 * Handles the suggested-collection save. It stores the returned id and reports the outcome, and on
 * failure it always moves the flow to the snackbar state.
 */
package app.components;

public final class SuggestedCollectionCallback implements SaveCallback2 {
  public final CreateSuggestedCollectionState state;

  public SuggestedCollectionCallback(CreateSuggestedCollectionState state) {
    this.state = state;
  }

  @Override
  public final void onIdSaved(String collectionId) {
    SaveActionCoordinator coordinator = state.coordinator;
    coordinator.collectionId = collectionId;
    SaveActionCoordinator.notifyListener(coordinator, true);
    // On success the snackbar event fires here only when the flag is on, which is the case where
    // the state did not already fire it.
    if (((GatekeeperReader) ((SaveConfig) ServiceLocator.get(6, 26284, state.coordinator.scope)).config)
        .getBoolean(283841504087025L)) {
      SaveActionCoordinator.fireEvent(state.coordinator, SaveEvent.ShowPostSaveSnackbar);
    }
  }

  @Override
  public final void onFailure(Throwable e) {
    SaveActionCoordinator.notifyListener(state.coordinator, false);
    SaveActionCoordinator.fireEvent(state.coordinator, SaveEvent.ShowPostSaveSnackbar);
  }
}
