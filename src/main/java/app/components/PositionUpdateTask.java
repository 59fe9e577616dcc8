package app.components;

/**
 * Tells the manager's listeners that its playback changed (see ManagerUpdateTask).
 */
public final class PositionUpdateTask extends ManagerUpdateTask {
    public PositionUpdateTask(CastSessionManager manager) {
        super(manager);
    }
}
