/*
 * Quit handler that matches the forfeit path except for the logged event: logs a quit with session
 * id and elapsed time, cancels the timer and search, cancels pending match requests and reports a
 * cancellation without dismissing the view.
 */
package app.components;

import android.view.View;

import java.util.Timer;

public final class QuitClickListener implements View.OnClickListener{
    public final QuicksilverMatchPlayerController controller;

    public QuitClickListener(QuicksilverMatchPlayerController quicksilverMatchController) {
        this.controller = quicksilverMatchController;
    }
    @Override
    public final void onClick(View view) {
        QuicksilverMatchPlayerController matchController = this.controller;
        matchController.logger.logEvent(Constants2.QUIT, matchController.sessionId, QuicksilverMatchPlayerController.getElapsedTime(matchController), null);
        // The timer may be null here; the check avoids a NullPointerException.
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
