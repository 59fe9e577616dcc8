/*
 * Holds the connection state of a cast service client and receives the service's callbacks.
 * connect wires a zzcv receiver to a CastServiceStandIn and reports success through onPostInit,
 * which marks the client connected and calls onConnected. A nonzero status goes to
 * onConnectionFailed instead, which clears the service. getService only works between a successful
 * connect and the next disconnect or failure. The callback methods cast this to CastClientImpl:
 * launch results complete the pending launch under applicationLock, while received messages and
 * disconnect errors are posted to the handler's looper.
 */
package app.components;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.cast.CastServiceStandIn;
import com.google.android.gms.internal.cast.zzcv;

/**
 * A client bound to a Play services service. connect binds the service and reports the outcome
 * through onPostInit; while connected, getService gives the binder. The cast client also gets the
 * service's callbacks: launches complete its pending launch, sent messages its pending requests,
 * and received messages and disconnects are posted to its looper.
 */
public abstract class ServiceClientBase implements zzcv.Receiver {
    public final Context context;
    public final int serviceId;
    public final ServiceSettings settings;
    private final ConnectionCallback connectionCallbacks;
    private final ConnectionFailedCallback connectionFailedListener;
    private final Handler handler;
    private Object service;
    private boolean connected;

    public ServiceClientBase(Context context, Looper looper, int serviceId, ServiceSettings settings, ConnectionCallback connectionCallbacks, ConnectionFailedCallback connectionFailedListener) {
        this.context = context;
        this.serviceId = serviceId;
        this.settings = settings;
        this.connectionCallbacks = connectionCallbacks;
        this.connectionFailedListener = connectionFailedListener;
        // When no looper is given, posted messages and errors run on the main thread.
        this.handler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    /**
     * The lowest Play services version this client works with.
     */
    public abstract int getMinApkVersion();

    public void connect() {
        // This cast throws ClassCastException for any subclass other than CastClientImpl.
        CastClientImpl client = (CastClientImpl) this;
        client.serviceListener = new zzcv(this);
        this.service = new CastServiceStandIn(client.serviceListener);
        // Status 0 means success, so connect reports a connection at once. It passes no binder,
        // and onPostInit hands onConnected the null extras from consumeExtras.
        onPostInit(0, null, null, serviceId);
    }

    public void onPostInit(int statusCode, IBinder binder, Bundle bundle, int connectionId) {
        // Any nonzero code is wrapped in a ConnectionResult and sent to the failure listener;
        // onConnected is not called.
        if (statusCode != 0) {
            onConnectionFailed(new ConnectionResult(statusCode));
            return;
        }
        this.connected = true;
        connectionCallbacks.onConnected(consumeExtras());
    }

    public void onConnectionFailed(ConnectionResult result) {
        this.connected = false;
        this.service = null;
        connectionFailedListener.onConnectionFailed(result);
    }

    public Bundle consumeExtras() {
        return null;
    }

    public void disconnect() {
        this.connected = false;
        this.service = null;
    }

    public final boolean isConnected() {
        return connected;
    }

    /**
     * Guards getService. For example, after disconnect or a failed connect, getService throws here
     * instead of returning the cleared null service.
     */
    public final void checkConnected() {
        if (!connected) {
            throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        }
    }

    public final Object getService() {
        checkConnected();
        return service;
    }

    @Override
    public final void onApplicationConnected(ApplicationMetadata metadata, String sessionId) {
        CastClientImpl client = (CastClientImpl) this;
        client.applicationMetadata = metadata;
        client.applicationId = metadata.applicationId;
        client.sessionId = sessionId;
        // The launch callback is completed under the shared lock and cleared right after, so a
        // later connection report cannot complete it a second time.
        synchronized (CastClientImpl.applicationLock) {
            if (client.launchCallback != null) {
                client.launchCallback.setResult(new CastStatusResult(new Status(0), metadata, sessionId));
                client.launchCallback = null;
            }
        }
    }

    @Override
    public final void onApplicationConnectionFailed(int statusCode) {
        ((CastClientImpl) this).failLaunch(statusCode);
    }

    @Override
    public final void onMessageReceived(String namespace, String message) {
        handler.post(new MessageDispatcher((CastClientImpl) this, namespace, message));
    }

    @Override
    public final void onMessageSent(long requestId, int statusCode) {
        CastClientImpl.failPendingRequest((CastClientImpl) this, requestId, statusCode);
    }

    @Override
    public final void onApplicationDisconnected(int statusCode) {
        CastClientImpl client = (CastClientImpl) this;
        // The pending stop callback is settled on every disconnect. Only a nonzero status is also
        // posted to the looper as an error.
        CastClientImpl.failStopCallback(client, statusCode);
        if (statusCode != 0) {
            handler.post(new ErrorDispatcher(client, statusCode));
        }
    }
}
