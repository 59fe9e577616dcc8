package app.components;

/**
 * Refreshes only on start and resume. Pause, stop and error are ignored.
 */
public final class RouteListenerImpl implements SessionCallbacks {

    public final RouteController owner;

    public RouteListenerImpl(RouteController owner) {
        this.owner = owner;
    }

    @Override
    public final void onSessionStarted() {
        RouteController.refresh(this.owner);
    }

    @Override
    public final void onSessionResumed() {
        RouteController.refresh(this.owner);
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
