/*
 * A cache entry whose key is held weakly and put on the given ReferenceQueue once collected;
 * entries in one hash bucket are chained through nextEntry. Access time and access queue links are
 * stored on the WriteEntry or AccessOrderEntry subtypes, and write time and write queue links on
 * the AccessEntry or WriteEntry subtypes. Each accessor casts to the subtype that applies and
 * throws UnsupportedOperationException for any other entry. The value reference starts as UNSET
 * and is replaced through setValueReference.
 */
package app.components;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public class WeakEntry extends WeakReference implements CacheEntry {
  public final CacheEntry nextEntry;
  public final int hash;
  /**
   * volatile, so threads reading the entry see a newly set value or loading placeholder without
   * locking.
   */
  public volatile CacheReference valueHolder = LocalCacheDefaults.UNSET;

  public WeakEntry(ReferenceQueue queue, Object key, int hash, CacheEntry next) {
    // The key is the referent, so after it is collected getKey returns null and the entry is
    // enqueued for cleanup.
    super(key, queue);
    this.hash = hash;
    // nextEntry is final, so a bucket chain can be changed only by creating new entries.
    this.nextEntry = next;
  }

  @Override
  public final void setAccessTime(long time) {
    // WriteEntry is checked before AccessOrderEntry; an entry of neither type keeps no access time
    // and throws.
    if (!(this instanceof WriteEntry)) {
      if (!(this instanceof AccessOrderEntry)) {
        throw new UnsupportedOperationException();
      }
      ((AccessOrderEntry) this).accessTime = time;
      return;
    }
    ((WriteEntry) this).accessTime = time;
    return;
  }

  @Override
  public final long getAccessTime() {
    if (!(this instanceof WriteEntry)) {
      if (this instanceof AccessOrderEntry) {
        return ((AccessOrderEntry) this).accessTime;
      }
      throw new UnsupportedOperationException();
    }
    return ((WriteEntry) this).accessTime;
  }

  @Override
  public final long getWriteTime() {
    // For write time the order is reversed: AccessEntry is checked first, then WriteEntry, and any
    // other entry throws.
    if (!(this instanceof AccessEntry)) {
      if (this instanceof WriteEntry) {
        return ((WriteEntry) this).writeTime;
      }
      throw new UnsupportedOperationException();
    }
    return ((AccessEntry) this).writeTime;
  }

  @Override
  public final void setWriteTime(long time) {
    if (!(this instanceof AccessEntry)) {
      if (this instanceof WriteEntry) {
        ((WriteEntry) this).writeTime = time;
        return;
      }
      throw new UnsupportedOperationException();
    }
    ((AccessEntry) this).writeTime = time;
    return;
  }

  @Override
  public final int getHash() {
    return this.hash;
  }
  @Override
  public final Object getKey() {
    // Returns null once the weakly held key has been collected, so callers must handle a null key.
    return this.get();
  }
  @Override
  public final CacheEntry getNext() {
    return this.nextEntry;
  }

  @Override
  public final CacheEntry getPreviousInAccessQueue() {
    if (!(this instanceof WriteEntry)) {
      if (this instanceof AccessOrderEntry) {
        return ((AccessOrderEntry) this).previousInAccessQueue;
      }
      throw new UnsupportedOperationException();
    }
    return ((WriteEntry) this).previousInAccessQueue;
  }

  @Override
  public final CacheEntry getNextInAccessQueue() {
    if (!(this instanceof WriteEntry)) {
      if (this instanceof AccessOrderEntry) {
        return ((AccessOrderEntry) this).nextInAccessQueue;
      }
      throw new UnsupportedOperationException();
    }
    return ((WriteEntry) this).nextInAccessQueue;
  }

  @Override
  public final void setNextInAccessQueue(CacheEntry next) {
    if (!(this instanceof WriteEntry)) {
      if (this instanceof AccessOrderEntry) {
        ((AccessOrderEntry) this).nextInAccessQueue = next;
        return;
      }
      throw new UnsupportedOperationException();
    }
    ((WriteEntry) this).nextInAccessQueue = next;
    return;
  }

  @Override
  public final void setPreviousInAccessQueue(CacheEntry previous) {
    if (!(this instanceof WriteEntry)) {
      if (this instanceof AccessOrderEntry) {
        ((AccessOrderEntry) this).previousInAccessQueue = previous;
        return;
      }
      throw new UnsupportedOperationException();
    }
    ((WriteEntry) this).previousInAccessQueue = previous;
    return;
  }
  @Override
  public final CacheEntry getNextInWriteQueue() {
    if (!(this instanceof AccessEntry)) {
      if (this instanceof WriteEntry) {
        return ((WriteEntry) this).nextInWriteQueue;
      }
      throw new UnsupportedOperationException();
    }
    return ((AccessEntry) this).nextInWriteQueue;
  }
  @Override
  public final CacheEntry getPreviousInWriteQueue() {
    if (!(this instanceof AccessEntry)) {
      if (this instanceof WriteEntry) {
        return ((WriteEntry) this).previousInWriteQueue;
      }
      throw new UnsupportedOperationException();
    }
    return ((AccessEntry) this).previousInWriteQueue;
  }

  @Override
  public final void setNextInWriteQueue(CacheEntry next) {
    if (!(this instanceof AccessEntry)) {
      if (this instanceof WriteEntry) {
        ((WriteEntry) this).nextInWriteQueue = next;
        return;
      }
      throw new UnsupportedOperationException();
    }
    ((AccessEntry) this).nextInWriteQueue = next;
    return;
  }

  @Override
  public final void setPreviousInWriteQueue(CacheEntry previous) {
    if (!(this instanceof AccessEntry)) {
      if (this instanceof WriteEntry) {
        ((WriteEntry) this).previousInWriteQueue = previous;
        return;
      }
      throw new UnsupportedOperationException();
    }
    ((AccessEntry) this).previousInWriteQueue = previous;
  }

  @Override
  public final CacheReference getValueReference() {
    return this.valueHolder;
  }

  @Override
  public final void setValueReference(CacheReference valueReference) {
    this.valueHolder = valueReference;
  }
}
