/*
 * Builds the real game screen under Robolectric, wraps its GameFragment in an OverlayToggler
 * behind an OverlayChangeListener, and drives the listener with each result of a check. It reads
 * the outcome from the GameSession flag and from the last script the fragment's WebView evaluated.
 */
package com.facebook.quicksilver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.components.GameFragment;
import app.components.GameSession;
import app.components.OverlayChangeListener;
import app.components.OverlayToggler;
import app.components.ServiceLocator;

/**
 * The overlay toggler (no caller in the app) on a GameFragment in its activity: only a shown
 * overlay marks the session and tells the game of the SDK update.
 */
@RunWith(RobolectricTestRunner.class)
public class OverlayTogglerTest {
    @Test
    public void onlyAShownOverlayMarksTheSessionAndUpdatesTheGame() {
        QuicksilverActivity activity = Robolectric.buildActivity(QuicksilverActivity.class).setup().get();
        GameFragment fragment = new GameFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        // commit() only schedules the transaction. Idling the main looper runs it, so the fragment
        // is attached before the test uses it.
        shadowOf(Looper.getMainLooper()).idle();
        GameSession session = (GameSession) ServiceLocator.get(0, 49180, ServiceLocator.get(activity));
        OverlayChangeListener listener = new OverlayChangeListener(new OverlayToggler(fragment));

        // The hidden result is checked first, so the null script below shows that nothing at all
        // was evaluated, not just nothing new.
        listener.onCheckComplete(false);
        assertFalse(session.overlayShown);
        assertEquals(null, shadowOf((WebView) fragment.surface).getLastEvaluatedJavascript());

        listener.onCheckComplete(true);
        // Only the shown result sets the flag and sends an SDK_UPDATE message to the page.
        assertTrue(session.overlayShown);
        assertTrue(shadowOf((WebView) fragment.surface).getLastEvaluatedJavascript().contains("\"type\":\"SDK_UPDATE\""));
    }
}
