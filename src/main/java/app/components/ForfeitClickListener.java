/*
 * Forfeit handler: logs a forfeit event with session id and elapsed time, cancels the controller's
 * timer, stops the search, cancels pending match requests and reports a cancellation, leaving the
 * view in place.
 */
package app.components;

import android.view.View;

import java.util.Timer;

public final class ForfeitClickListener implements View.OnClickListener{
    public final QuicksilverMatchPlayerController controller;

    public ForfeitClickListener(QuicksilverMatchPlayerController quicksilverMatchController) {
        this.controller = quicksilverMatchController;
    }
    @Override
    public final void onClick(View view) {
        QuicksilverMatchPlayerController matchController = this.controller;
        matchController.logger.logEvent(Constants2.FORFEIT, matchController.sessionId, QuicksilverMatchPlayerController.getElapsedTime(matchController), null);
        // The timer may be null; Timer.cancel drops tasks still scheduled on it, so none of them
        // fire after a forfeit.
        Timer timer = this.controller.timer;
        if (timer != null) {
            timer.cancel();
        }
        QuicksilverMatchPlayerController.stopSearch(this.controller);
        ((MatchNetworkRequests) ServiceLocator.getInstance(1, 49179, this.controller.injector)).cancelRequests();
        MatchPlayerListener listener = this.controller.listener;
        if (listener != null) {
            listener.onCancel();
        }
    }
}
