/*
 * Forwards the create, prepare and item-click callbacks of an action mode straight to a wrapped
 * ActionMode.Callback2 and returns its results unchanged. The destroy callback is deferred
 * instead: a DestroyActionModeRunnable is posted to the UI queue of ThreadRunner.
 */
package app.components;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

public final class ActionModeCallbackWrapper extends ActionMode.Callback2 {

    /**
     * Public so that DestroyActionModeRunnable can reach it when the posted destroy step finally
     * runs.
     */
    public final ActionMode.Callback2 wrappedCallback;

    public ActionModeCallbackWrapper(ActionMode.Callback2 callback) {
        this.wrappedCallback = callback;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return wrappedCallback.onCreateActionMode(mode, menu);
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return wrappedCallback.onPrepareActionMode(mode, menu);
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return wrappedCallback.onActionItemClicked(mode, item);
    }

    @Override
    public void onDestroyActionMode(final ActionMode mode) {
        // The wrapped callback's onDestroyActionMode runs as a posted task, not synchronously.
        ThreadRunner.post(ThreadQueues.UI,
            new DestroyActionModeRunnable(this, mode));
    }
}
