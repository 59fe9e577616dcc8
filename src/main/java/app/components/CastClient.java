package app.components;

import java.io.IOException;

/**
 * The app's side of one cast device's connection: launch, join and stop the receiver
 * application, and exchange messages with it.
 */
public interface CastClient {
    void connect();

    void disconnect();

    PendingCall launchApp(String applicationId);

    PendingCall joinApp(String applicationId, String sessionId);

    PendingCall stopApp(String sessionId);

    PendingCall sendMessage(String namespace, String message);

    void setMessageReceivedCallbacks(String namespace, CastMessageListener listener) throws IOException;

    void removeMessageReceivedCallbacks(String namespace) throws IOException;

    boolean isAppRunning(String applicationId, CastSessionResult result);
}
