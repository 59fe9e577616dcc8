/*
 * Forwards the result of saving a savable item to the coordinator's listener as success or
 * failure.
 */
package app.components;

public final class SaveItemResultCallback implements SaveItemCallback {
  public final SaveActionCoordinator coordinator;

  public SaveItemResultCallback(SaveActionCoordinator coordinator) {
    this.coordinator = coordinator;
  }

  public final void onFailure() {
    SaveActionCoordinator.notifyListener(coordinator, false);
  }

  public final void onSuccess() {
    SaveActionCoordinator.notifyListener(coordinator, true);
  }
}
