package app.components;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Keeps one MarkerBuilderImpl of a marker store for reuse; create makes another.
 */
public final class BuilderPool {
    public final AtomicReference<MarkerBuilderImpl> cached = new AtomicReference<>();
    private final MarkerManager store;

    public BuilderPool(MarkerManager store) {
        this.store = store;
    }

    public MarkerBuilderImpl create() {
        return new MarkerBuilderImpl(this.store);
    }
}
