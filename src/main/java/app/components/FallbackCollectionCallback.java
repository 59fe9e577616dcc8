/*
 * Finishes the fallback-collection save. It records the collection id the server returned and, on
 * success or failure alike, moves the flow to the snackbar state without notifying the listener.
 */
package app.components;

public final class FallbackCollectionCallback implements SaveCallback2 {
  public final AddToFallbackState state;

  public FallbackCollectionCallback(AddToFallbackState state) {
    this.state = state;
  }

  @Override
  public final void onIdSaved(String collectionId) {
    SaveActionCoordinator coordinator = state.coordinator;
    coordinator.collectionId = collectionId;
    SaveActionCoordinator.fireEvent(coordinator, SaveEvent.ShowPostSaveSnackbar);
  }

  @Override
  public final void onFailure(Throwable e) {
    SaveActionCoordinator.fireEvent(state.coordinator, SaveEvent.ShowPostSaveSnackbar);
  }
}
