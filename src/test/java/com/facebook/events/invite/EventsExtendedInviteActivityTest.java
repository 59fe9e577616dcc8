/*
 * Checks the extended invite screen. It covers picking friends from the suggested section, the
 * all-friends section and search, then sending the picks back as the activity result. It also
 * covers refusing invited friends, asking before leaving with picks, and removing a pick from the
 * bottom sheet. serverData loads the same two GraphQL answers before each test: three invitable
 * friends and one suggested invitee. open() idles the main looper so both answers are shown before
 * any click.
 */
package com.facebook.events.invite;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import app.components.FriendSelectorFragment;
import app.components.SheetHelper;

import com.facebook.graphql.server.GraphQLServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class EventsExtendedInviteActivityTest {

    @Before
    public void serverData() {
        // Ann is id 1, Bob id 2 and suggested, Cy id 3 and already invited. The answers match only
        // event_id e1, and for suggestions a first_count of 7, so open() has to pass that event
        // id.
        GraphQLServer.get().load("{\"queries\":{"
                + "\"GQSQStringShape_198\":[{\"variables\":{\"event_id\":\"e1\"},\"response\":{\"event\":{\"invitable_friends\":["
                + "{\"id\":\"1\",\"name\":\"Ann Lee\"},{\"id\":\"2\",\"name\":\"Bob Stone\"},{\"id\":\"3\",\"name\":\"Cy Annis\",\"is_invited\":true}]}}}],"
                + "\"GQSQStringShape_196\":[{\"variables\":{\"event_id\":\"e1\",\"first_count\":\"7\"},\"response\":{\"event\":{\"suggested_invitees\":[{\"id\":\"2\"}]}}}]}}");
    }

    private static EventsExtendedInviteActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EventsExtendedInviteActivity.class).putExtra("event_id", "e1");
        EventsExtendedInviteActivity activity = Robolectric.buildActivity(EventsExtendedInviteActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The row of section (0 suggested, 1 all friends) at position. */
    private static View row(EventsExtendedInviteActivity activity, int section, int position) {
        ViewGroup sections = ((FriendSelectorFragment) activity.friendSelectorFragment).sectionsContainer;
        // Row groups sit at odd child indexes: section 0 at 1, section 1 at 3. The even child
        // before each is skipped.
        return ((ViewGroup) sections.getChildAt(2 * section + 1)).getChildAt(position);
    }

    @Test
    public void picksFriendsFromTheListAndFromSearchAndSendsThem() {
        EventsExtendedInviteActivity activity = open();
        // Picks Bob, the only suggested friend.
        row(activity, 0, 0).performClick();

        // "ann" matches two friends, Ann Lee and Cy Annis, and shows the results view. The first
        // result, Ann, is picked, and clearing the text hides the results again.
        activity.searchField.setText("ann");
        FriendSelectorFragment fragment = (FriendSelectorFragment) activity.friendSelectorFragment;
        assertEquals(View.VISIBLE, fragment.searchResultsView.getVisibility());
        assertEquals(2, fragment.searchResultsView.getChildCount());
        fragment.searchResultsView.getChildAt(0).performClick();
        activity.searchField.setText("");
        assertEquals(View.GONE, fragment.searchResultsView.getVisibility());

        ((SheetHelper) activity.containerView).sendButton.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        // Ids come back in pick order, Bob then Ann, together with the event id.
        assertArrayEquals(new String[] {"2", "1"}, result.getStringArrayExtra("profiles"));
        assertEquals("e1", result.getStringExtra("event_id"));
    }

    @Test
    public void invitedFriendsCantBePickedAndLeavingWithPicksAsksFirst() {
        EventsExtendedInviteActivity activity = open();
        // Position 2 in all friends is Cy, already invited, so the click adds no pending
        // selection.
        row(activity, 1, 2).performClick();
        assertTrue(activity.pendingSelections.isEmpty());

        row(activity, 1, 0).performClick();
        // With Ann picked, back shows a confirm dialog instead of finishing. After its positive
        // button, the finish is only seen once the main looper has been idled.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unpickingFromTheSheetRemovesThePick() {
        EventsExtendedInviteActivity activity = open();
        // Picks Ann then Bob, so Ann's chip is first on the sheet.
        row(activity, 1, 0).performClick();
        row(activity, 1, 1).performClick();
        ((SheetHelper) activity.containerView).chips.getChildAt(0).performClick();
        // Tapping Ann's chip, then item 0 of the activity's list and the positive button, removes
        // Ann once the main looper runs, leaving only Bob.
        activity.listView.performItemClick(activity.listView, 0, 0);
        activity.actionBar.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.pendingSelections.size());
        assertEquals("2", ((com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken) activity.pendingSelections.get(0)).getUserId());
        assertFalse(activity.friendSelectorFragment.selectedFriendIds.contains("1"));

        // With nothing picked, back leaves at once.
        row(activity, 1, 1).performClick();
        // Bob's row was clicked again just above, toggling off the last pick.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
