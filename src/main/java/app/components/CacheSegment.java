package app.components;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Uninterruptibles;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;

/**
 * One segment of the local cache: the values loaded so far by key. A load runs through a
 * DeferredValue; when its future ends, a RefreshTask stores the loaded value here.
 */
public class CacheSegment {
    public final Map<Object, CacheReference> values = new ConcurrentHashMap<>();

    public final ListenableFuture loadAsync(Object key, int hash, DeferredValue valueRef, ValueLoader loader) {
        ListenableFuture future = valueRef.loadAsync(key, loader);
        future.addListener(new RefreshTask(this, key, hash, valueRef, future), DirectExecutor.INSTANCE);
        return future;
    }

    /**
     * Stores the value the finished future holds. A failed load, or a null value, throws and
     * leaves the earlier value in place.
     */
    public final Object refresh(Object key, int hash, DeferredValue valueRef, ListenableFuture future) throws ExecutionException {
        Object value = Uninterruptibles.getUninterruptibly(future);
        if (value == null) {
            throw new IllegalStateException("The loader returned null for key " + key + ".");
        }
        this.values.put(key, new StrongRef(value));
        return value;
    }
}
