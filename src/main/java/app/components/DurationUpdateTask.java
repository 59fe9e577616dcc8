package app.components;

/**
 * Tells the manager's listeners that its playback changed (see ManagerUpdateTask).
 */
public final class DurationUpdateTask extends ManagerUpdateTask {
    public DurationUpdateTask(CastSessionManager manager) {
        super(manager);
    }
}
