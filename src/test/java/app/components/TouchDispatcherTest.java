/*
 * Checks how TouchDispatcher turns raw motion events into calls on a sink. Each test builds a
 * recording sink in free or turntable mode and a dispatcher over the application context. It feeds
 * the dispatcher a down, some moves and an up with explicit times, then compares the list of
 * recorded calls. The cases cover a free drag ending in a fling, a tap, a turntable drag kept to
 * one axis, and a vertical move handed back to the parent before any drag starts.
 */
package app.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TouchDispatcherTest {
    /** Records what the dispatcher hands on. */
    static final class RecordingSink implements TouchSink {
        final List<String> calls = new ArrayList<>();
        /**
         * Returned from isTurntableMode; it is how the dispatcher chooses between free and
         * turntable drag rules.
         */
        final boolean turntable;

        RecordingSink(boolean turntable) {
            this.turntable = turntable;
        }

        @Override public boolean isTurntableMode() { return turntable; }
        @Override public void onDragStart() { calls.add("start"); }
        @Override public void drag(float dx, float dy) { calls.add("drag " + dx + "," + dy); }
        /**
         * A zero-velocity fling is recorded differently, so a dead stop can be told apart from a
         * release that is still moving.
         */
        @Override public void fling(float vx, float vy) { calls.add(vx == 0 && vy == 0 ? "fling 0" : "fling"); }
        @Override public boolean onTap(float x, float y) { calls.add("tap " + x + "," + y); return true; }
        @Override public boolean onScale(float factor) { calls.add("scale"); return true; }
        @Override public boolean onScaleBegin() { calls.add("scaleBegin"); return true; }
        @Override public void onScaleEnd() { calls.add("scaleEnd"); }
    }

    private static MotionEvent event(long time, int action, float x, float y) {
        // The down time is 0 and the event time grows step by step, which gives the dispatcher the
        // timing it needs for velocity.
        return MotionEvent.obtain(0, time, action, x, y, 0);
    }

    @Test
    public void freeDragMovesOnBothAxesAndFlings() {
        RecordingSink sink = new RecordingSink(false);
        TouchDispatcher dispatcher = new TouchDispatcher(RuntimeEnvironment.getApplication(), sink, true);

        assertTrue(dispatcher.onTouchEvent(event(0, MotionEvent.ACTION_DOWN, 100, 100)));
        // On the first move the dispatcher starts the drag and passes the full 50,5 offset from
        // the down point, so start and the first drag come from one event.
        assertTrue(dispatcher.onTouchEvent(event(10, MotionEvent.ACTION_MOVE, 150, 105)));
        assertTrue(dispatcher.onTouchEvent(event(20, MotionEvent.ACTION_MOVE, 200, 110)));
        // The up adds no drag of its own even though it moved; it produces only the fling.
        dispatcher.onTouchEvent(event(30, MotionEvent.ACTION_UP, 250, 115));

        assertEquals(List.of("start", "drag 50.0,5.0", "drag 50.0,5.0", "fling"), sink.calls);
    }

    @Test
    public void tapGoesToTheSinkWithoutADrag() {
        RecordingSink sink = new RecordingSink(false);
        TouchDispatcher dispatcher = new TouchDispatcher(RuntimeEnvironment.getApplication(), sink, true);
        dispatcher.onTouchEvent(event(0, MotionEvent.ACTION_DOWN, 40, 60));
        // A down and an up at the same point 50 ms apart make a tap at the up's coordinates, with
        // no start and no drag.
        dispatcher.onTouchEvent(event(50, MotionEvent.ACTION_UP, 40, 60));
        assertEquals(List.of("tap 40.0,60.0"), sink.calls);
    }

    @Test
    public void turntableDragsTheDominantAxisLessTheDeadZoneAndStopsDead() {
        RecordingSink sink = new RecordingSink(true);
        TouchDispatcher dispatcher = new TouchDispatcher(RuntimeEnvironment.getApplication(), sink, false);
        dispatcher.onTouchEvent(event(0, MotionEvent.ACTION_DOWN, 100, 100));
        // In turntable mode the move 50,10 is mostly horizontal. It drags 48,0, which is the x
        // offset less a 2-pixel dead zone, and the y offset is dropped.
        dispatcher.onTouchEvent(event(10, MotionEvent.ACTION_MOVE, 150, 110));
        // Mostly vertical, but not by the axis ratio: no drag.
        dispatcher.onTouchEvent(event(20, MotionEvent.ACTION_MOVE, 160, 125));
        // The offset is measured from the previous event, here 0,40, and gives 0,38, again 2 less.
        dispatcher.onTouchEvent(event(30, MotionEvent.ACTION_MOVE, 160, 165));
        dispatcher.onTouchEvent(event(40, MotionEvent.ACTION_UP, 160, 165));
        // In turntable mode the release flings with zero velocity, so the motion stops dead.
        assertEquals(List.of("start", "drag 48.0,0.0", "drag 0.0,38.0", "fling 0"), sink.calls);
    }

    @Test
    public void verticalMoveBeforeADragIsGivenBackToTheParent() {
        RecordingSink sink = new RecordingSink(false);
        TouchDispatcher dispatcher = new TouchDispatcher(RuntimeEnvironment.getApplication(), sink, true);
        dispatcher.onTouchEvent(event(0, MotionEvent.ACTION_DOWN, 100, 100));
        // A mostly vertical move (1,100) before any drag returns false, handing the gesture to the
        // parent, and nothing reaches the sink.
        assertFalse(dispatcher.onTouchEvent(event(10, MotionEvent.ACTION_MOVE, 101, 200)));
        assertTrue(sink.calls.isEmpty());
    }
}
