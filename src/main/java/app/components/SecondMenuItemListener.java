package app.components;

import android.view.View;

/**
 * The second choice of the live bell's menu: keeps the actor's live video notifications on, as the first does; the two differ in their text only.
 */
public final class SecondMenuItemListener implements View.OnClickListener {
    public final BellToggleView toggleView;

    public SecondMenuItemListener(BellToggleView bellToggleView) {
        this.toggleView = bellToggleView;
    }

    @Override
    public final void onClick(View view) {
        BellToggleView bellToggleView = this.toggleView;
        bellToggleView.refreshPending = true;
        BellToggleView.updateState(bellToggleView, true);
        bellToggleView.bellState.setEnabled(true);
    }
}
