/*
 * Runs the same leaveMatch call as MatchLeaveRunnable on the controller reached through the
 * holder; MatchQueuePollCallback queues it when a status without a match exhausts the attempts.
 */
package app.components;

public final class MatchRestartRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.quicksilver.views.common.QuicksilverMatchPlayerController$21$1$1";
    public final PollQueueCallbackHolder callbackHolder;

    public MatchRestartRunnable(PollQueueCallbackHolder pollQueueCallbackHolder) {
        this.callbackHolder = pollQueueCallbackHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        QuicksilverMatchPlayerController.leaveMatch(this.callbackHolder.pollRunnable.controller);
    }
}
