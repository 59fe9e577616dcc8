/*
 * An AsyncFunction, applied to the device a connection gave, that clears the manager's connection
 * state and passes the device on in an already completed future.
 */
package app.components;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Disconnects the manager from the device it was connected to.
 */
public final class DisconnectCallback implements AsyncFunction {
    public final CastSessionManager manager;

    public DisconnectCallback(CastSessionManager manager) {
        this.manager = manager;
    }

    @Override
    public ListenableFuture apply(Object device) {
        // A null device still clears the manager's state; only a non-null one is marked inactive.
        if (device != null) {
            ((InstalledAppDevice) device).isActive = false;
        }
        // The active device, the pending connection task and the current item are cleared
        // together.
        manager.activeDevice = null;
        manager.connectionTask = null;
        manager.setCurrentItem(null);
        return Futures.immediateFuture(device);
    }
}
