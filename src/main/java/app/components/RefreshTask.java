/*
 * A Runnable that completes a cache refresh by passing the key, hash, loading placeholder and its
 * future to the segment's refresh. Any throwable from refresh is logged as a warning and stored in
 * the placeholder's future, so anything waiting on that future sees the failure.
 */
package app.components;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.logging.Level;

public final class RefreshTask implements Runnable {
  public static final String __redex_internal_original_name = "com.google.common.cache.LocalCache$Segment$1";
  public final CacheSegment cache;
  public final Object key;
  public final int hash;
  public final DeferredValue valueRef;
  public final ListenableFuture loadingFuture;

  RefreshTask(CacheSegment segment, Object key, int hash, DeferredValue valueReference, ListenableFuture loadingFuture) {
    this.cache = segment;
    this.key = key;
    this.hash = hash;
    this.valueRef = valueReference;
    this.loadingFuture = loadingFuture;
  }

  @Override
  public final void run() {
    try {
      this.cache.refresh(this.key, this.hash, this.valueRef, this.loadingFuture);
    } catch (Throwable e) {
      LocalCacheDefaults.LOGGER.log(Level.WARNING, "Exception thrown during refresh", e);
      this.valueRef.future.setException(e);
    }
  }
}
