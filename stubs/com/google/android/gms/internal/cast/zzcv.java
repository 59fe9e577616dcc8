// Stand-in for Google Play services' cast service listener (com.google.android.gms.internal.cast.zzcv,
// play-services-cast), which no public registry serves.
package com.google.android.gms.internal.cast;

import com.google.android.gms.cast.ApplicationMetadata;

import java.util.concurrent.atomic.AtomicReference;

/**
 * What the cast service calls back: A01 holds the client (a Receiver) until it disconnects, and
 * each call is handed to it while it is held.
 */
public final class zzcv {
    /**
     * The client side of the listener.
     */
    public interface Receiver {
        void onApplicationConnected(ApplicationMetadata metadata, String sessionId);

        void onApplicationConnectionFailed(int statusCode);

        void onMessageReceived(String namespace, String message);

        void onMessageSent(long requestId, int statusCode);

        void onApplicationDisconnected(int statusCode);
    }

    public final AtomicReference A01 = new AtomicReference();

    public zzcv(Receiver client) {
        A01.set(client);
    }

    private Receiver receiver() {
        return (Receiver) A01.get();
    }

    public void onApplicationConnected(ApplicationMetadata metadata, String sessionId) {
        if (receiver() != null) {
            receiver().onApplicationConnected(metadata, sessionId);
        }
    }

    public void onApplicationConnectionFailed(int statusCode) {
        if (receiver() != null) {
            receiver().onApplicationConnectionFailed(statusCode);
        }
    }

    public void onMessageReceived(String namespace, String message) {
        if (receiver() != null) {
            receiver().onMessageReceived(namespace, message);
        }
    }

    public void onMessageSent(long requestId, int statusCode) {
        if (receiver() != null) {
            receiver().onMessageSent(requestId, statusCode);
        }
    }

    public void onApplicationDisconnected(int statusCode) {
        if (receiver() != null) {
            receiver().onApplicationDisconnected(statusCode);
        }
    }
}
