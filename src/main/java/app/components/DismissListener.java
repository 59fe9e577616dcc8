package app.components;

import android.content.DialogInterface;

/**
 * Listener on dismissing a dialog that saves to a new collection. Notifies the parent
 * coordinator only if the dialog was dismissed without a save being started.
 */
public final class DismissListener implements DialogInterface.OnDismissListener {

  public final SaveCollectionDialog state;

  public DismissListener(final SaveCollectionDialog state) {
    this.state = state;
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    // Runs only when no save was started and a host is attached. The listener is told false first,
    // then the coordinator moves to the snackbar state.
    if (!state.saving && state.host != null) {
      SaveActionCoordinator.notifyListener(state.host.coordinator, false);
      SaveActionCoordinator.fireEvent(
          state.host.coordinator, SaveEvent.ShowPostSaveSnackbar);
    }
  }
}
