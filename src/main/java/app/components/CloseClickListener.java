/*
 * Close button handler: dismisses the match view, logs a close event, then reports a cancellation
 * to the listener when one is set.
 */
package app.components;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener{
    public final QuicksilverMatchPlayerController controller;

    public CloseClickListener(QuicksilverMatchPlayerController quicksilverMatchController) {
        this.controller = quicksilverMatchController;
    }
    @Override
    public final void onClick(View view) {
        QuicksilverMatchPlayerController.dismiss(this.controller);
        // Unlike the quit and forfeit paths, this log passes no session id and zero elapsed time.
        this.controller.logger.logEvent(Constants2.CLOSE, null, 0L, null);
        MatchPlayerListener listener = this.controller.listener;
        if (listener != null) {
            listener.onCancel();
        }
    }
}
