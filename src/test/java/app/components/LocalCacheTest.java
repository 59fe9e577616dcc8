/*
 * Exercises the cache's load path and its reference and entry kinds directly.
 * CacheSegment.loadAsync runs a loader through a DeferredValue. The DeferredValue's own future
 * carries the result, and the segment's values map receives the stored reference. A loader that
 * throws or returns null is logged and stores nothing, so any earlier value stays. Value holders
 * are checked for weight and for copyWithQueue keeping their kind, and entry kinds for which times
 * and queue links they support. Every holder and entry below is built with the one queue field.
 */
package app.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.common.util.concurrent.ListenableFuture;

import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

import org.junit.Test;

public class LocalCacheTest {
    /**
     * Passed to each weak and soft holder and entry built in this class; the tests only hand it
     * along and never poll it.
     */
    private final ReferenceQueue queue = new ReferenceQueue();

    @Test
    public void aLoadPublishesThroughItsFutureAndTheRefreshStoresIt() throws Exception {
        CacheSegment segment = new CacheSegment();
        DeferredValue loading = new DeferredValue();
        // Before any load has started, the elapsed time reads exactly zero.
        assertEquals(0, loading.elapsedNanos());
        // The loader receives the key, so the expected value is "v:" plus "k". The future handed
        // back is the DeferredValue's own future, as the assertSame below checks.
        ListenableFuture future = segment.loadAsync("k", 7, loading, key -> "v:" + key);
        assertEquals("v:k", future.get());
        assertSame(loading.future, future);
        assertEquals("v:k", loading.getValueOrWait());
        assertEquals("v:k", segment.values.get("k").get());
        // Once the load has run, the elapsed time is at least zero.
        assertTrue(loading.elapsedNanos() >= 0);

        DeferredValue reload = new DeferredValue();
        // A delegate set before the load stands for the value being replaced, which makes this
        // load a refresh of "k".
        reload.delegate = new StrongRef("old");
        assertEquals("new", segment.loadAsync("k", 7, reload, key -> "new").get());
        assertEquals("new", reload.getValueOrWait());
        // get() still answers from the old delegate, while getValueOrWait and the segment's map
        // give the freshly loaded "new".
        assertEquals("old", reload.get());
        assertEquals("new", segment.values.get("k").get());
    }

    @Test
    public void failedLoadsComeBackAsFailedFuturesAndKeepTheOldValue() throws Exception {
        CacheSegment segment = new CacheSegment();
        segment.values.put("k", new StrongRef("old"));
        List<LogRecord> logged = new ArrayList<>();
        Handler handler = new Handler() {
            @Override
            public void publish(LogRecord record) {
                logged.add(record);
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };
        // Records are captured in a list, and parent handlers are switched off so nothing else
        // prints them. The finally block undoes both so other tests see the logger as it was.
        LocalCacheDefaults.LOGGER.addHandler(handler);
        LocalCacheDefaults.LOGGER.setUseParentHandlers(false);
        try {
            DeferredValue loading = new DeferredValue();
            ListenableFuture failed = segment.loadAsync("k", 7, loading, key -> {
                throw new IllegalStateException("offline");
            });
            // The loader's exception reaches the caller only as the cause of the
            // ExecutionException thrown by get().
            assertEquals("offline", assertThrows(ExecutionException.class, failed::get).getCause().getMessage());
            assertEquals("Exception thrown during refresh", logged.get(0).getMessage());
            // The failed refresh leaves the earlier "old" reference in place.
            assertEquals("old", segment.values.get("k").get());

            // A second load on the same failed holder does not produce "v"; its future fails with
            // an IllegalStateException cause.
            ListenableFuture again = loading.loadAsync("k", key -> "v");
            assertTrue(assertThrows(ExecutionException.class, again::get).getCause() instanceof IllegalStateException);

            // A loader returning null is logged as a second record and puts nothing into the map
            // for "n".
            segment.loadAsync("n", 1, new DeferredValue(), key -> null);
            assertEquals(2, logged.size());
            assertFalse(segment.values.containsKey("n"));
        } finally {
            LocalCacheDefaults.LOGGER.removeHandler(handler);
            LocalCacheDefaults.LOGGER.setUseParentHandlers(true);
        }
    }

    @Test
    public void aLoadingValueResetToNullFallsBackToUnset() {
        DeferredValue loading = new DeferredValue();
        loading.delegate = new StrongRef("old");
        assertTrue(loading.isLoading());
        // Setting null does not store null. The delegate goes back to the UNSET sentinel, and the
        // future stays pending.
        loading.setValue(null);
        assertSame(LocalCacheDefaults.UNSET, loading.delegate);
        assertFalse(loading.future.isDone());
    }

    @Test
    public void valueHoldersReportWeightAndCopyTheirKind() {
        // An entry with hash 3 and no next link, used below as the target entry of copies.
        CacheEntry entry = new WeakEntry(queue, "key", 3, null);
        // A plain strong reference weighs 1, and the hashed kind reports the weight it was built
        // with, 9 here.
        assertEquals(1, new StrongRef("a").getWeight());
        assertEquals(9, new HashedStrongRef("a", 9).getWeight());
        assertSame(entry, new SoftEntryRef(queue, "a", entry).getEntry());
        // Copying keeps the source's kind: the weighted soft holder still weighs 4, and the
        // unweighted one weighs 1.
        assertEquals(4, new HashedSoftRef(queue, "a", null, 4).copyWithQueue(queue, "b", entry).getWeight());
        assertEquals(1, new SoftEntryRef(queue, "a", null).copyWithQueue(queue, "b", entry).getWeight());

        CacheReference weighted = new WeightedWeakValueReference(queue, "a", null, 5).copyWithQueue(queue, "b", entry);
        assertEquals(5, weighted.getWeight());
        assertEquals("b", weighted.getValueOrWait());
        assertSame(entry, weighted.getEntry());
        WeakValueReference weak = new WeakValueReference(queue, "a", null);
        assertEquals(1, weak.getWeight());
        // After clear, getValueOrWait returns null at once instead of waiting.
        weak.clear();
        assertNull(weak.getValueOrWait());
    }

    @Test
    public void entriesKeepOnlyTheTimesAndLinksOfTheirKind() {
        CacheEntry other = new WeakEntry(queue, "other", 1, null);
        // AccessOrderEntry keeps an access time and an access-queue link, and getNext returns the
        // next entry given to the constructor.
        WeakEntry access = new AccessOrderEntry(queue, "a", 1, other);
        access.setAccessTime(5);
        access.setNextInAccessQueue(other);
        assertEquals(5, access.getAccessTime());
        assertSame(other, access.getNextInAccessQueue());
        assertSame(other, access.getNext());
        // Write time is not kept by this kind, so setting it throws.
        assertThrows(UnsupportedOperationException.class, () -> access.setWriteTime(1));

        // AccessEntry keeps a write time and write-queue links but has no access time.
        WeakEntry write = new AccessEntry(queue, "w", 1, null);
        write.setWriteTime(6);
        write.setPreviousInWriteQueue(other);
        assertEquals(6, write.getWriteTime());
        assertSame(other, write.getPreviousInWriteQueue());
        assertThrows(UnsupportedOperationException.class, write::getAccessTime);

        // WriteEntry keeps both an access time and a write time.
        WeakEntry both = new WriteEntry(queue, "b", 1, null);
        both.setAccessTime(7);
        both.setWriteTime(8);
        assertEquals(7, both.getAccessTime());
        assertEquals(8, both.getWriteTime());

        WeakEntry plain = new WeakEntry(queue, "p", 1, null);
        // A new entry starts with the UNSET sentinel as its value reference.
        assertSame(LocalCacheDefaults.UNSET, plain.getValueReference());
        assertThrows(UnsupportedOperationException.class, plain::getNextInWriteQueue);
        assertThrows(UnsupportedOperationException.class, plain::getPreviousInAccessQueue);
        // Clearing the weak entry drops its key, so getKey then returns null.
        plain.clear();
        assertNull(plain.getKey());
    }
}
