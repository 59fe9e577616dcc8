/*
 * Runs the deferred destroy step posted by ActionModeCallbackWrapper, calling the wrapped
 * callback's onDestroyActionMode with the action mode captured when destruction was requested.
 */
package app.components;

import android.view.ActionMode;

public final class DestroyActionModeRunnable implements Runnable {
    public final ActionModeCallbackWrapper wrapper;
    public final ActionMode actionMode;

    public DestroyActionModeRunnable(ActionModeCallbackWrapper wrapper, ActionMode actionMode) {
        this.wrapper = wrapper;
        this.actionMode = actionMode;
    }

    @Override
    public void run() {
        this.wrapper.wrappedCallback.onDestroyActionMode(this.actionMode);
    }
}
