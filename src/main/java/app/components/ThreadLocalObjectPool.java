package app.components;

/**
 * The per-thread pool of a queued logger's marker handles.
 */
public final class ThreadLocalObjectPool extends ObjectPool {
    private final QueuedMarkerLogger logger;

    public ThreadLocalObjectPool(QueuedMarkerLogger logger) {
        this.logger = logger;
    }

    @Override
    public Object create() {
        return new PooledMarkerBuilder(this.logger);
    }
}
