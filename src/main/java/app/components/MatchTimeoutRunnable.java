/*
 * Timeout path: logs a timeout event with session id and elapsed time, cancels the timer, stops
 * searching, cancels pending match requests, dismisses the view and reports a cancellation.
 */
package app.components;

import java.util.Timer;

public final class MatchTimeoutRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.quicksilver.views.common.QuicksilverMatchPlayerController$10$1";
    public final MatchTimeoutTask task;

    public MatchTimeoutRunnable(MatchTimeoutTask matchTimeoutTask) {
        this.task = matchTimeoutTask;
    }
    @Override
    public final void run() {
        QuicksilverMatchPlayerController matchController = this.task.controller;
        matchController.logger.logEvent(Constants2.TIMEOUT, matchController.sessionId, QuicksilverMatchPlayerController.getElapsedTime(matchController), null);
        // The timer may be null; cancelling drops any other task still scheduled on it.
        Timer timer = this.task.controller.timer;
        if (timer != null) {
            timer.cancel();
        }
        QuicksilverMatchPlayerController.stopSearch(this.task.controller);
        ((MatchNetworkRequests) ServiceLocator.getInstance(1, 49179, this.task.controller.injector)).cancelRequests();
        // Unlike the forfeit and quit paths, the timeout also dismisses the match view.
        QuicksilverMatchPlayerController.dismiss(this.task.controller);
        MatchPlayerListener listener = this.task.controller.listener;
        if (listener != null) {
            listener.onCancel();
        }
    }
}
