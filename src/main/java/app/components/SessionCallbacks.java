/*
 * Five session lifecycle callbacks: started, paused, resumed, stopped and error.
 */
package app.components;

public interface SessionCallbacks {
    void onSessionStarted();

    void onSessionPaused();

    void onSessionResumed();

    void onSessionStopped();

    void onSessionError();
}
