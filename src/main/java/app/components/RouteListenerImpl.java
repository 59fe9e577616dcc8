/*
 * Session callbacks that refresh the owning SessionController when a session starts or resumes;
 * pause, stop and error do nothing here.
 */
package app.components;

public final class RouteListenerImpl implements SessionCallbacks {

    public final SessionController owner;

    public RouteListenerImpl(SessionController owner) {
        this.owner = owner;
    }

    @Override
    public final void onSessionStarted() {
        SessionController.refresh(this.owner);
    }

    @Override
    public final void onSessionResumed() {
        SessionController.refresh(this.owner);
    }

    @Override
    public final void onSessionPaused() {
    }

    @Override
    public final void onSessionStopped() {
    }

    @Override
    public final void onSessionError() {
    }
}
