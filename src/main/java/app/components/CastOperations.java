/*
 * Cast API calls, each taking the ApiClient connection to act on; those answered later return a
 * PendingCall, while namespace, stop and volume changes may throw IOException at once.
 */
package app.components;

import java.io.IOException;

/**
 * The calls of the Cast API on a connection.
 */
public interface CastOperations {
    double getVolume(ApiClient connection);

    PendingCall launchApplication(ApiClient connection, String applicationId, String sessionId);

    /**
     * relaunchIfRunning chooses whether an already running receiver app is launched again.
     */
    PendingCall launchWithRelaunch(ApiClient connection, String applicationId, boolean relaunchIfRunning);

    void removeNamespace(ApiClient connection, String namespace) throws IOException;

    void stopSession(ApiClient connection) throws IOException;

    PendingCall sendMessage(ApiClient connection, String namespace, String message);

    void registerNamespace(ApiClient connection, String namespace, CastMessageListener callback) throws IOException;

    void setVolume(ApiClient connection, double volume) throws IOException;

    PendingCall requestStatus(ApiClient connection, String sessionId);
}
