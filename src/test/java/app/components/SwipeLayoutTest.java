/*
 * Tests the swipe-to-dismiss layout that holds a photo view in a 400 by 600 frame. Touch events
 * are dispatched straight to the layout, and afterwards frames are drawn every 16 ms of looper
 * time so scroll animations advance. A fast drag flings the photo off and finishes the activity, a
 * slow short drag snaps back to idle, and during a drag the movement is damped while the cross
 * axis stays almost still. The state-name helpers are checked as well.
 */
package app.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.base.activity.FbFragmentActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SwipeLayoutTest {
    private FbFragmentActivity activity;
    private SwipeLayout layout;

    /** A 400 x 600 swipe layout holding one photo view, with no dialog behind it. */
    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FbFragmentActivity.class).setup().get();
        layout = new SwipeLayout(activity);
        layout.insets = new InsetsHolder();
        // -1 for both sizes is MATCH_PARENT, so the photo fills the 400 by 600 layout.
        layout.addView(new PhotoImageView(activity), new ViewGroup.LayoutParams(-1, -1));
        FrameLayout root = new FrameLayout(activity);
        root.addView(layout, new FrameLayout.LayoutParams(400, 600));
        activity.setContentView(root);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Down at x1, moves in 10 px steps 10 ms apart, up at x2. */
    private void drag(float x1, float x2, long stepMs) {
        long time = 0;
        // y stays at 300, the vertical middle, so every drag is purely horizontal.
        layout.dispatchTouchEvent(MotionEvent.obtain(0, time, MotionEvent.ACTION_DOWN, x1, 300, 0));
        float step = x2 > x1 ? 10 : -10;
        // For drag(100, 300, 5) there are 20 moves from 110 to 300, 5 ms apart, with the up at 105
        // ms, about 1900 px per second. For drag(100, 140, 200) there are 4 moves, with the up at
        // 1000 ms, 40 px in a second.
        for (float x = x1 + step; x2 > x1 ? x <= x2 : x >= x2; x += step) {
            time += stepMs;
            layout.dispatchTouchEvent(MotionEvent.obtain(0, time, MotionEvent.ACTION_MOVE, x, 300, 0));
        }
        // The up comes one step after the last move, at the end position.
        layout.dispatchTouchEvent(MotionEvent.obtain(0, time + stepMs, MotionEvent.ACTION_UP, x2, 300, 0));
        // 120 frames give about 1.9 s of looper time, enough for a fling or a snap-back to settle.
        drawFrames(layout, 120);
    }

    /** Draws the window's views once every 16 ms, as the device's frames would, which runs scrolls. */
    static void drawFrames(View view, int frames) {
        // The canvas size is irrelevant: drawing only serves to step scroll computation, and no
        // pixels are checked.
        Canvas canvas = new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < frames; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            view.getRootView().draw(canvas);
        }
    }

    @Test
    public void flingingThePhotoOffFinishesTheActivityWithoutADismissHandler() {
        drag(100, 300, 5);
        // -400 is the full layout width, negative because the drag went right, so the photo ended
        // fully off screen.
        assertEquals(-400, layout.getScrollX());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void slowShortDragSnapsBack() {
        drag(100, 140, 200);
        // With no fling and little distance, the scroll returned to 0 and the state settled back
        // to idle.
        assertEquals(0, layout.getScrollX());
        assertEquals(ComponentType.IDLE, layout.swipeState);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void dragMovesWithResistanceAndKeepsTheCrossAxisNearlyPinned() {
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 300, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 140, 300, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 240, 340, 0));
        // 40 px right is damped to about 20 px and the next 100 px to about 48; 40 px down moves
        // at most 2 px on the pinned axis.
        assertEquals(-68, layout.getScrollX());
        assertTrue(Math.abs(layout.getScrollY()) <= 2);
        assertEquals(ComponentType.DRAGGING, layout.swipeState);
    }

    @Test
    public void stateNamesAndAnimatingStates() {
        assertEquals("SWIPING_IMAGE", AnimationStates.stateToString(IntegerConstants.SWIPING_IMAGE));
        // The same state value gives different names in the two helpers, so the legacy and current
        // tables must not be swapped.
        assertEquals("ERROR", AnimationStates.stateToString(7));
        assertEquals("INIT", AnimationStatesLegacy.stateToStringLegacy(7));
        assertTrue(AnimationStates.isAnimatingState(ComponentType.OPEN));
        assertFalse(AnimationStatesLegacy.isAnimatingStateLegacy(ComponentType.READY));
    }
}
