/*
 * Checks that ViewFadeController animates a view's alpha on the main looper and sets its
 * visibility to match. Toggling a visible view fades it to 0 and then sets GONE. A second toggle
 * makes it VISIBLE at once and fades it back to 1. Calling animateHide(false) applies the end
 * state without idling, and a hide target above 0 keeps the view VISIBLE.
 */
package app.components;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewFadeControllerTest {
    @Test
    public void toggleFadesAVisibleViewOutAndThenRemovesIt() {
        View view = new View(RuntimeEnvironment.getApplication());
        ViewFadeController controller = new ViewFadeController(view, 200, false, new ViewScaleFactory());

        controller.toggle();
        // Idling 300 ms, more than the 200 given to the constructor, lets the fade run to its end
        // before alpha and visibility are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(0f, view.getAlpha(), 0f);
        assertEquals(View.GONE, view.getVisibility());

        controller.toggle();
        // Visibility is checked before any idling, so the show sets VISIBLE at its start rather
        // than when the fade ends.
        assertEquals(View.VISIBLE, view.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(1f, view.getAlpha(), 0f);
    }

    @Test
    public void aPartialHideLeavesTheViewVisibleAndInvisibleIsKeptWhenAsked() {
        View faded = new View(RuntimeEnvironment.getApplication());
        // With the extra arguments 1f and 0.5f, a hide ends at alpha 0.5, read here without idling
        // the looper.
        new ViewFadeController(faded, 200, false, new ViewScaleFactory(), 1f, 0.5f).animateHide(false);
        assertEquals(0.5f, faded.getAlpha(), 0f);
        assertEquals(View.VISIBLE, faded.getVisibility());

        View hidden = new View(RuntimeEnvironment.getApplication());
        // A true third argument makes a full hide end INVISIBLE instead of GONE.
        new ViewFadeController(hidden, 200, true, new ViewScaleFactory()).animateHide(false);
        assertEquals(View.INVISIBLE, hidden.getVisibility());
    }
}
