package app.components;

import android.content.res.Resources;

public final class MatchErrorHelper {
    public final MatchQueueOwner parent;

    public MatchErrorHelper(MatchQueueOwner matchQueueOwner) {
        this.parent = matchQueueOwner;
    }

    /**
     * Shows a fixed localised error string through the controller's showMessage.
     */
    public final void showErrorMessage() {
        QuicksilverMatchController quicksilverMatchController = this.parent.controller;
        QuicksilverMatchController.showMessage(quicksilverMatchController, ((Resources) InjectorUtil.getInstance(3, 33890, quicksilverMatchController.context)).getString(2131895628));
    }
}
