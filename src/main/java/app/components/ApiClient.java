/*
 * Holds one service client per ClientKey and serves as their connection and failure callback,
 * relaying each event to a copy of its listener list. connect and disconnect reach every client in
 * insertion order. execute looks up the client for the call's API, casts it to CastClientImpl, and
 * runs the call as a CastCommand or a CastRequest. It then returns the same call object as the
 * pending result.
 */
package app.components;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A connection to Play services with the clients of its APIs. It passes its clients' connection
 * events on to its listeners and runs the calls queued on it on the client of their API.
 */
public final class ApiClient extends BaseClient implements ConnectionCallback, ConnectionFailedCallback {
    public final Map<ClientKey, ServiceClientBase> clients = new LinkedHashMap<>();
    public final List<ConnectionCallback> connectionCallbacks = new ArrayList<>();
    public final List<ConnectionFailedCallback> connectionFailedListeners = new ArrayList<>();

    public ApiClient(Context context, Looper looper) {
        super(context, looper);
    }

    public ServiceClientBase getClient(ClientKey key) {
        ServiceClientBase client = clients.get(key);
        if (client == null) {
            // Thrown when the call's API was never added to the builder, so no client exists under
            // its key.
            throw new IllegalArgumentException("Appropriate Api was not requested.");
        }
        return client;
    }

    public PendingCall execute(ApiCall call) {
        CastClientImpl client = (CastClientImpl) getClient(call.api.key);
        // Any call that is not a CastCommand must be a CastRequest, or the cast throws
        // ClassCastException.
        if (call instanceof CastCommand) {
            ((CastCommand) call).executeOn(client);
        } else {
            ((CastRequest) call).executeOn(client);
        }
        return call;
    }

    public void connect() {
        for (ServiceClientBase client : clients.values()) {
            client.connect();
        }
    }

    public void disconnect() {
        for (ServiceClientBase client : clients.values()) {
            client.disconnect();
        }
    }

    @Override
    public void onConnected(Bundle connectionHint) {
        // Iterating over a copy lets a callback add or remove listeners without a
        // ConcurrentModificationException.
        for (ConnectionCallback callback : new ArrayList<>(connectionCallbacks)) {
            callback.onConnected(connectionHint);
        }
    }

    @Override
    public void onConnectionSuspended(int cause) {
        for (ConnectionCallback callback : new ArrayList<>(connectionCallbacks)) {
            callback.onConnectionSuspended(cause);
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        for (ConnectionFailedCallback listener : new ArrayList<>(connectionFailedListeners)) {
            listener.onConnectionFailed(result);
        }
    }
}
