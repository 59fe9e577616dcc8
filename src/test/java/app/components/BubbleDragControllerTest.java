/*
 * Robolectric tests that drag and fling a 100×100 Bubble placed in the activity's content root and
 * check where BubbleDragController settles it. Each controller is built from a fresh spring pair,
 * the window manager, an EdgeHelper with margins, and the preferences under CORNER_KEY. swipe
 * feeds down, move and up events, and idling the main looper lets the spring animation finish. The
 * tests then read snapCorner, the bubble's translation, visibility and alpha, and the saved
 * corner.
 */
package app.components;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.prefs.shared.FbSharedPreferences;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BubbleDragControllerTest {
    /**
     * The saved corner lives under this key; a controller built later reads it back as its
     * starting corner.
     */
    private static final PrefKey CORNER_KEY = new PrefKey("bubble/corner");
    private FbFragmentActivity activity;
    private FbSharedPreferences prefs;
    private Bubble bubble;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FbFragmentActivity.class).setup().get();
        // Preferences come from the activity's injector, so controllers in one test share the
        // saved corner.
        prefs = ServiceLocator.getInstance(0, 34166, ServiceLocator.get(activity));
        bubble = new Bubble(activity);
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        root.addView(bubble, new FrameLayout.LayoutParams(100, 100));
        // Runs pending main-looper work after the bubble is added, before any test touches it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Every controller starts at TOP_LEFT unless a corner was already saved under CORNER_KEY.
     */
    private BubbleDragController controller(EdgeHelper edgeHelper) {
        BubbleSpringPair springs = new BubbleSpringPair(ServiceLocator.get(activity), bubble);
        return new BubbleDragController(activity, springs, bubble,
                (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE), bubble,
                SatelliteOptions.TOP_LEFT, edgeHelper, prefs, CORNER_KEY);
    }

    /** Down at (x1, y1), a move halfway and an up at (x2, y2), 40 ms apart. */
    private void swipe(View view, float x1, float y1, float x2, float y2) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x1, y1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, (x1 + x2) / 2, (y1 + y2) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 40, MotionEvent.ACTION_UP, x2, y2, 0));
    }

    @Test
    public void flingSnapsTheBubbleToTheNearestCornerAndSavesIt() {
        // The final true turns corner snapping on; with false an edge fling hides the bubble
        // instead, as the last test shows.
        BubbleDragController controller = controller(new EdgeHelper(bubble, 10, 5, 20, true));
        int width = controller.displayMetrics.widthPixels;
        int height = controller.displayMetrics.heightPixels;

        // The fling ends 30 px right of and below the screen center, so bottom right is the
        // nearest corner.
        swipe(bubble, 60, 60, width / 2f + 30, height / 2f + 30);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        assertEquals(SatelliteOptions.BOTTOM_RIGHT, controller.snapCorner);
        // Snapped X is display width minus the 100 px bubble minus the 10 px margin, e.g. 210 on a
        // 320 px wide display; Y uses the 20 px margin the same way.
        assertEquals(width - 100 - 10, bubble.getTranslationX(), 1f);
        assertEquals(height - 100 - 20, bubble.getTranslationY(), 1f);
        // BOTTOM_RIGHT is stored as the int 3.
        assertEquals(3, prefs.getInt(CORNER_KEY, -1));
        // A new controller starts in the saved corner.
        assertEquals(SatelliteOptions.BOTTOM_RIGHT, controller(new EdgeHelper(bubble, 10, 5, 20, true)).snapCorner);
    }

    @Test
    public void dragFollowsTheFingerCenteredAndBelowTheStatusBar() {
        BubbleDragController controller = controller(new EdgeHelper(bubble, 0, 0, 0, true));
        bubble.inset = 10;
        // A 100 px bubble centered on x 200 gets translation 150.
        BubbleDragController.moveTo(controller, 200, 0, false);
        assertEquals(150f, bubble.getTranslationX(), 0f);
        int statusBar = StatusBarUtil.getStatusBarHeight(activity.getResources());
        // Centering on y 0 gives -50, and the inset of 10 lowers that to -60; the expected value
        // is the larger of -60 and the status bar height minus the inset.
        assertEquals(Math.max(-60, statusBar - 10), bubble.getTranslationY(), 0f);
    }

    @Test
    public void edgeFlingWithoutCornerSnapFadesAndHidesTheBubble() {
        BubbleDragController controller = controller(new EdgeHelper(bubble, 0, 0, 0, false));
        // A fling ending within the edge margin of the left side.
        swipe(bubble, 200, 200, 2, 200);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // The fade runs to alpha 0 and then hides the view, and the corner stays at TOP_LEFT
        // because no snap happened.
        assertEquals(View.GONE, bubble.getVisibility());
        assertEquals(0f, bubble.getAlpha(), 0f);
        assertEquals(SatelliteOptions.TOP_LEFT, controller.snapCorner);
    }
}
