package app.components;

/**
 * Hands a connection service's pending results to its newly bound listener.
 */
public class ConnectionReadyCallback implements Runnable {
    public final ConnectionService service;

    public ConnectionReadyCallback(ConnectionService service) {
        this.service = service;
    }

    @Override
    public void run() {
        this.service.deliverPending();
    }
}
