/*
 * Robolectric tests for the preview activity, a dialog that shows the media and an optional
 * sticker and either saves or cancels. The preview helper packs a session id, a fixed media URI, a
 * sticker and a session map into the intent through GuardParams.putExtras, and logged scans
 * analytics lines by prefix. With a sticker, saving runs the commit mutation; without one it runs
 * the guard mutation, whose variables come from the session map. Each path logs its own guard
 * event.
 */
package com.facebook.wem.shield;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.components.GuardParams;
import app.components.R;

import com.facebook.graphql.server.GraphQLServer;
import com.facebook.photos.creativeediting.model.StickerParams;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PreviewActivityTest {
    private static Intent preview(String sessionId, StickerParams sticker, HashMap session) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreviewActivity.class);
        GuardParams.putExtras(intent, sessionId, "https://cdn/photo.jpg", sticker, session);
        return intent;
    }

    private static boolean logged(String event) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("analytics")) {
            if (item.msg.startsWith(event)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void showsTheMediaAndCancelReturnsCodeOne() {
        // The right button cancels: it finishes with result code 1, which is neither RESULT_OK
        // (-1) nor RESULT_CANCELED (0).
        PreviewActivity activity = Robolectric.buildActivity(PreviewActivity.class, preview("42", null, null)).setup().get();
        assertEquals(Uri.parse("https://cdn/photo.jpg"), activity.dialog.leftImageView.getController().imageUri);
        assertEquals("string_7f1223df", activity.dialog.titleText.getText().toString());
        assertEquals("string_7f1223dd", activity.dialog.leftButton.getText().toString());
        activity.dialog.rightButton.performClick();
        assertEquals(1, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutMediaItToastsAndCloses() {
        // With no extras the media is missing, so the activity toasts and finishes during setup.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreviewActivity.class);
        PreviewActivity activity = Robolectric.buildActivity(PreviewActivity.class, intent).setup().get();
        assertEquals("string_7f1223de", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aStickerCommitsAtOnceAsWatermark() {
        // The commit answers only for sticker_id s1, matching both the session's watermark_id and
        // the sticker passed in.
        GraphQLServer.get().load("{\"mutations\": {\"ProfilePictureGuardCommitMutation\": [{\"variables\": {\"sticker_id\": \"s1\"}, \"response\": {}}]}}");
        HashMap session = new HashMap();
        session.put("watermark_id", "s1");
        PreviewActivity activity = Robolectric.buildActivity(PreviewActivity.class, preview("42", new StickerParams("s1", Uri.parse("https://cdn/s1.png")), session)).setup().get();
        assertEquals(Uri.parse("https://cdn/s1.png"), activity.dialog.rightImageView.getController().imageUri);
        // Checked without idling the looper, so the commit finishes the activity during the click,
        // and no toast is shown.
        activity.dialog.leftButton.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
        assertTrue(logged("fb4a_guard_watermark_enabled"));
        assertTrue(ShadowToast.shownToastCount() == 0);
    }

    @Test
    public void theOwnersOwnPhotoIsSavedOverTheNetworkAndStaysOnFailure() {
        HashMap session = new HashMap();
        session.put("zb_ping_free_pixel", "42");
        // The mutation is keyed by the session map's session_id 7, not by the "42" passed as
        // sessionId, so this map, which has no session_id, gets no answer and the save fails.
        GraphQLServer.get().load("{\"mutations\": {\"ProfilePictureGuardMutation\": [{\"variables\": {\"session_id\": \"7\"}, \"response\": {}}]}}");
        PreviewActivity activity = Robolectric.buildActivity(PreviewActivity.class, preview("42", null, session)).setup().get();
        activity.dialog.leftButton.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(activity.isFinishing());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.wem_guard_save_failed), ShadowToast.getTextOfLatestToast());

        // Adding session_id to the same map before building a second activity makes the mutation
        // match, which returns RESULT_OK and logs the guard-enabled event.
        session.put("session_id", "7");
        activity = Robolectric.buildActivity(PreviewActivity.class, preview("42", null, session)).setup().get();
        activity.dialog.leftButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(logged("fb4a_guard_guard_enabled"));
    }
}
