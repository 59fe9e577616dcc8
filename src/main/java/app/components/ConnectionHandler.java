package app.components;

/**
 * A connection section's handle on its bound connection service, for loading more or again.
 */
public class ConnectionHandler {
    public ConnectionService connection;

    public synchronized void refresh(Object query) {
        if (this.connection != null) {
            this.connection.refresh(query);
        }
    }

    public synchronized void loadMore(Object query) {
        if (this.connection != null) {
            this.connection.loadMore(query);
        }
    }
}
