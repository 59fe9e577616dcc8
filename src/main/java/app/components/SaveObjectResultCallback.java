/*
 * Forwards an object save or unsave result to the coordinator's listener as true or false,
 * dropping any error.
 */
package app.components;

public final class SaveObjectResultCallback implements MutationResultCallback {
  public final SaveActionCoordinator coordinator;

  public SaveObjectResultCallback(SaveActionCoordinator coordinator) {
    this.coordinator = coordinator;
  }

  public final void onFailure(Throwable e) {
    SaveActionCoordinator.notifyListener(coordinator, false);
  }

  public final void onSuccess() {
    SaveActionCoordinator.notifyListener(coordinator, true);
  }
}
