package app.components;

import java.lang.ref.ReferenceQueue;

/**
 * A local cache's hold on one value: strong, soft, weak (weighted or not) or a value still loading.
 * getValueOrWait blocks while a value loads; isLoading is true while loading; isActive is true while
 * the reference holds a live value; setValue is told the value that replaces this one.
 */
public interface CacheReference {
    Object get();

    Object getValueOrWait();

    int getWeight();

    CacheEntry getEntry();

    CacheReference copyWithQueue(ReferenceQueue queue, Object value, CacheEntry entry);

    void setValue(Object value);

    boolean isActive();

    boolean isLoading();
}
