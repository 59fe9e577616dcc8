/*
 * A placeholder value reference for a cache load in progress. It wraps the previous value
 * reference in delegate, times the load with stopwatch, and publishes the outcome through future.
 * loadAsync runs the loader and then either completes future directly or, when a previous value
 * exists, chains the loaded future through SetFutureFunction so that future is set when it
 * finishes. Weight and liveness questions go to delegate, while getValueOrWait blocks on future
 * and isLoading always reports true. loadAsync can succeed only once per instance, because the
 * stopwatch check rejects a second start.
 */
package app.components;

import com.google.common.base.Preconditions;
import com.google.common.base.Stopwatch;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.lang.ref.ReferenceQueue;
import java.util.concurrent.TimeUnit;

public final class DeferredValue implements CacheReference {
  public final SettableFuture future = SettableFuture.create();
  public final Stopwatch stopwatch = Stopwatch.createUnstarted();
  public volatile CacheReference delegate;

  /**
   * Reports 0 until loadAsync starts the stopwatch, and afterwards the nanoseconds elapsed since
   * that start.
   */
  public final long elapsedNanos() {
    Stopwatch stopwatch = this.stopwatch;
    TimeUnit nanos = TimeUnit.NANOSECONDS;
    return nanos.convert(stopwatch.isRunning() ? stopwatch.elapsed(nanos) + 0L : 0L, nanos);
  }

  /**
   * If future was already completed, set or setException returns false, and a separate immediate
   * future carries the value or failure instead. Any throwable, including the stopwatch state
   * check, ends up in the returned future rather than being thrown, and an InterruptedException
   * also restores the thread's interrupt flag.
   */
  public final ListenableFuture loadAsync(Object key, ValueLoader valueLoader) {
    try {
      Stopwatch stopwatch = this.stopwatch;
      Preconditions.checkState(!stopwatch.isRunning(), "This stopwatch is already running.");
      stopwatch.start();
      // A null from delegate means no prior value exists, so the loaded value completes future
      // synchronously.
      Object obj = this.delegate.get();
      if (obj == null) {
        obj = valueLoader.load(key);
        if (this.future.set(obj)) {
          return this.future;
        }
        return FutureUtil.immediateFuture(obj);
      }
      Preconditions.checkNotNull(key);
      Preconditions.checkNotNull(obj);
      ListenableFuture load = FutureUtil.immediateFuture(valueLoader.load(key));
      if (load == null) {
        return FutureUtil.immediateFuture(null);
      }
      // With the direct executor, SetFutureFunction runs on the completing thread, sets future to
      // the loaded value and passes that value on.
      return FutureChainer.chain(load, new SetFutureFunction(this), DirectExecutor.INSTANCE);
    } catch (Throwable e) {
      ListenableFuture load;
      if (this.future.setException(e)) {
        load = this.future;
      } else {
        load = FutureUtil.immediateFailedFuture(e);
      }
      if (e instanceof InterruptedException) {
        Thread.currentThread().interrupt();
      }
      return load;
    }
  }

  @Override
  public final int getWeight() {
    return this.delegate.getWeight();
  }

  @Override
  public final boolean isActive() {
    return this.delegate.isActive();
  }

  @Override
  public final boolean isLoading() {
    return true;
  }
  @Override
  public final void setValue(Object v) {
    // A null value does not complete future; it only resets delegate to UNSET.
    if (v != null) {
      this.future.set(v);
    } else {
      this.delegate = LocalCacheDefaults.UNSET;
    }
  }
  @Override
  public final Object getValueOrWait() {
    return FutureUtil.getUnchecked(this.future);
  }

  @Override
  public final Object get() {
    return this.delegate.get();
  }
  @Override
  public final CacheEntry getEntry() {
    return null;
  }

  /**
   * A loading placeholder is returned as is, not rebound to a new queue or entry.
   */
  @Override
  public final CacheReference copyWithQueue(ReferenceQueue cleanupQueue, Object v, CacheEntry cacheEntry) {
    return this;
  }
  public DeferredValue() {
    this(LocalCacheDefaults.UNSET);
  }

  private DeferredValue(CacheReference a) {
    this.delegate = a;
  }
}
