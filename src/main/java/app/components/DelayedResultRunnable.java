/*
 * Work for a fired DelayedResultTask: logs an event with session id and elapsed time, dismisses
 * the match view, then hands the task's stored result to the listener as selected.
 */
package app.components;

public final class DelayedResultRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.quicksilver.views.common.QuicksilverMatchPlayerController$17$1";
    public final DelayedResultTask task;

    public DelayedResultRunnable(DelayedResultTask delayedResultTask) {
        this.task = delayedResultTask;
    }
    @Override
    public final void run() {
        QuicksilverMatchPlayerController matchController = this.task.controller;
        matchController.logger.logEvent(Constants2.FUNDING_TYPE, matchController.sessionId, QuicksilverMatchPlayerController.getElapsedTime(matchController), null);
        QuicksilverMatchPlayerController.dismiss(this.task.controller);
        // Dismissal happens even with no listener; only the callback is skipped.
        if (this.task.controller.listener != null) {
            DelayedResultTask delayedResultTask = this.task;
            delayedResultTask.controller.listener.onResultSelected(delayedResultTask.result);
        }
    }
}
