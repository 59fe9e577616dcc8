package app.components;

// Third variant of delegating CleanupHost.cleanup onEvent (same operation as CleanupActionA/B)
public final class CleanupActionC extends BoostRowSpecBaseD {

    public final CleanupHost owner;

    public CleanupActionC(CleanupHost host) {
        this.owner = host;
    }

    /**
     * Event contents are unused; the base class fixes the state class as PromotionInfoHolderA.
     */
    @Override
    public final void onEvent(Event event) {
        CleanupHost.cleanup(owner);
    }
}
