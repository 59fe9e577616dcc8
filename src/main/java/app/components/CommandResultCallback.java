package app.components;

/**
 * The result of a message the app player sent (see PlayerResultCallback).
 */
public final class CommandResultCallback extends PlayerResultCallback {
    public CommandResultCallback(CastAppPlayer player) {
        super(player);
    }
}
