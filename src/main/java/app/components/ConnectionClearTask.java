/*
 * Notifies every callback registered on a connection with null route data, then empties the
 * callback map so no entry is notified twice.
 */
package app.components;

public final class ConnectionClearTask implements Runnable {
    public static final String __redex_internal_original_name = "androidx.mediarouter.media.RegisteredMediaRouteProvider$Connection$1";
    public final Connection connection;

    public ConnectionClearTask(Connection connection) {
        this.connection = connection;
    }

    @Override
    public final void run() {
        Connection connection = this.connection;
        // The size is read once, before the loop, and the map is cleared only after it, so the
        // index positions stay stable while valueAt walks them.
        int size = connection.callbacks.size();
        for (int index = 0; index < size; index++) {
            ControllerCallbackBase controllerCallbackBase = (ControllerCallbackBase) connection.callbacks.valueAt(index);
            controllerCallbackBase.onRouteUpdated(null, null);
        }
        connection.callbacks.clear();
    }
}
