package app.components;

/**
 * Tells the manager's listeners that its playback changed (see ManagerUpdateTask).
 */
public final class CastSessionTask extends ManagerUpdateTask {
    public CastSessionTask(CastSessionManager manager) {
        super(manager);
    }
}
