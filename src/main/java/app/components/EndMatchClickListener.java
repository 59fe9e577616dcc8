/*
 * Ends the controller's match on any click; the body is the same as ExitClickListener's, and the
 * clicked view is ignored.
 */
package app.components;

import android.view.View;

public final class EndMatchClickListener implements View.OnClickListener{
    public final QuicksilverMatchPlayerController controller;

    public EndMatchClickListener(QuicksilverMatchPlayerController quicksilverMatchController) {
        this.controller = quicksilverMatchController;
    }
    @Override
    public final void onClick(View view) {
        QuicksilverMatchPlayerController.endMatch(this.controller);
    }
}
