package app.components;

// Fourth variant of delegating CleanupHost.cleanup onEvent (same operation as siblings A/B/C)
public final class CleanupActionD extends ReleaseActionBase {

    public final CleanupHost owner;

    public CleanupActionD(CleanupHost host) {
        this.owner = host;
    }

    /**
     * Event contents are unused; it differs from its siblings only in extending ReleaseActionBase.
     */
    @Override
    public final void onEvent(Event event) {
        CleanupHost.cleanup(owner);
    }
}
