/*
 * Leaves the current match when run, calling leaveMatch on the controller reached through the
 * callback holder; MatchQueuePollCallback queues it once join attempts run out.
 */
package app.components;

public final class MatchLeaveRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.quicksilver.views.common.QuicksilverMatchPlayerController$21$1$2";
    public final PollQueueCallbackHolder callbackHolder;

    public MatchLeaveRunnable(PollQueueCallbackHolder pollQueueCallbackHolder) {
        this.callbackHolder = pollQueueCallbackHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        QuicksilverMatchPlayerController.leaveMatch(this.callbackHolder.pollRunnable.controller);
    }
}
