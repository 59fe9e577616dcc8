package app.components;

/**
 * Loads the first page of a connection service's new connection.
 */
public class ConnectionLoader implements Runnable {
    public final ConnectionService service;
    public final Object query;

    public ConnectionLoader(ConnectionService service, Object query) {
        this.service = service;
        this.query = query;
    }

    @Override
    public void run() {
        this.service.loadFirst(this.query);
    }
}
