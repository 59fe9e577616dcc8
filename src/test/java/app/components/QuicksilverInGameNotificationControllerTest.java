/*
 * Checks that QuicksilverInGameNotificationController shows queued views one at a time in its
 * container and removes each after its duration. The main looper is advanced by hand, so the timed
 * hides run deterministically.
 */
package app.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuicksilverInGameNotificationControllerTest {
    /**
     * Runs every main-looper task due within the next ms milliseconds.
     */
    private static void advance(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void notificationsShowOneAtATimeAndHideAfterTheirDuration() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        QuicksilverInGameNotificationController controller = new QuicksilverInGameNotificationController(container);
        View first = new View(activity);
        View second = new View(activity);
        controller.enqueue(first, 1000);
        controller.enqueue(second, 1000);
        assertEquals(1, container.getChildCount());
        assertSame(first, container.getChildAt(0));
        // Fade-in plus 900 of the first view's 1000 ms, so it is still showing.
        advance(FadeAnimator.DURATION_MS + 900);
        assertSame(first, container.getChildAt(0));
        // The last 100 ms, the fade-out and 50 ms of slack: the first view is gone and the second
        // is shown alone.
        advance(100 + FadeAnimator.DURATION_MS + 50);
        assertEquals(1, container.getChildCount());
        assertSame(second, container.getChildAt(0));
        // Hidden at once by its callback, and the pending delayed hide does not run again.
        new HideCallback(controller).onInvoked();
        // Runs well past the second view's own 1000 ms hide, leaving both the container and the
        // queue empty.
        advance(FadeAnimator.DURATION_MS + 2000);
        assertEquals(0, container.getChildCount());
        assertEquals(0, controller.queue.size());
    }
}
