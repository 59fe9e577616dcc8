// Stand-in for the Google Play services cast service on the device, which can't be had here.
package com.google.android.gms.internal.cast;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.cast.zzah;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A plain cast service for one connected device: it accepts every call, answers a launch or join
 * with a session id, records the messages sent and lets a test deliver receiver messages with
 * deliver. The last service created is kept in last.
 */
public final class CastServiceStandIn implements zzdf {
    public static CastServiceStandIn last;

    public final zzcv listener;
    public final Set<String> namespaces = new HashSet<>();
    public final List<String> sent = new ArrayList<>();
    public String runningApplicationId;
    public String sessionId;
    public double volume;
    public boolean disconnected;
    private int sessions;

    public CastServiceStandIn(zzcv listener) {
        this.listener = listener;
        last = this;
    }

    @Override
    public void Aj9() {
        disconnected = true;
    }

    @Override
    public void Cu5(String namespace) {
        namespaces.add(namespace);
    }

    @Override
    public void Cu6(String namespace) {
        namespaces.remove(namespace);
    }

    @Override
    public void CUS() {
        runningApplicationId = null;
        sessionId = null;
        listener.onApplicationDisconnected(0);
    }

    @Override
    public void CtN(double volume, double oldVolume, boolean mute) {
        this.volume = volume;
    }

    @Override
    public void Ctg(String applicationId, String sessionId, zzah joinOptions) {
        if (sessionId != null && !sessionId.equals(this.sessionId)) {
            listener.onApplicationConnectionFailed(2005);
            return;
        }
        launch(applicationId);
    }

    @Override
    public void Ctr(String applicationId, LaunchOptions options) {
        launch(applicationId);
    }

    private void launch(String applicationId) {
        if (!applicationId.equals(runningApplicationId)) {
            runningApplicationId = applicationId;
            sessionId = "session-" + (++sessions);
        }
        listener.onApplicationConnected(new ApplicationMetadata(applicationId, applicationId), sessionId);
    }

    @Override
    public void sendMessage(String namespace, String message, long requestId) {
        sent.add(message);
        listener.onMessageSent(requestId, runningApplicationId == null ? 2001 : 0);
    }

    /**
     * Delivers a message from the receiver application.
     */
    public void deliver(String namespace, String message) {
        listener.onMessageReceived(namespace, message);
    }
}
