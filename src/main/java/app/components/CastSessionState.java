/*
 * Drives one connection at a time through stateHolder. attachRoute drops any previous client,
 * marks CONNECTING and connects a new client that reports back to this object as its connection,
 * failure and event listener. onConnected moves to ACTIVE and hands the client to the session.
 * Suspension, failure and errors are reported to the session's listener, and only setActive(false)
 * also clears client and route.
 */
package app.components;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

/**
 * The connection to the selected cast device: attachRoute connects a client to the route's
 * device; once connected the state is ACTIVE and the session goes on from there.
 */
public final class CastSessionState implements ConnectionCallback, ConnectionFailedCallback, CastEventListener {
    public final IntegerHolder stateHolder = new IntegerHolder(CastStates.IDLE);
    private final PlaybackSession session;
    private final Context context;
    public CastClient client;
    public CastRoute route;

    public CastSessionState(PlaybackSession session, Context context) {
        this.session = session;
        this.context = context;
    }

    public boolean matchesRoute(CastRoute other) {
        // True only while ACTIVE and for a route with the same deviceId; during CONNECTING it is
        // false even for the same device.
        return route != null && CastStates.isActive(stateHolder.value) && route.deviceId.equals(other.deviceId);
    }

    public void attachRoute(CastRoute route) {
        if (client != null) {
            client.disconnect();
        }
        this.route = route;
        stateHolder.value = CastStates.CONNECTING;
        client = route.getCastDeviceInfo().createClient(context, this, this, this);
        client.connect();
    }

    /**
     * Leaving the active state disconnects the client and runs the session's idle steps.
     */
    public void setActive(boolean active) {
        // Does nothing for true or when already IDLE, so onComplete fires once per connection even
        // if this is called repeatedly.
        if (active || CastStates.isIdle(stateHolder.value)) {
            return;
        }
        stateHolder.value = CastStates.IDLE;
        session.sessionListener.onComplete();
        if (client != null) {
            client.disconnect();
        }
        client = null;
        route = null;
    }

    @Override
    public void onConnected(Bundle connectionHint) {
        stateHolder.value = CastStates.ACTIVE;
        session.onConnected(client);
    }

    @Override
    public void onConnectionSuspended(int cause) {
        setActive(false);
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        // Goes straight to IDLE without disconnecting or clearing client and route, unlike
        // setActive(false).
        stateHolder.value = CastStates.IDLE;
        session.sessionListener.onError(result.statusCode, "Connection failed");
    }

    @Override
    public void onError(int errorCode) {
        session.sessionListener.onError(errorCode, "Cast error");
    }
}
