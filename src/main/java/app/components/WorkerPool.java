package app.components;

import android.util.LruCache;

/**
 * The store ExecutorHolder holds: keeps the most recently put entries, up to its size, and drops
 * the least recently used one beyond that. Its readers put entries by key.
 */
public final class WorkerPool extends LruCache<Object, Object> {
    public WorkerPool(int size) {
        super(size);
    }
}
