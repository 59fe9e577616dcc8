/*
 * A cast client for a device on this phone: connect calls onConnected at once with an empty
 * Bundle, and every app or message call returns a PendingCall already holding a status code 0
 * result, so nothing is sent anywhere.
 */
package app.components;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.api.Status;

/**
 * The client of a local device (no Play services): it connects at once and every call succeeds
 * without going anywhere.
 */
public final class LocalClientHandle extends CastClientHandle {
    private final ConnectionCallback callbacks;

    public LocalClientHandle(Context context, ConnectionCallback callbacks) {
        super(null);
        this.callbacks = callbacks;
    }

    @Override
    public void connect() {
        // Runs synchronously inside connect, so the callback fires before connect returns.
        callbacks.onConnected(new Bundle());
    }

    @Override
    public void disconnect() {
    }

    /**
     * Shared by stopApp and sendMessage: a call whose result is a plain Status with code 0.
     */
    private static PendingCall done() {
        PendingCall call = new PendingCall();
        call.setResult(new Status(0));
        return call;
    }

    @Override
    public PendingCall launchApp(String applicationId) {
        PendingCall call = new PendingCall();
        // Unlike done(), the result carries the applicationId alongside the status.
        call.setResult(new CastStatusResult(new Status(0), null, applicationId));
        return call;
    }

    @Override
    public PendingCall joinApp(String applicationId, String sessionId) {
        PendingCall call = new PendingCall();
        call.setResult(new CastStatusResult(new Status(0), null, sessionId));
        return call;
    }

    @Override
    public PendingCall stopApp(String sessionId) {
        return done();
    }

    @Override
    public PendingCall sendMessage(String namespace, String message) {
        return done();
    }

    @Override
    public void setMessageReceivedCallbacks(String namespace, CastMessageListener listener) {
    }

    @Override
    public void removeMessageReceivedCallbacks(String namespace) {
    }
}
