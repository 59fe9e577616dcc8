/*
 * Ends the match through the controller on every click, ignoring the clicked view; the body
 * matches EndMatchClickListener exactly.
 */
package app.components;

import android.view.View;

public final class ExitClickListener implements View.OnClickListener{
    public final QuicksilverMatchPlayerController controller;

    public ExitClickListener(QuicksilverMatchPlayerController quicksilverMatchController) {
        this.controller = quicksilverMatchController;
    }
    @Override
    public final void onClick(View view) {
        QuicksilverMatchPlayerController.endMatch(this.controller);
    }
}
