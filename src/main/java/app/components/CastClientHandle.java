/*
 * Adapts CastClient to the Cast API by forwarding each call, with the wrapped connection, to the
 * shared CastApi.apiImpl operations. Most methods return the PendingCall those operations give;
 * stopApp builds its own, and isAppRunning makes no call, reading metadata of a result already
 * held.
 */
package app.components;

import com.google.android.gms.common.api.Status;

import java.io.IOException;

/**
 * A CastClient over a Play services connection with the Cast API.
 */
public class CastClientHandle implements CastClient {
    public final ApiClient connection;

    public CastClientHandle(ApiClient connection) {
        this.connection = connection;
    }

    @Override
    public void connect() {
        connection.connect();
    }

    @Override
    public void disconnect() {
        connection.disconnect();
    }

    @Override
    public PendingCall launchApp(String applicationId) {
        // Passes false as relaunchIfRunning, so a receiver app that is already running is not
        // relaunched.
        return CastApi.apiImpl.launchWithRelaunch(connection, applicationId, false);
    }

    @Override
    public PendingCall joinApp(String applicationId, String sessionId) {
        return CastApi.apiImpl.launchApplication(connection, applicationId, sessionId);
    }

    /**
     * The stop is asked at once; the result tells whether the service took it.
     */
    @Override
    public PendingCall stopApp(String sessionId) {
        PendingCall call = new PendingCall();
        try {
            CastApi.apiImpl.stopSession(connection);
            call.setResult(new Status(0));
        } catch (IOException e) {
            // An IOException does not propagate; it becomes a result with code 8 and the
            // exception's message, so the caller always gets a call back.
            call.setResult(new Status(8, e.getMessage()));
        }
        return call;
    }

    @Override
    public PendingCall sendMessage(String namespace, String message) {
        return CastApi.apiImpl.sendMessage(connection, namespace, message);
    }

    @Override
    public void setMessageReceivedCallbacks(String namespace, CastMessageListener listener) throws IOException {
        CastApi.apiImpl.registerNamespace(connection, namespace, listener);
    }

    @Override
    public void removeMessageReceivedCallbacks(String namespace) throws IOException {
        CastApi.apiImpl.removeNamespace(connection, namespace);
    }

    @Override
    public boolean isAppRunning(String applicationId, CastSessionResult result) {
        // Null metadata or a null applicationId gives false instead of throwing; otherwise the two
        // ids must be equal.
        return result.getApplicationMetadata() != null && applicationId != null && applicationId.equals(result.getApplicationMetadata().applicationId);
    }
}
