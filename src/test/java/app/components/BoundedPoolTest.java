/*
 * Checks that BoundedPool keeps at most its bound of released markers: of two released markers
 * only the first is kept, and it comes back from obtain cleared and reset, while the pool is
 * otherwise empty.
 */
package app.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class BoundedPoolTest {
    @Test
    public void releasedMarkersAreClearedAndReusedUpToTheBound() {
        BoundedPool pool = new BoundedPool(1);
        EventMarker first = (EventMarker) pool.obtain();
        EventMarker second = (EventMarker) pool.obtain();
        first.markerId = 42;
        first.putString("k", "v");

        pool.release(first);
        // The pool already holds one marker at its bound of 1, so this release is not kept.
        pool.release(second);

        EventMarker reused = (EventMarker) pool.obtain();
        assertSame(first, reused);
        assertEquals(0, reused.markerId);
        assertEquals(0, reused.getPairs().size());
        // A reused marker is handed out with a reference count of 1, its id zeroed and its pairs
        // and parent cleared.
        assertEquals(1, reused.refCount.get());
        assertNull(reused.getParent());
        // The pool is empty again, so obtain builds a new marker instead of returning second.
        assertNotSame(second, pool.obtain());
    }
}
