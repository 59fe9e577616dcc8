/*
 * Task posted when the service connects, carrying the connection callbacks and the received binder
 * to the connector's handler thread.
 */
package app.components;

import android.os.IBinder;

public final class ServiceConnectedTask extends ServiceTask
{
    public final ServiceConnectionCallbacks callbacks;
    public final IBinder binder;

    public ServiceConnectedTask(ServiceConnectionCallbacks callbacks, IBinder binder) {
        this.callbacks = callbacks;
        this.binder = binder;
    }
}
