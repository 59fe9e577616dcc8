/*
 * Calls the static CleanupHost.cleanup on the stored host for each event it receives, ignoring the
 * event's contents.
 */
package app.components;

// onEvent wrapper delegating to CleanupHost.cleanup
public final class CleanupActionA extends CleanupActionBase {

    public final CleanupHost owner;

    public CleanupActionA(CleanupHost host) {
        this.owner = host;
    }

    @Override
    public final void onEvent(Event event) {
        CleanupHost.cleanup(owner);
    }
}
