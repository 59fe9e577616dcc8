/*
 * Holds a cache value weakly, together with its entry, and always reports itself as active and not
 * loading. The weight is 1 unless the object is a WeightedWeakValueReference. copyWithQueue keeps
 * that subtype and its weight while binding a new value, queue and entry. setValue does nothing.
 */
package app.components;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public class WeakValueReference extends WeakReference implements CacheReference {
  public final CacheEntry entry;

  public WeakValueReference(ReferenceQueue referenceQueue, Object value, CacheEntry entry) {
    super(value, referenceQueue);
    this.entry = entry;
  }

  @Override
  public final CacheEntry getEntry() {
    return this.entry;
  }

  @Override
  public final CacheReference copyWithQueue(ReferenceQueue queue, Object value, CacheEntry entry) {
    // Copying a weighted reference keeps its weight, so eviction accounting does not change across
    // the copy.
    if (this instanceof WeightedWeakValueReference) {
      WeightedWeakValueReference ref = (WeightedWeakValueReference) this;
      return new WeightedWeakValueReference(queue, value, entry, ref.weight);
    }
    return new WeakValueReference(queue, value, entry);
  }

  @Override
  public final boolean isActive() {
    return true;
  }

  @Override
  public final boolean isLoading() {
    return false;
  }

  @Override
  public final Object getValueOrWait() {
    // Does not block: it returns the value directly, or null once the value has been collected.
    return get();
  }

  @Override
  public final int getWeight() {
    if (this instanceof WeightedWeakValueReference) {
      return ((WeightedWeakValueReference) this).weight;
    }
    return 1;
  }

  @Override
  public final void setValue(Object value) {}
}
