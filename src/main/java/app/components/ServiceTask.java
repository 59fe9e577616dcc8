package app.components;

/**
 * Work that ServiceConnector runs on its service's handler thread. A subclass holds what its work
 * needs and overrides run; the connector's own tasks carry only their fields.
 */
public abstract class ServiceTask implements Runnable {
    @Override
    public void run() {
    }
}
