/*
 * Shows a localized error message on the match controller: showErrorMessage gets Resources through
 * the controller's injector and passes the resolved string resource to the controller's static
 * showMessage.
 */
package app.components;

import android.content.res.Resources;

public final class MatchErrorHelper {
    public final PollQueueRunnable parent;

    public MatchErrorHelper(PollQueueRunnable matchQueueOwner) {
        this.parent = matchQueueOwner;
    }

    public final void showErrorMessage() {
        QuicksilverMatchPlayerController quicksilverMatchController = this.parent.controller;
        QuicksilverMatchPlayerController.showMessage(quicksilverMatchController, ((Resources) ServiceLocator.getInstance(3, 33890, quicksilverMatchController.injector)).getString(2131895628));
    }
}
