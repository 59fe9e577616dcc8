/*
 * Action callback that logs the chosen result with session id and elapsed time, then passes it to
 * the listener, without dismissing the view.
 */
package app.components;

public final class ResultAcceptCallback implements ActionCallback {
    public final MatchQueueResult result;
    public final QuicksilverMatchPlayerController controller;

    public ResultAcceptCallback(QuicksilverMatchPlayerController quicksilverMatchController, MatchQueueResult matchQueueResult) {
        this.controller = quicksilverMatchController;
        this.result = matchQueueResult;
    }
    @Override
    public final void onInvoked() {
        QuicksilverMatchPlayerController matchController = this.controller;
        matchController.logger.logEvent(Constants2.RESULT_SELECTED, matchController.sessionId, QuicksilverMatchPlayerController.getElapsedTime(matchController), this.result);
        // The log is written even with no listener, unlike the click listeners, which log only
        // when one is set.
        MatchPlayerListener listener = this.controller.listener;
        if (listener != null) {
            listener.onResultSelected(this.result);
        }
    }
}
