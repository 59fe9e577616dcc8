/*
 * Forwards every session lifecycle callback, errors included, to the owning PlayerController's
 * updateState, so the controller recomputes its state the same way whichever transition occurred.
 */
package app.components;

public final class PlayerCallbackAdapter implements SessionCallbacks {

    public final PlayerController owner;

    public PlayerCallbackAdapter(PlayerController owner) {
        this.owner = owner;
    }

    @Override
    public final void onSessionStarted() {
        this.owner.updateState();
    }

    @Override
    public final void onSessionPaused() {
        this.owner.updateState();
    }

    @Override
    public final void onSessionResumed() {
        this.owner.updateState();
    }

    @Override
    public final void onSessionStopped() {
        this.owner.updateState();
    }

    @Override
    public final void onSessionError() {
        this.owner.updateState();
    }
}
