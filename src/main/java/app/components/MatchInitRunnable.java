/*
 * Runnable that calls the controller's static initMatch when run, so match setup can be deferred
 * to whatever executes it.
 */
package app.components;

public final class MatchInitRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.quicksilver.views.common.QuicksilverMatchPlayerController$3";
    public final QuicksilverMatchPlayerController controller;

    public MatchInitRunnable(QuicksilverMatchPlayerController quicksilverMatchController) {
        this.controller = quicksilverMatchController;
    }
    @Override
    public final void run() {
        QuicksilverMatchPlayerController.initMatch(this.controller);
    }
}
