package app.components;

import com.google.android.gms.common.api.Result;

/**
 * The result of a message the app player sent: a failure is reported and ends playback.
 */
public abstract class PlayerResultCallback implements CastResultCallback {
    public final CastAppPlayer player;

    public PlayerResultCallback(CastAppPlayer player) {
        this.player = player;
    }

    @Override
    public void onResult(Result result) {
        if (!result.getStatus().A00()) {
            player.controller.errorReporter.reportError(result.getStatus().A00, getClass().getSimpleName() + ": " + result.getStatus().A02);
            player.controller.hooks.onStop();
        }
    }
}
