package app.components;

import android.view.View;

/**
 * A tap on the live bell button: toggles the actor's notifications.
 */
public final class BellButtonClickListener implements View.OnClickListener {
    public final BellButton bellButton;

    public BellButtonClickListener(BellButton bellButton) {
        this.bellButton = bellButton;
    }

    @Override
    public final void onClick(View view) {
        this.bellButton.toggleNotifications();
    }
}
