package app.components;

/**
 * The result of a message the app player sent (see PlayerResultCallback).
 */
public final class VersionLaunchCallback extends PlayerResultCallback {
    public VersionLaunchCallback(CastAppPlayer player) {
        super(player);
    }
}
