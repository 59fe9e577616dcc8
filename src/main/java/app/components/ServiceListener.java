package app.components;

/**
 * Hands a connection service's results to the section's current fetch handler.
 */
public class ServiceListener {
    public ComponentEventHandler componentEvent;

    public void onResult(ConnectionFetchResult result) {
        ComponentEventHandler handler;
        synchronized (this) {
            handler = this.componentEvent;
        }
        if (handler != null) {
            handler.post(result);
        }
    }
}
