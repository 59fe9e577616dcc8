package app.components;

/**
 * The result of a message the app player sent (see PlayerResultCallback).
 */
public final class SeekResultCallback extends PlayerResultCallback {
    public SeekResultCallback(CastAppPlayer player) {
        super(player);
    }
}
