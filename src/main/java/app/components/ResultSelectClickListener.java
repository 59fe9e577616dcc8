/*
 * Click handler that reports a result as selected without dismissing the view: when a listener is
 * set, it logs the selection with session id and elapsed time, then passes the result on; with no
 * listener nothing is logged.
 */
package app.components;

import android.view.View;

public final class ResultSelectClickListener implements View.OnClickListener{
    public final MatchQueueResult result;
    public final QuicksilverMatchPlayerController controller;

    public ResultSelectClickListener(QuicksilverMatchPlayerController quicksilverMatchController, MatchQueueResult matchQueueResult) {
        this.controller = quicksilverMatchController;
        this.result = matchQueueResult;
    }
    @Override
    public final void onClick(View view) {
        QuicksilverMatchPlayerController matchController = this.controller;
        if (matchController.listener != null) {
            matchController.logger.logEvent(Constants2.RESULT_SELECTED, matchController.sessionId, QuicksilverMatchPlayerController.getElapsedTime(matchController), this.result);
            this.controller.listener.onResultSelected(this.result);
        }
    }
}
