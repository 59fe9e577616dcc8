/*
 * Checks that a resolution wrapping a PendingIntent passes that intent's sender and the given
 * request code to the activity as a start-for-result request. It also checks that a resolution
 * built from null reports that it has no intent and throws IllegalStateException when asked to
 * start.
 */
package app.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PendingIntentResolutionTest {
    @Test
    public void startsTheSenderForResultWithTheRequestCode() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Only the intent's sender is compared later, so the request code 0 and the action
        // "resolve" just need to produce a valid PendingIntent.
        PendingIntent pending = PendingIntent.getActivity(activity, 0, new Intent("resolve"), PendingIntent.FLAG_IMMUTABLE);
        new PendingIntentResolution(pending).startResolution(activity, 9001);
        // The activity's shadow keeps the last intent-sender request it received, which lets the
        // test read the sender and code the resolution passed.
        ShadowActivity.IntentSenderRequest request = shadowOf(activity).getLastIntentSenderRequest();
        assertEquals(pending.getIntentSender(), request.intentSender);
        assertEquals(9001, request.requestCode);
    }

    @Test
    public void withoutAPendingIntentThrows() {
        PendingIntentResolution resolution = new PendingIntentResolution(null);
        assertFalse(resolution.hasIntent());
        // Only the type of the exception is checked, so a bare Activity that was never set up is
        // enough as the argument.
        assertThrows(IllegalStateException.class, () -> resolution.startResolution(new Activity(), 1));
    }
}
