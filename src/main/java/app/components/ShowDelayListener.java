/*
 * Runs when a notification's entry animation ends and posts the controller's hide runnable on the
 * container after delay milliseconds, so the notification stays visible that long.
 */
package app.components;

public final class ShowDelayListener implements RefreshListener {
    public final int delay;
    public final QuicksilverInGameNotificationController controller;
    public ShowDelayListener(QuicksilverInGameNotificationController inGameNotificationController2, int n){
        this.controller = inGameNotificationController2;
        this.delay = n;
    }
    @Override
    public final void onComplete() {
        this.controller.container.postDelayed(this.controller.hideRunnable, (long) this.delay);
    }
}
