/*
 * Receives Android's binder-death notice for one connector, logs it, and passes it to the
 * connector's death callback if that callback still exists.
 */
package app.components;

import android.os.IBinder;

public final class BinderDeathRecipient implements IBinder.DeathRecipient
{
    private final ServiceConnector manager;

    public BinderDeathRecipient(ServiceConnector manager) {
        this.manager = manager;
    }

    @Override
    public final void binderDied() {
        ServiceConnector connector = this.manager;
        connector.logger.log("reportBinderDeath", new Object[0]);
        // The listener is a WeakReference, so get returns null once the callback has been
        // collected, and the death is then only logged.
        BinderDeathCallback callback = (BinderDeathCallback)connector.listener.get();
        if (callback != null) {
            connector.logger.log("calling onBinderDied", new Object[0]);
            callback.onBinderDied();
        }

    }
}
