/*
 * Click handler for the snackbar action shown by InAppUpdateNotifier; it reports the click to that
 * notifier's controller with the source label "snackbar".
 */
package app.components;

import android.view.View;

public final class SnackbarRetryListener implements View.OnClickListener {
    public final InAppUpdateNotifier owner;

    public SnackbarRetryListener(InAppUpdateNotifier notifier) {
        this.owner = notifier;
    }


    @Override
    public final void onClick(View view) {
        InAppUpdateController controller = this.owner.updateManager;
        controller.onActionClicked("snackbar");
    }
}
