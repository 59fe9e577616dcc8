/*
 * Robolectric tests of the photo view's transitions: ImageTransitionController springs the photo's
 * rect or scale toward a target, and transitionAnimator makes the same kind of move with a value
 * animator. setUp places a 400 by 400 PhotoImageView in an activity. The tests then run the main
 * looper for seconds of fake time so each animation finishes. The listener records activate, at
 * most one in-between update and rest, so a test can check their order.
 */
package app.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.FrameLayout;

import com.facebook.base.activity.FbFragmentActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageTransitionControllerTest {
    private PhotoImageView view;
    private final List<String> calls = new ArrayList<>();
    /**
     * activate and rest are recorded on every call, but between is recorded only once, the first
     * time the bounds width lies strictly between 50 and 400.
     */
    private final SpringListener listener = new SpringListener() {
        @Override public void onSpringActivate(Spring spring, ScaledRect rect) { calls.add("activate"); }
        @Override public void onSpringAtRest(Spring spring, ScaledRect rect) { calls.add("rest"); }
        @Override public void onSpringUpdate(Spring spring, ScaledRect rect) {
            if (rect != null && rect.bounds.width() > 50 && rect.bounds.width() < 400 && !calls.contains("between")) {
                calls.add("between");
            }
        }
    };

    @Before
    public void setUp() {
        FbFragmentActivity activity = Robolectric.buildActivity(FbFragmentActivity.class).setup().get();
        view = new PhotoImageView(activity);
        FrameLayout root = new FrameLayout(activity);
        // The 400 by 400 size matches the target rect the zoom tests pass.
        root.addView(view, new FrameLayout.LayoutParams(400, 400));
        activity.setContentView(root);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * bounds and visibleBounds are set to the same rectangle.
     */
    private static ScaledRect rect(int left, int top, int right, int bottom) {
        ScaledRect rect = new ScaledRect();
        rect.bounds.set(left, top, right, bottom);
        rect.visibleBounds.set(left, top, right, bottom);
        return rect;
    }

    @Test
    public void zoomInMovesThePhotoFromTheSourceRectToTheTarget() {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        ImageTransitionController controller = view.transitionController;
        // Source and target are given in screen coordinates, offset by the view's location, while
        // currentRect is checked in view coordinates: source 10,10 to 60,60 becomes Rect(10, 10,
        // 60, 60).
        controller.animateIn(new ColorDrawable(), rect(location[0] + 10, location[1] + 10, location[0] + 60, location[1] + 60),
                rect(location[0], location[1], location[0] + 400, location[1] + 400), 0f, 12f, listener);
        // A single task is enough to put the photo at the source rect before the spring moves it.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals(new Rect(10, 10, 60, 60), view.currentRect.bounds);

        // Five seconds of looper time let the spring come to rest at the target and clear
        // activeAnimation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(new Rect(0, 0, 400, 400), view.currentRect.bounds);
        // The width grows from 50 to 400, so at least one frame falls strictly between, and
        // between appears once.
        assertEquals(List.of("activate", "between", "rest"), calls);
        assertNull(controller.activeAnimation);
    }

    @Test
    public void eachSpringStepRedrawsFromTheRectOfTheStepBefore() {
        List<Rect> previous = new ArrayList<>();
        List<Rect> current = new ArrayList<>();
        // The subclass records each before and after pair passed to notifyRectChanged, skipping
        // calls that have no previous rect.
        PhotoImageView photo = new PhotoImageView(view.getContext()) {
            @Override
            public void notifyRectChanged(ScaledRect before, ScaledRect after) {
                if (before != null) {
                    previous.add(new Rect(before.bounds));
                    current.add(new Rect(after.bounds));
                }
            }
        };
        photo.transitionController.animateIn(new ColorDrawable(), rect(10, 10, 60, 60), rect(0, 0, 400, 400), 0f, 12f, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // The second step's before rect equals the first step's after rect, so each frame starts
        // where the last one ended.
        assertEquals(current.get(0), previous.get(1));
    }

    @Test
    public void scaleSpringsBothAxesToTheTargetScale() {
        // The asserts show that 0.5 ends as the scale on both axes and 100 as pivotY, and
        // pendingAnimation is null once the spring rests.
        view.transitionController.animateScale(0.5f, 100f, 0f, 12f, listener);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(0.5f, view.getScaleX(), 0.001f);
        assertEquals(0.5f, view.getScaleY(), 0.001f);
        assertEquals(100f, view.getPivotY(), 0f);
        assertNull(view.transitionController.pendingAnimation);
    }

    @Test
    public void valueAnimatorMovesThePhotoBetweenRects() {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        view.transitionAnimator.startAnimation(new ColorDrawable(), rect(location[0], location[1], location[0] + 100, location[1] + 100),
                rect(location[0] + 100, location[1], location[0] + 300, location[1] + 200), null);
        // The animator sets the start rect at once, before any frame runs.
        assertEquals(new Rect(0, 0, 100, 100), view.currentRect.bounds);
        // 400 ms of looper time is enough for the animator to reach the target and clear its
        // animator field.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));

        assertEquals(new Rect(100, 0, 300, 200), view.currentRect.bounds);
        assertNull(view.transitionAnimator.animator);
    }

    @Test
    public void currentRectNeedsAZoomInFirst() {
        // Before any animateIn there is no current rect, and currentRect throws
        // NullPointerException.
        assertThrows(NullPointerException.class, () -> view.transitionController.currentRect());
    }
}
