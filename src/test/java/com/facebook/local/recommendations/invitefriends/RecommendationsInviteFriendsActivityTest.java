/*
 * Runs the invite-friends activity on data read from
 * src/test/resources/invites/invite_friends.json, then drives it by tapping list positions and the
 * title bar's action button. rows flattens the adapter into header and friend strings, and tap
 * clicks a position with no view. funnel reads the INVITE_FLOW funnel so tests can check the order
 * of logged actions. Picking fills the typeahead and selectedTokens, sets the title count and
 * enables sending. Sending then finishes with a toast, shows a dialog before finishing, or stays
 * open with a toast.
 */
package com.facebook.local.recommendations.invitefriends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import app.components.ActivityEvent;
import app.components.FunnelLogger;
import app.components.R;
import app.components.TokenSection;

import com.facebook.funnellogger.FunnelLoggerImpl;
import com.facebook.graphql.server.GraphQLServer;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RecommendationsInviteFriendsActivityTest {
    /**
     * The JSON path is relative to the working directory, so the tests must run from the module
     * root; the idle lets the fetch fill the adapter before rows are read.
     */
    private static RecommendationsInviteFriendsActivity open() throws Exception {
        GraphQLServer.get().load(new String(Files.readAllBytes(new File("src/test/resources/invites/invite_friends.json").toPath())));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecommendationsInviteFriendsActivity.class).putExtra("request_id", "r1");
        RecommendationsInviteFriendsActivity activity = Robolectric.buildActivity(RecommendationsInviteFriendsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Each row: "#title" for a header, a name with its note and "-" when it can't be picked. */
    private static List<String> rows(RecommendationsInviteFriendsActivity activity) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < activity.adapter.getCount(); i++) {
            Object item = activity.adapter.getItem(i);
            if (item instanceof TokenSection) {
                rows.add("#" + ((TokenSection) item).title);
            } else {
                // Any item that is not a TokenSection is cast to RecommendationsUserToken, so a
                // third item type would throw ClassCastException.
                RecommendationsUserToken token = (RecommendationsUserToken) item;
                // note is joined to the label with no separator: "Cy Annis" plus note
                // "string_7f122a36" plus "-" gives "Cy Annisstring_7f122a36-".
                rows.add(token.getLabel() + token.note + (token.isSelectable() ? "" : "-"));
            }
        }
        return rows;
    }

    private static void tap(RecommendationsInviteFriendsActivity activity, int position) {
        ListView list = activity.findViewById(R.id.invite_friends_list);
        // A null view and id 0 go straight to the list's item-click handling without a laid-out
        // row, unlike the touch test further down.
        list.performItemClick(null, position, 0);
    }

    private static FunnelLogger.Funnel funnel(RecommendationsInviteFriendsActivity activity) {
        // Looks up the flow under INVITE_FLOW's name in the logger's funnels; actions and ended
        // are read from what it returns.
        return FunnelLoggerImpl.A01(null).funnels.flows.get(ActivityEvent.INVITE_FLOW.name);
    }

    @Test
    public void aPickedFriendIsInvitedAndTheScreenCloses() throws Exception {
        RecommendationsInviteFriendsActivity activity = open();
        // Positions are 0 "#Close friends", 1 Ann Lee, 2 Bob Stone, 3 "#Others", 4 Cy Annis, who
        // carries a note and cannot be picked.
        assertEquals(List.of("#Close friends", "Ann Lee", "Bob Stone", "#Others", "Cy Annisstring_7f122a36-"), rows(activity));
        // Picking Ann sets the title to "Friends picked: 1", puts "Ann Lee, " in the typeahead and
        // enables the action button.
        tap(activity, 1);
        assertEquals("Friends picked: 1", activity.titleBar.titleView.getText().toString());
        assertEquals("Ann Lee, ", activity.typeahead.getText().toString());
        assertTrue(activity.titleBar.actionButton.isEnabled());
        activity.titleBar.actionButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals("string_7f122a34", ShadowToast.getTextOfLatestToast());
        // The funnel holds fetch, list load, one selection and the sent notification, in that
        // order, and is ended when the screen closes.
        assertEquals(List.of("friends_fetched", "friend_list_loaded", "friend_selected", "invite_friends_notification_sent"),
                funnel(activity).actions);
        assertTrue(funnel(activity).ended);
    }

    @Test
    public void whenNotEveryoneIsReachedADialogSaysSoBeforeClosing() throws Exception {
        RecommendationsInviteFriendsActivity activity = open();
        // With Ann and Bob both picked, sending shows a toast and a dialog, and the activity stays
        // open until the dialog's positive button.
        tap(activity, 1);
        tap(activity, 2);
        activity.titleBar.actionButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        assertEquals("string_7f122a38", ShadowToast.getTextOfLatestToast());
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("string_7f122a3b", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRefusedSendKeepsTheScreenAndSaysSo() throws Exception {
        RecommendationsInviteFriendsActivity activity = open();
        // Picking only Bob leads to a refused send: the loading indicator is hidden again, a toast
        // is shown and the screen stays.
        tap(activity, 2);
        activity.titleBar.actionButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        assertEquals("string_7f122a37", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.loadingIndicator.getVisibility());
    }

    @Test
    public void tappingAnInvitedFriendPicksNoOne() throws Exception {
        RecommendationsInviteFriendsActivity activity = open();
        // The banner is hidden first, then a real down-and-up touch is sent at the vertical centre
        // of child 4 at x 10, going through the list's own touch handling rather than tap's direct
        // item click.
        activity.findViewById(R.id.invite_friends_banner_hide).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = activity.findViewById(R.id.invite_friends_list);
        View row = list.getChildAt(4);
        float y = row.getTop() + row.getHeight() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, y, 0));
        // ListView runs the click from a touch as a delayed post, so the looper is advanced by a
        // second rather than just idled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("", activity.typeahead.getText().toString());
    }

    @Test
    public void typingShowsTheFoundFriendsAndClearingDropsThePicks() throws Exception {
        RecommendationsInviteFriendsActivity activity = open();
        tap(activity, 1);
        // A second tap on Ann unselects her, which the funnel logs as friend_unselected before
        // Bob's friend_selected.
        tap(activity, 1);
        tap(activity, 2);
        assertEquals(List.of("friends_fetched", "friend_list_loaded", "friend_selected", "friend_unselected", "friend_selected"),
                funnel(activity).actions);
        // Appending "d" runs a search; showingDefault is true and the first section of
        // defaultResults holds Cy Annis, still unpickable, and Dee Moss.
        activity.typeahead.append("d");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.showingDefault);
        List<String> found = new ArrayList<>();
        for (Object token : ((TokenSection) activity.defaultResults.get(0)).tokens) {
            RecommendationsUserToken user = (RecommendationsUserToken) token;
            found.add(user.getLabel() + user.note + (user.isSelectable() ? "" : "-"));
        }
        assertEquals(List.of("Cy Annisstring_7f122a36-", "Dee Moss"), found);

        // Clearing empties selectedTokens, resets the title to "Invite friends" and disables the
        // action button.
        activity.findViewById(R.id.invite_friends_clear_selection).performClick();
        assertTrue(activity.selectedTokens.isEmpty());
        assertEquals("Invite friends", activity.titleBar.titleView.getText().toString());
        assertFalse(activity.titleBar.actionButton.isEnabled());
        activity.findViewById(R.id.invite_friends_banner_hide).performClick();
        assertEquals(View.GONE, activity.banner.getVisibility());
    }

    @Test
    public void aFailedFetchEndsTheLoading() {
        // The activity is built without an intent here; a fetch error must still hide the loading
        // indicator.
        GraphQLServer.get().load("{\"queries\":{\"RecommendationsInviteFriendsQuery\":[{\"error\":{\"code\":1,\"message\":\"down\"}}]}}");
        RecommendationsInviteFriendsActivity activity = Robolectric.buildActivity(RecommendationsInviteFriendsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.loadingIndicator.getVisibility());
    }

    @Test
    public void aRequestWithoutAnInviteAttachmentListsNoOne() throws Exception {
        // The response has one entry under "40" whose "479" holds only "PHOTO", so no friends are
        // listed and the funnel logs friends_fetch_empty after friends_fetched.
        GraphQLServer.get().load("{\"queries\":{\"RecommendationsInviteFriendsQuery\":[{\"response\":{\"40\":[{\"479\":[\"PHOTO\"]}]}}]}}");
        RecommendationsInviteFriendsActivity activity = Robolectric.buildActivity(RecommendationsInviteFriendsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(), rows(activity));
        assertEquals(List.of("friends_fetched", "friends_fetch_empty"), funnel(activity).actions);
    }
}
