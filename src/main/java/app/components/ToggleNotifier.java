/*
 * Sends a new MarkerB event to the wrapped callbacks each time it is dispatched.
 */
package app.components;

public final class ToggleNotifier extends ToggleAction {
    private final ClientCallbacks callbacks;

    public ToggleNotifier(ClientCallbacks clientCallbacks) {
        this.callbacks = clientCallbacks;
    }

    @Override
    public final void dispatchToggle(boolean value) {
        this.callbacks.handleEvent(new MarkerB());
    }
}
