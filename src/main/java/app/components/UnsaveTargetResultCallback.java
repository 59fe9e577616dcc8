/*
 * Forwards the result of unsaving a target through SaveItemManager to the coordinator's listener
 * as success or failure.
 */
package app.components;

public final class UnsaveTargetResultCallback implements SaveItemCallback {
  public final SaveActionCoordinator coordinator;

  public UnsaveTargetResultCallback(SaveActionCoordinator coordinator) {
    this.coordinator = coordinator;
  }

  public final void onFailure() {
    SaveActionCoordinator.notifyListener(coordinator, false);
  }

  public final void onSuccess() {
    SaveActionCoordinator.notifyListener(coordinator, true);
  }
}
