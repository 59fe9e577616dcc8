/*
 * Forwards the result of saving a target through SaveItemManager to the coordinator's listener as
 * success or failure.
 */
package app.components;

public final class SaveTargetResultCallback implements SaveItemCallback {
  public final SaveActionCoordinator coordinator;

  public SaveTargetResultCallback(SaveActionCoordinator coordinator) {
    this.coordinator = coordinator;
  }

  public final void onFailure() {
    SaveActionCoordinator.notifyListener(coordinator, false);
  }

  public final void onSuccess() {
    SaveActionCoordinator.notifyListener(coordinator, true);
  }
}
