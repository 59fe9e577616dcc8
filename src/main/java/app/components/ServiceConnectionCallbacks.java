/*
 * Android ServiceConnection for one connector that does no work when a connection event arrives.
 * It logs the event and posts it as a task to the connector's per-name handler thread.
 */
package app.components;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class ServiceConnectionCallbacks implements ServiceConnection
{
    public final ServiceConnector manager;

    public ServiceConnectionCallbacks(ServiceConnector manager) {
        this.manager = manager;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        this.manager.logger.log("ServiceConnectionImpl.onServiceConnected(%s)", new Object[]{name});
        // The binder travels inside the task rather than being stored here. Connect and disconnect
        // events therefore reach the handler thread through one queue, in the order they were
        // posted.
        ServiceConnector.postToHandler(this.manager, new ServiceConnectedTask(this, binder));
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        this.manager.logger.log("ServiceConnectionImpl.onServiceDisconnected(%s)", new Object[]{name});
        ServiceConnector.postToHandler(this.manager, new ServiceDisconnectedTask(this));
    }
}
