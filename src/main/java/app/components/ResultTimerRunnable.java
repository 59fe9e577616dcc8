/*
 * Work for a fired ResultTimerTask: logs an event with session id and elapsed time, dismisses the
 * match view and, if a listener is set, hands it the task's result as selected; it matches
 * DelayedResultRunnable step for step.
 */
package app.components;

public final class ResultTimerRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.quicksilver.views.common.QuicksilverMatchPlayerController$19$1";
    public final ResultTimerTask task;

    public ResultTimerRunnable(ResultTimerTask resultTimerTask) {
        this.task = resultTimerTask;
    }
    @Override
    public final void run() {
        QuicksilverMatchPlayerController matchController = this.task.controller;
        matchController.logger.logEvent(Constants2.FUNDING_TYPE, matchController.sessionId, QuicksilverMatchPlayerController.getElapsedTime(matchController), null);
        QuicksilverMatchPlayerController.dismiss(this.task.controller);
        if (this.task.controller.listener != null) {
            ResultTimerTask resultTimerTask = this.task;
            resultTimerTask.controller.listener.onResultSelected(resultTimerTask.result);
        }
    }
}
