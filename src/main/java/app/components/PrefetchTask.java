package app.components;

/**
 * Fetches a viewer sheet's prefetch target for its PrefetchManager.
 */
public final class PrefetchTask implements Runnable {
    private final PrefetchManager manager;
    private final ModelStatus status;

    public PrefetchTask(PrefetchManager manager, ModelStatus status) {
        this.manager = manager;
        this.status = status;
    }

    @Override
    public void run() {
        this.status.getPrefetchTarget();
    }
}
