/*
 * Listener that ignores every action; NuxController falls back to it when no listener is
 * registered for a config's action type.
 */
package app.components;

public final class NuxNoOpActionListener implements NuxActionListener {
    @Override
    public void onDismiss() {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onConfirm() {
    }

    @Override
    public void onSecondary() {
    }
}
