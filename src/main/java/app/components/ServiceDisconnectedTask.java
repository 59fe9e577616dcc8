/*
 * Task posted when the service disconnects, carrying the connection callbacks to the connector's
 * handler thread.
 */
package app.components;

public final class ServiceDisconnectedTask extends ServiceTask
{
    public final ServiceConnectionCallbacks callbacks;

    public ServiceDisconnectedTask(ServiceConnectionCallbacks callbacks) {
        this.callbacks = callbacks;
    }
}
