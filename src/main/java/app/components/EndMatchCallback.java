/*
 * Action callback that ends the match through the controller's static endMatch on every call, with
 * no logging or checks of its own.
 */
package app.components;

public final class EndMatchCallback implements ActionCallback {
    public final QuicksilverMatchPlayerController controller;

    public EndMatchCallback(QuicksilverMatchPlayerController quicksilverMatchController) {
        this.controller = quicksilverMatchController;
    }
    @Override
    public final void onInvoked() {
        QuicksilverMatchPlayerController.endMatch(this.controller);
    }
}
