package app.components;

/**
 * Tells the manager's listeners that its playback changed.
 */
public abstract class ManagerUpdateTask implements Runnable {
    public final CastSessionManager manager;

    public ManagerUpdateTask(CastSessionManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        CastSessionManager.notifyListeners(manager);
    }
}
