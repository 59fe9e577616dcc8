package app.components;

import android.view.View;

/**
 * The third choice of the live bell's menu: turns the actor's live video notifications off.
 */
public final class ThirdMenuItemListener implements View.OnClickListener {
    public final BellToggleView toggleView;

    public ThirdMenuItemListener(BellToggleView bellToggleView) {
        this.toggleView = bellToggleView;
    }

    @Override
    public final void onClick(View view) {
        BellToggleView bellToggleView = this.toggleView;
        bellToggleView.refreshPending = true;
        BellToggleView.updateState(bellToggleView, false);
        bellToggleView.bellState.setEnabled(false);
    }
}
