/*
 * Drives InterceptTouchLayout directly with made-up MotionEvents. It checks that consumeNextTouch
 * makes one intercept return true and then clears itself, and that with blockTouches set a new
 * ACTION_DOWN is neither handled nor intercepted.
 */
package app.components;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The form's touch layout: a one-shot forced intercept, and blocked gestures. */
@RunWith(RobolectricTestRunner.class)
public class InterceptTouchLayoutTest {
    /**
     * Builds a one-pointer event at (10, 10), with the down time and event time both set to now;
     * no check reads the position.
     */
    private static MotionEvent event(int action) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, 10f, 10f, 0);
    }

    @Test
    public void forcesOneInterceptAndBlocksNewGestures() {
        InterceptTouchLayout layout = new InterceptTouchLayout(RuntimeEnvironment.getApplication());
        layout.consumeNextTouch = true;
        assertTrue(layout.onInterceptTouchEvent(event(MotionEvent.ACTION_MOVE)));
        assertFalse(layout.consumeNextTouch);
        // With the flag now cleared, a second move is not intercepted, which shows the forced
        // intercept happens only once.
        assertFalse(layout.onInterceptTouchEvent(event(MotionEvent.ACTION_MOVE)));

        layout.blockTouches = true;
        assertFalse(layout.onTouchEvent(event(MotionEvent.ACTION_DOWN)));
        assertFalse(layout.onInterceptTouchEvent(event(MotionEvent.ACTION_DOWN)));
    }
}
