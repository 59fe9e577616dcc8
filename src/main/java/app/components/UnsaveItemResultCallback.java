/*
 * Forwards the result of unsaving a savable item to the coordinator's listener as success or
 * failure.
 */
package app.components;

public final class UnsaveItemResultCallback implements SaveItemCallback {
  public final SaveActionCoordinator coordinator;

  public UnsaveItemResultCallback(SaveActionCoordinator coordinator) {
    this.coordinator = coordinator;
  }

  public final void onFailure() {
    SaveActionCoordinator.notifyListener(coordinator, false);
  }

  public final void onSuccess() {
    SaveActionCoordinator.notifyListener(coordinator, true);
  }
}
