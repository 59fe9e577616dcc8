package app.components;

// Second variant of delegating CleanupHost.cleanup onEvent (same operation as CleanupActionA)
public final class CleanupActionB extends BoostRowSpecBaseC {

    public final CleanupHost owner;

    public CleanupActionB(CleanupHost host) {
        this.owner = host;
    }

    /**
     * Event contents are unused; the base class fixes the state class as BoostSelectionState.
     */
    @Override
    public final void onEvent(Event event) {
        CleanupHost.cleanup(owner);
    }
}
