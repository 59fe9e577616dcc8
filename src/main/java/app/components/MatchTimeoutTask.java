/*
 * Timer task whose run only looks up the AsyncTaskRunner from the controller's injector and hands
 * it a MatchTimeoutRunnable, which does the actual timeout handling.
 */
package app.components;

import java.util.TimerTask;

public final class MatchTimeoutTask extends TimerTask {
    public static final String __redex_internal_original_name = "com.facebook.quicksilver.views.common.QuicksilverMatchPlayerController$10";
    public final QuicksilverMatchPlayerController controller;

    public MatchTimeoutTask(QuicksilverMatchPlayerController quicksilverMatchController) {
        this.controller = quicksilverMatchController;
    }
    @Override
    public final void run() {
        ((AsyncTaskRunner) ServiceLocator.getInstance(0, 24946, this.controller.injector)).execute(new MatchTimeoutRunnable(this));
    }
}
