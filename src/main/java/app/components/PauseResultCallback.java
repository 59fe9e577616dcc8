package app.components;

/**
 * The result of a message the app player sent (see PlayerResultCallback).
 */
public final class PauseResultCallback extends PlayerResultCallback {
    public PauseResultCallback(CastAppPlayer player) {
        super(player);
    }
}
