package app.components;

/**
 * Tells the manager's listeners that its playback changed (see ManagerUpdateTask).
 */
public final class PlaybackStateTask extends ManagerUpdateTask {
    public PlaybackStateTask(CastSessionManager manager) {
        super(manager);
    }
}
