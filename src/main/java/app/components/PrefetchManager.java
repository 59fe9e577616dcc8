package app.components;

import java.util.HashMap;
import java.util.Map;

/**
 * Prefetches what a viewer sheet points at (binding 24614): one running prefetch per story, by
 * its cache key.
 */
public final class PrefetchManager {
    public final InjectorLike injector;
    public final Map keysByStoryId = new HashMap<>();
    public final Map futuresByKey = new HashMap<>();

    public PrefetchManager(InjectorLike injector) {
        this.injector = injector;
    }
}
