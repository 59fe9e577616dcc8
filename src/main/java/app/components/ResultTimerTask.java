/*
 * Timer task that keeps a controller and a result and, on firing, only looks up the
 * AsyncTaskRunner from the controller's injector and gives it a ResultTimerRunnable that does the
 * actual work.
 */
package app.components;

import java.util.TimerTask;

public final class ResultTimerTask extends TimerTask {
    public static final String __redex_internal_original_name = "com.facebook.quicksilver.views.common.QuicksilverMatchPlayerController$19";
    public final MatchQueueResult result;
    public final QuicksilverMatchPlayerController controller;

    public ResultTimerTask(QuicksilverMatchPlayerController quicksilverMatchController, MatchQueueResult matchQueueResult) {
        this.controller = quicksilverMatchController;
        this.result = matchQueueResult;
    }
    @Override
    public final void run() {
        ((AsyncTaskRunner) ServiceLocator.getInstance(0, 24946, this.controller.injector)).execute(new ResultTimerRunnable(this));
    }
}
