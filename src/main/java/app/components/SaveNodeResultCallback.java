/*
 * Forwards a node save or unsave mutation result to the coordinator's listener; the failure's
 * throwable is not passed on.
 */
package app.components;

public final class SaveNodeResultCallback implements MutationResultCallback {
  public final SaveActionCoordinator coordinator;

  public SaveNodeResultCallback(SaveActionCoordinator coordinator) {
    this.coordinator = coordinator;
  }

  public final void onFailure(Throwable e) {
    SaveActionCoordinator.notifyListener(coordinator, false);
  }

  public final void onSuccess() {
    SaveActionCoordinator.notifyListener(coordinator, true);
  }
}
