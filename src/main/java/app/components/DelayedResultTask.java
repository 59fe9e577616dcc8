/*
 * Timer task holding a controller and a result; when it fires it only looks up the AsyncTaskRunner
 * from the controller's injector and hands it a DelayedResultRunnable that does the real work.
 */
package app.components;

import java.util.TimerTask;

public final class DelayedResultTask extends TimerTask {
    public static final String __redex_internal_original_name = "com.facebook.quicksilver.views.common.QuicksilverMatchPlayerController$17";
    public final MatchQueueResult result;
    public final QuicksilverMatchPlayerController controller;

    public DelayedResultTask(QuicksilverMatchPlayerController quicksilverMatchController, MatchQueueResult matchQueueResult) {
        this.controller = quicksilverMatchController;
        this.result = matchQueueResult;
    }
    @Override
    public final void run() {
        ((AsyncTaskRunner) ServiceLocator.getInstance(0, 24946, this.controller.injector)).execute(new DelayedResultRunnable(this));
    }
}
