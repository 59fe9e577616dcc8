/*
 * Subscribes to BoostActionState events and runs CleanupHost.cleanup on its host each time one
 * arrives, without reading the event.
 */
package app.components;

public final class BoostRowSpecWithActionB extends BoostRowSpecBaseE {

    public final CleanupHost owner;

    public BoostRowSpecWithActionB(CleanupHost host) {
        this.owner = host;
    }

    @Override
    public final void onEvent(Event event) {
        CleanupHost.cleanup(owner);
    }
}
