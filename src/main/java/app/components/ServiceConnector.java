/*
 * Manages a connection to an Android service named by an intent and runs its work on one
 * background handler thread per connector name. Connection events, caller tasks and disconnect
 * requests are each wrapped as task objects and posted through postToHandler. There they run one
 * at a time, in posting order. Connectors with the same name share a thread through the static
 * handlers map. Binder death reaches a weakly held callback through deathRecipient.
 */
package app.components;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.IInterface;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ServiceConnector
{
    /**
     * Maps a connector name to the Handler of its thread; in the code here, entries are only
     * added, so each name's thread stays after its first use.
     */
    public static final Map handlers;
    public final IBinder.DeathRecipient deathRecipient;
    public final List pendingTasks;
    public final String name;
    public final Intent intent;
    public final ConnectionListener callbacks;
    public final Logger logger;
    public final Context context;
    /**
     * Held weakly so the connector does not keep the death callback alive; BinderDeathRecipient
     * checks for a collected referent.
     */
    public final WeakReference listener;
    public ServiceConnection connection;
    public IInterface service;
    public boolean bound;

    public ServiceConnector(Context context, Logger logger, String name, Intent intent, ConnectionListener callbacks, BinderDeathCallback listener)
    {
        this.pendingTasks = new ArrayList();
        this.deathRecipient = new BinderDeathRecipient(this);
        this.context = context;
        this.logger = logger;
        this.name = name;
        this.intent = intent;
        this.callbacks = callbacks;
        this.listener = new WeakReference(listener);
    }

    public static final void postToHandler(ServiceConnector connector, ServiceTask task) {
        Handler handler;
        // One handler thread per service name, created on first use.
        synchronized(handlers) {
            // The check and the insert share one synchronized block, so two callers with a new
            // name cannot both start a thread for it.
            if (!handlers.containsKey(connector.name)) {
                HandlerThread thread = new HandlerThread(connector.name, 10);
                thread.start();
                handlers.put(connector.name, new Handler(thread.getLooper()));
            }

            handler = (Handler)handlers.get(connector.name);
        }
        // Posting happens outside the lock; tasks on one handler run in the order they were
        // posted.
        handler.post(task);
    }

    public final void disconnect() {
        postToHandler(this, new DisconnectTask(this));
    }

    public final void post(ServiceTask task) {
        // The caller's task is not posted directly but inside a BoundTask that also carries this
        // connector.
        postToHandler(this, new BoundTask(this, task));
    }

    static {
        handlers = Collections.synchronizedMap(new HashMap());
    }
}
