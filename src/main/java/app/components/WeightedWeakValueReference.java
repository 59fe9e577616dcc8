/*
 * A weak value reference that carries a fixed weight, which getWeight returns and copyWithQueue
 * keeps.
 */
package app.components;

import java.lang.ref.ReferenceQueue;

public final class WeightedWeakValueReference extends WeakValueReference {

  public final int weight;

  public WeightedWeakValueReference(ReferenceQueue referenceQueue, Object value, CacheEntry entry, int weight) {
    super(referenceQueue, value, entry);
    this.weight = weight;
  }
}
