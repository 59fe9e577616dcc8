/*
 * Forwards an entity unsave result to the coordinator's listener, success as true and failure as
 * false; the error is dropped.
 */
package app.components;

public final class UnsaveEntityResultCallback implements MutationResultCallback {
  public final SaveActionCoordinator coordinator;

  public UnsaveEntityResultCallback(SaveActionCoordinator coordinator) {
    this.coordinator = coordinator;
  }

  public final void onFailure(Throwable e) {
    SaveActionCoordinator.notifyListener(coordinator, false);
  }

  public final void onSuccess() {
    SaveActionCoordinator.notifyListener(coordinator, true);
  }
}
