package app.components;

import android.view.View;

/**
 * The first choice of the live bell's menu: keeps the actor's live video notifications on.
 */
public final class FirstMenuItemListener implements View.OnClickListener {
    public final BellToggleView toggleView;

    public FirstMenuItemListener(BellToggleView bellToggleView) {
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
