/*
 * Accept handler for a result: when a listener is set, logs the selection with session id and
 * elapsed time, dismisses the match view, then hands the result to the listener. With no listener
 * the click does nothing at all, not even logging.
 */
package app.components;

import android.view.View;

public final class ResultAcceptClickListener implements View.OnClickListener{
    public final MatchQueueResult result;
    public final QuicksilverMatchPlayerController controller;

    public ResultAcceptClickListener(QuicksilverMatchPlayerController quicksilverMatchController, MatchQueueResult matchQueueResult) {
        this.controller = quicksilverMatchController;
        this.result = matchQueueResult;
    }
    @Override
    public final void onClick(View view) {
        QuicksilverMatchPlayerController matchController = this.controller;
        if (matchController.listener != null) {
            matchController.logger.logEvent(Constants2.RESULT_SELECTED, matchController.sessionId, QuicksilverMatchPlayerController.getElapsedTime(matchController), this.result);
            QuicksilverMatchPlayerController.dismiss(this.controller);
            this.controller.listener.onResultSelected(this.result);
        }
    }
}
