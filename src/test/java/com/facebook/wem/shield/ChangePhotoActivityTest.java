/*
 * Robolectric tests walk the change-photo activity through its fragments: guard landing, change
 * photo, add design and photo preview, all swapped in one container. Tests load canned overlay
 * queries and guard mutations into GraphQLServer and build the activity from key/value extras with
 * start. After each click they call step, which idles the main looper so the fragment transaction
 * and any network answer land before the current fragment is read. Checks cover which fragment
 * shows, the chosen overlay, the image URIs on view controllers, result codes, finishing and the
 * last guard event under the analytics tag.
 */
package com.facebook.wem.shield;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import app.components.R;

import androidx.fragment.app.Fragment;

import com.facebook.graphql.server.GraphQLServer;
import com.facebook.wem.ui.AddDesignFragment;
import com.facebook.wem.ui.ChangeProfilePhotoFragment;
import com.facebook.wem.ui.GuardLandingPageFragment;
import com.facebook.wem.ui.PhotoPreviewFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChangePhotoActivityTest {
    /**
     * Meant to be spliced inside a "queries" object: the list query returns one overlay, o1, with
     * a thumbnail, and the detail query answers only when overlay_id is o1. In the timeline flow
     * this gives two tiles: child 0 clears the sticker and child 1 picks o1.
     */
    private static final String OVERLAYS = "\"ProfileOverlaysQuery\": [{\"response\": {\"overlays\": [{\"900\": {\"242\": \"o1\", \"thumbnail_uri\": \"https://cdn/o1_t.png\"}}]}}],"
            + "\"ProfileOverlayQuery\": [{\"variables\": {\"overlay_id\": \"o1\"}, \"response\": {\"242\": \"o1\", \"image_uri\": \"https://cdn/o1.png\"}}]";

    /**
     * Extras come in key, value pairs, so start("photo_id", "5") puts one extra; an odd count
     * throws on the missing value.
     */
    private static ChangePhotoActivity start(String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangePhotoActivity.class);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(ChangePhotoActivity.class, intent).setup().get();
    }

    /**
     * Idling first lets pending fragment transactions commit, so the lookup returns the step just
     * reached, not the one before it.
     */
    private static Fragment step(ChangePhotoActivity activity) {
        ShadowLooper.idleMainLooper();
        return activity.getSupportFragmentManager().findFragmentById(R.id.change_photo_fragment_container);
    }

    @Test
    public void walksFromPhotoThroughDesignToPreviewAndSaves() {
        // The guard mutation answers only for session s9 with enabled true, the session passed to
        // start below.
        GraphQLServer.get().load("{\"queries\": {" + OVERLAYS + "}, \"mutations\": {\"ProfilePictureGuardMutation\": [{\"variables\": {\"session_id\": \"s9\", \"enabled\": true}, \"response\": {}}]}}");
        ChangePhotoActivity activity = start("session_id", "s9", "photo_id", "5", "media_uri", "https://cdn/me.jpg");
        ChangeProfilePhotoFragment change = (ChangeProfilePhotoFragment) step(activity);
        assertEquals("string_7f1206f5", activity.titleBar.titleView.getText().toString());
        change.primaryButton.performClick();

        AddDesignFragment design = (AddDesignFragment) step(activity);
        assertEquals(2, design.overlayItems.size());
        assertEquals(View.GONE, design.secondaryButton.getVisibility());
        // Picking o1 fetches its detail, so the looper is idled before checking the sticker id and
        // the watermark image taken from the detail's image_uri.
        design.overlayList.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("o1", design.flowModel.stickerParams.getId());
        assertEquals(Uri.parse("https://cdn/o1.png"), design.watermarkView.getController().imageUri);
        design.overlayList.getChildAt(0).performClick();
        // Picking child 0 clears the sticker during the click, so the preview saves a plain photo.
        assertNull(design.flowModel.stickerParams);
        design.primaryButton.performClick();

        PhotoPreviewFragment preview = (PhotoPreviewFragment) step(activity);
        assertEquals(Uri.parse("https://cdn/me.jpg"), preview.primaryLoggingView.getController().imageUri);
        // Saving with no sticker runs the guard mutation, which returns RESULT_OK, finishes and
        // logs the guard-enabled event.
        preview.primaryButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
        assertTrue(lastGuardEvent().startsWith("fb4a_guard_guard_enabled"));

        // The second pass keeps o1, so saving logs the watermark-enabled event instead.
        activity = start("session_id", "s9", "photo_id", "5", "media_uri", "https://cdn/me.jpg");
        ((ChangeProfilePhotoFragment) step(activity)).primaryButton.performClick();
        design = (AddDesignFragment) step(activity);
        design.overlayList.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        design.primaryButton.performClick();
        ((PhotoPreviewFragment) step(activity)).primaryButton.performClick();
        assertTrue(activity.isFinishing());
        assertTrue(lastGuardEvent().startsWith("fb4a_guard_watermark_enabled"));
    }

    private static String lastGuardEvent() {
        // Keeps the last message with the guard prefix; String.valueOf turns no match into "null",
        // so the caller's startsWith check fails instead of throwing.
        String last = null;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("analytics")) {
            last = item.msg.startsWith("fb4a_guard_") ? item.msg : last;
        }
        return String.valueOf(last);
    }

    @Test
    public void aGuardedLaunchOpensOnTheLandingAndBackReturnsToIt() {
        // A guarded launch opens on the landing, which shows media_uri. Its content opens the
        // change-photo step on the back stack, so the first back returns to the landing and only
        // the second finishes.
        ChangePhotoActivity activity = start("guard_enabled", "true", "media_uri", "https://cdn/me.jpg");
        GuardLandingPageFragment landing = (GuardLandingPageFragment) step(activity);
        assertEquals(Uri.parse("https://cdn/me.jpg"), landing.loggingView.getController().imageUri);
        landing.contentView.performClick();
        assertTrue(step(activity) instanceof ChangeProfilePhotoFragment);
        activity.onBackPressed();
        assertTrue(step(activity) instanceof GuardLandingPageFragment);
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aPickedPhotoBecomesTheChoiceAndOtherResultsStay() {
        ChangePhotoActivity activity = start("photo_id", "5");
        ChangeProfilePhotoFragment change = (ChangeProfilePhotoFragment) step(activity);
        // A cancel for request 1 and a result for request 2 both leave the change-photo step in
        // place; request 1 with RESULT_OK is the pick that moves on.
        change.onActivityResult(1, Activity.RESULT_CANCELED, new Intent());
        change.onActivityResult(2, Activity.RESULT_OK, new Intent());
        assertTrue(step(activity) instanceof ChangeProfilePhotoFragment);
        // The picked URI ending in 77 becomes photoId "77" and moves the flow to the design step.
        change.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/77")));
        assertTrue(step(activity) instanceof AddDesignFragment);
        assertEquals("77", change.flowDataModel.photoId);
    }

    @Test
    public void theNextButtonWaitsForAPhotoOnlyWhenAGuardedProfileHasNone() {
        // A guarded profile with photo_id "0" counts as having no photo: next is disabled and the
        // photo hint is shown.
        ChangePhotoActivity activity = start("guard_enabled", "true", "photo_id", "0");
        ((GuardLandingPageFragment) step(activity)).contentView.performClick();
        ChangeProfilePhotoFragment change = (ChangeProfilePhotoFragment) step(activity);
        assertFalse(change.primaryButton.isEnabled());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ppss_photo_hint).getVisibility());

        // Without the guard, photo id 123 leaves next enabled.
        change = (ChangeProfilePhotoFragment) step(start("guard_enabled", "false", "photo_id", "123"));
        assertTrue(change.primaryButton.isEnabled());
    }

    @Test
    public void designTilesWhoseArtCanNotLoadShowAPlaceholder() {
        GraphQLServer.get().load("{\"queries\": {" + OVERLAYS + "}}");
        // The timeline entry point opens directly on the design step. The o1 tile's art never
        // arrives in the test, so it is checked for a laid-out size and a background instead of an
        // image.
        AddDesignFragment design = (AddDesignFragment) step(start("entry_point", "timeline_change_profile_photo"));
        View tile = design.overlayList.getChildAt(1);
        assertNull(((ImageView) tile).getDrawable());
        assertTrue(tile.isShown() && tile.getWidth() > 0 && tile.getHeight() > 0);
        assertNotNull(tile.getBackground());
    }

    @Test
    public void designLinksNeedAStickerAndTimelineGetsItBack() {
        GraphQLServer.get().load("{\"queries\": {" + OVERLAYS + "}, \"mutations\": {\"ProfilePictureGuardCommitMutation\": [{\"response\": {}}]}}");
        // A design link lists only the server's overlay, shows the secondary button and preselects
        // it, so next commits o1 at once and returns RESULT_OK.
        ChangePhotoActivity link = start("entry_point", "profile_design_link", "session_id", "s1");
        AddDesignFragment design = (AddDesignFragment) step(link);
        assertEquals(1, design.overlayItems.size());
        assertEquals(View.VISIBLE, design.secondaryButton.getVisibility());
        assertEquals(0, design.overlayAdapter.selectedIndex);
        assertEquals("o1", design.flowModel.stickerParams.getId());
        design.primaryButton.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(link).getResultCode());

        // From the timeline, next puts the chosen StickerParams in the result intent under
        // "result_overlay_fields" instead of saving it.
        ChangePhotoActivity timeline = start("entry_point", "timeline_change_profile_photo");
        design = (AddDesignFragment) step(timeline);
        design.overlayList.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        design.primaryButton.performClick();
        assertEquals("o1", ((com.facebook.photos.creativeediting.model.StickerParams) shadowOf(timeline).getResultIntent().getParcelableExtra("result_overlay_fields")).getId());

        // A design the server gives no details of applies no sticker.
        GraphQLServer.get().load("{\"queries\": {\"ProfileOverlaysQuery\": [{\"response\": {\"overlays\": [{\"900\": {\"242\": \"o2\"}}]}}]}}");
        link = start("entry_point", "profile_design_link", "session_id", "s1");
        design = (AddDesignFragment) step(link);
        design.primaryButton.performClick();
        // Next only toasts here, and the activity stays open.
        assertEquals("string_7f121e45", ShadowToast.getTextOfLatestToast());
        assertFalse(link.isFinishing());
    }
}
