/*
 * Adapts a Runnable to a click listener; each click runs the action, ignoring the view.
 */
package app.components;

import android.view.View;

public final class RunnableClickListener implements View.OnClickListener {
    public final Runnable action;
    public RunnableClickListener(Runnable action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        action.run();
    }
}
