/*
 * Robolectric tests for the shield landing activity, which shows the picture from the profile
 * picture query and either saves the guard at once or hands over to a next step. start loads that
 * query and a guard mutation that answers only for session 42, then builds the activity from
 * key/value extras. The next button starts PreviewActivity or ChangePhotoActivity for result with
 * request code 2. The landing closes on a non-cancel result for that code and ignores a cancel or
 * another code.
 */
package com.facebook.wem.shield;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.components.R;

import com.facebook.graphql.server.GraphQLServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShieldLandingActivityTest {
    private static ShieldLandingActivity start(String... extras) {
        GraphQLServer.get().load("{\"queries\": {\"ViewerProfilePictureQuery\": [{\"response\": {\"uri\": \"https://cdn/me.jpg\"}}]},"
                + " \"mutations\": {\"ProfilePictureGuardMutation\": [{\"variables\": {\"session_id\": \"42\"}, \"response\": {}}]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShieldLandingActivity.class);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(ShieldLandingActivity.class, intent).setup().get();
    }

    @Test
    public void aGuardedLaunchShowsTheProfilePictureOpensThePreviewAndClosesWhenItReturns() {
        ShieldLandingActivity activity = start("session_id", "42", "guard_enabled", "true");
        // The avatar asks for a square image as wide as the screen: a 320-pixel-wide display gives
        // "?width=320&height=320" on the query's URI.
        int size = activity.getResources().getDisplayMetrics().widthPixels;
        assertEquals(Uri.parse("https://cdn/me.jpg?width=" + size + "&height=" + size), activity.avatarView.getController().imageUri);
        // The same sized URI goes to the preview as media_uri.
        activity.findViewById(R.id.guard_next_button).performClick();
        ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PreviewActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(2, next.requestCode);
        assertEquals("https://cdn/me.jpg?width=" + size + "&height=" + size, next.intent.getStringExtra("media_uri"));
        // Result code 1 on request 2 is not a cancel, so the landing finishes with RESULT_OK.
        activity.onActivityResult(2, 1, null);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void onlyTheNextStepsOwnResultsClose() {
        // use_change_photo sends next to ChangePhotoActivity; in this launch, with no
        // guard_enabled extra, the avatar gets no URI.
        ShieldLandingActivity activity = start("use_change_photo", "true");
        assertNull(activity.avatarView.getController().imageUri);
        activity.findViewById(R.id.guard_next_button).performClick();
        assertEquals(ChangePhotoActivity.class.getName(), shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
        // A cancel on request 2 and a result for request 3 are both ignored; RESULT_OK on request
        // 2 is what finishes it.
        activity.onActivityResult(2, Activity.RESULT_CANCELED, null);
        activity.onActivityResult(3, Activity.RESULT_OK, null);
        assertFalse(activity.isFinishing());
        activity.onActivityResult(2, Activity.RESULT_OK, null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void saveFinishesOnlyWhenTheServerTakesIt() {
        // Session 7 does not match the mutation's 42, so the save fails: the activity stays open
        // and toasts the save-failed string.
        ShieldLandingActivity activity = start("session_id", "7");
        activity.findViewById(R.id.guard_save_button).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(activity.isFinishing());
        assertEquals(activity.getString(R.string.wem_guard_save_failed), ShadowToast.getTextOfLatestToast());

        // Session 42 matches, so the save returns RESULT_OK and finishes once the looper runs.
        activity = start("session_id", "42");
        activity.findViewById(R.id.guard_save_button).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
