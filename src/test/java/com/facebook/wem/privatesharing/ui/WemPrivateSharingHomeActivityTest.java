/*
 * Robolectric tests drive the private-sharing home activity against GraphQLServer. Canned JSON is
 * loaded before each activity is built, because setup() runs the home query at once. The open
 * helper fills a home response with the starting lock state and adds a lock mutation whose answers
 * are picked by the locked variable. Each test clicks the status toggle, the unlock screen, the
 * more-options sheet or the invite button, then idles the main looper so network callbacks land.
 * It then checks the status, result code, finishing, dialogs, toasts, analytics logs and the lock
 * flag kept in shared preferences.
 */
package com.facebook.wem.privatesharing.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import app.components.R;
import app.components.ServiceLocator;

import com.facebook.graphql.server.GraphQLServer;
import com.facebook.prefs.shared.FbSharedPreferences;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WemPrivateSharingHomeActivityTest {
    /**
     * Home query template with one %s, filled by String.format with a Java boolean, so open(true,
     * ...) writes a JSON true under the nested "277" key.
     */
    private static final String HOME = "\"WemPrivateSharingHomeQuery\": [{\"response\": {\"7\": {}, \"43\": {}, \"1216\": {\"277\": %s}}}]";
    /**
     * Two canned lock answers picked by the locked variable: the first %s is the "277" value
     * returned when locking, the second when unlocking; both go in raw, so "true" or "false"
     * become JSON booleans.
     */
    private static final String LOCK = "\"WemPrivateSharingSetLockMutation\": [{\"variables\": {\"locked\": true}, \"response\": {\"277\": %s, \"278\": true}}, {\"variables\": {\"locked\": false}, \"response\": {\"277\": %s}}]";

    /**
     * Both templates are joined into one server document that replaces the earlier canned
     * responses. For example, open(false, "false", "true") starts unlocked and makes a lock
     * attempt come back false. The entry_point extra is what the invite check later finds in its
     * query.
     */
    private static WemPrivateSharingHomeActivity open(boolean locked, String lockedAfterLock, String lockedAfterUnlock) {
        GraphQLServer.get().load("{\"queries\": {" + String.format(HOME, locked) + "}, \"mutations\": {" + String.format(LOCK, lockedAfterLock, lockedAfterUnlock) + "}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WemPrivateSharingHomeActivity.class).putExtra("entry_point", "test");
        return Robolectric.buildActivity(WemPrivateSharingHomeActivity.class, intent).setup().get();
    }

    /**
     * Reads the flag through the activity's own injector, so the test sees the preferences the
     * activity wrote; the default false makes a flag never written count as unlocked.
     */
    private static boolean storedLocked(WemPrivateSharingHomeActivity activity) {
        return ((FbSharedPreferences) ServiceLocator.getService(0, 34166, activity.injector)).getBoolean(WemPrivateSharingHomeActivity.LOCKED_PREF, false);
    }

    @Test
    public void theToggleLocksAnUnlockedProfile() {
        // Locking from the unlocked state sends the mutation with no confirmation screen, and the
        // answer true makes it succeed.
        WemPrivateSharingHomeActivity activity = open(false, "true", "false");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.private_sharing_home).getVisibility());
        assertEquals(activity.getString(R.string.private_sharing_unlocked), activity.statusView.label.getText().toString());
        // A one-element array lets the lambda record the call, since a captured local must be
        // effectively final.
        final boolean[] completed = {false};
        activity.resultCallback = () -> completed[0] = true;
        activity.statusView.toggle.performClick();
        // The mutation answer is posted to the main looper, so status, result and preference are
        // set only after idling.
        ShadowLooper.idleMainLooper();
        assertTrue(activity.statusView.status);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
        assertTrue(completed[0]);
        assertTrue(storedLocked(activity));
    }

    @Test
    public void unlockingAsksFirstAndKeepingItLockedLeaves() {
        // Unlocking first shows the unlock screen; only its unlock button sends the mutation,
        // whose answer false clears both the status and the stored flag.
        WemPrivateSharingHomeActivity activity = open(true, "true", "false");
        activity.statusView.toggle.performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.private_sharing_unlock).getVisibility());
        activity.findViewById(R.id.private_sharing_unlock_button).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(activity.statusView.status);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertFalse(storedLocked(activity));

        // A fresh activity is needed because the first one has already finished.
        activity = open(true, "true", "false");
        activity.statusView.toggle.performClick();
        // Keeping it locked sends no mutation: the activity finishes canceled during the click,
        // with no looper idle, and the stored flag stays true.
        activity.findViewById(R.id.private_sharing_keep_locked).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertTrue(storedLocked(activity));
    }

    @Test
    public void aLockThatDidNotApplyOffersARetryAndAFailedUnlockDoesNot() {
        // The lock answer is false, so the lock did not apply: the home stays, the status stays
        // unlocked and an alert dialog offers a retry.
        WemPrivateSharingHomeActivity activity = open(false, "false", "true");
        activity.statusView.toggle.performClick();
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.private_sharing_home).getVisibility());
        assertFalse(activity.statusView.status);
        // Reloading the server before pressing retry makes the second lock attempt come back true,
        // so the positive button locks and finishes.
        GraphQLServer.get().load("{\"mutations\": {" + String.format(LOCK, "true", "true") + "}}");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.statusView.status);
        assertTrue(activity.isFinishing());

        activity = open(true, "true", "true");
        // An empty document leaves the unlock mutation with no answer, so it fails; the error
        // dialog hides its positive button, the unlock screen stays and the activity keeps
        // running.
        GraphQLServer.get().load("{}");
        activity.statusView.toggle.performClick();
        activity.findViewById(R.id.private_sharing_unlock_button).performClick();
        ShadowLooper.idleMainLooper();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.private_sharing_unlock).getVisibility());
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_POSITIVE).getVisibility());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aHomeThatCannotLoadClosesAndAnIncompleteOneShowsAnError() {
        // With no home response and no entry_point extra, the activity finishes during setup and
        // toasts the error string.
        GraphQLServer.get().load("{}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WemPrivateSharingHomeActivity.class);
        WemPrivateSharingHomeActivity activity = Robolectric.buildActivity(WemPrivateSharingHomeActivity.class, intent).setup().get();
        assertTrue(activity.isFinishing());
        assertEquals(activity.getString(R.string.private_sharing_error), ShadowToast.getTextOfLatestToast());

        // A home response with only the "7" key is incomplete: the home still shows, with an error
        // dialog, instead of closing.
        GraphQLServer.get().load("{\"queries\": {\"WemPrivateSharingHomeQuery\": [{\"response\": {\"7\": {}}}]}}");
        activity = Robolectric.buildActivity(WemPrivateSharingHomeActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        assertFalse(activity.isFinishing());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.private_sharing_home).getVisibility());
        assertNotNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void theMoreOptionsSheetLeadsToUnlockAndACancelIsLogged() {
        WemPrivateSharingHomeActivity activity = open(true, "true", "false");
        // Cancelling the sheet, rather than picking a row, is logged under the analytics tag as
        // close_more_options once the looper runs.
        activity.findViewById(R.id.private_sharing_more).performClick();
        assertTrue(activity.bottomSheet.isShowing());
        activity.bottomSheet.cancel();
        ShadowLooper.idleMainLooper();
        boolean logged = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("analytics")) {
            logged |= item.msg.contains("close_more_options");
        }
        assertTrue(logged);

        activity.findViewById(R.id.private_sharing_more).performClick();
        ArrayList<View> rows = new ArrayList<>();
        // Rows are found by their visible text in the sheet's window; get(0) throws if no row
        // carries that text.
        activity.bottomSheet.getWindow().getDecorView().findViewsWithText(rows, activity.getString(R.string.private_sharing_unlock_profile), View.FIND_VIEWS_WITH_TEXT);
        // The unlock row dismisses the sheet and opens the same unlock screen the toggle does, so
        // the sheet is opened again for the link rows.
        rows.get(0).performClick();
        assertFalse(activity.bottomSheet.isShowing());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.private_sharing_unlock).getVisibility());

        activity.findViewById(R.id.private_sharing_more).performClick();
        assertEquals("https://www.facebook.com/help/196419427651178?helpref=wem_ipl", openedUri(activity, R.string.private_sharing_help_center));
        assertEquals("fbinternal://privacy_touch_basic_redesign/", openedUri(activity, R.string.private_sharing_privacy_settings));
        // The invite button starts an ACTION_VIEW intent whose "q" extra carries the entry point
        // given to open.
        activity.findViewById(R.id.private_sharing_invite).performClick();
        Intent invite = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, invite.getAction());
        assertTrue(invite.getStringExtra("q").contains("\"entry_point\":\"test\""));
    }

    /** Clicks the sheet's row with the text and gives the URI of the activity it started. */
    private static String openedUri(WemPrivateSharingHomeActivity activity, int text) {
        ArrayList<View> rows = new ArrayList<>();
        activity.bottomSheet.getWindow().getDecorView().findViewsWithText(rows, activity.getString(text), View.FIND_VIEWS_WITH_TEXT);
        rows.get(0).performClick();
        // getNextStartedActivity takes the intent off Robolectric's queue, so successive calls see
        // successive starts.
        return shadowOf(activity).getNextStartedActivity().getDataString();
    }
}
