/*
 * Hides the current notification at once instead of waiting for its delay.
 */
package app.components;

public final class HideCallback implements ActionCallback {
    public final QuicksilverInGameNotificationController controller;
    public HideCallback(QuicksilverInGameNotificationController inGameNotificationController1){
        this.controller = inGameNotificationController1;
    }
    @Override
    public final void onInvoked() {
        // Removed first so the posted hide does not run a second time when its delay elapses.
        this.controller.container.removeCallbacks(this.controller.hideRunnable);
        this.controller.hideRunnable.run();
    }
}
