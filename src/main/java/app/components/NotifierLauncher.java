/*
 * Builds a ToggleNotifier for the callbacks and dispatches it once.
 */
package app.components;

public final class NotifierLauncher {
    public static void runToggle(ClientCallbacks clientCallbacks) {
        new ToggleNotifier(clientCallbacks).dispatchToggle(true);
    }
}
