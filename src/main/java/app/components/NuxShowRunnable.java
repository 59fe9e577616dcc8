/*
 * Makes the controller's current dialog popup visible when run, so nuxDialog must be non-null by
 * then.
 */
package app.components;

public final class NuxShowRunnable implements Runnable {
    public final NuxDialogController controller;

    public NuxShowRunnable(NuxDialogController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        controller.nuxDialog.popup.setVisible(true);
    }
}
