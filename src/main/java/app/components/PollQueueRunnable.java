/*
 * Sends one matchmaking-queue poll per run. It reads the controller's current pollId, sends the
 * request through MatchNetworkRequests' service holder, and hands the answer to a new
 * MatchQueuePollCallback.
 */
package app.components;

public final class PollQueueRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.quicksilver.views.common.QuicksilverMatchPlayerController$21";
    public final QuicksilverMatchPlayerController controller;

    public PollQueueRunnable(QuicksilverMatchPlayerController quicksilverMatchController) {
        this.controller = quicksilverMatchController;
    }

    @Override // java.lang.Runnable
    public final void run() {
        QuicksilverMatchPlayerController quicksilverMatchController = this.controller;
        MatchNetworkRequests matchNetworkRequests = (MatchNetworkRequests) ServiceLocator.getInstance(1, 49179, quicksilverMatchController.injector);
        // pollId is read at run time, so after MatchQueuePollCallback clears it, the next run
        // sends null.
        String pollId = quicksilverMatchController.pollId;
        // Each run builds a fresh holder pointing back to this runnable; the poll_queue_method_tag
        // tag is the one cancelRequests withdraws.
        PollQueueCallbackHolder pollQueueCallbackHolder = new PollQueueCallbackHolder(this);
        ((AsyncDraftSaver) ServiceLocator.getInstance(2, 33028, matchNetworkRequests.serviceHolder))
                .execute("poll_queue_method_tag", new PollQueueRequest(matchNetworkRequests, pollId), new MatchQueuePollCallback(pollQueueCallbackHolder));
    }
}
