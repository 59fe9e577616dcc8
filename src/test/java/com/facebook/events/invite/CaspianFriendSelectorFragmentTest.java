/*
 * Checks the event-invite friend picker, hosted in a generic fragment host activity, with friends
 * served by a canned GraphQL server. Friends load on a background thread, so the helpers poll the
 * main looper until the rows or the finished list appear. The first test covers the row layout,
 * picking, unpicking and the token text that mirrors the picks. The second shows that a failed
 * friends query puts the error text in the empty view.
 */
package com.facebook.events.invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import app.components.FragmentHostActivity;
import app.components.FriendListAdapter;
import app.components.R;
import app.components.TokenSection;
import app.components.TypeaheadItemRow;

import com.facebook.graphql.server.GraphQLServer;
import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;
import com.google.common.collect.ImmutableList;
import com.google.common.io.Resources;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CaspianFriendSelectorFragmentTest {

    /** Runs the main looper until the friends, loaded on a background thread, are listed. */
    private static void awaitRows(ListView list) throws InterruptedException {
        // Polls at most 200 times, 10 ms apart, so about two seconds. It stops once six rows
        // exist: two section titles plus four person rows. A timeout is not reported here; the
        // later assertions fail instead.
        for (int i = 0; i < 200 && list.getAdapter().getCount() < 6; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Runs the main looper until the list, loaded or filtered on a background thread, is shown. */
    private static void awaitFilter(CaspianFriendSelectorFragment fragment) throws InterruptedException {
        // Same two-second bound, waiting for the loading view to stop being visible, which marks a
        // finished load or filter.
        for (int i = 0; i < 200 && fragment.mLoadingView.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The list's rows: a section's title, then its people's names. */
    private static List<String> rows(FriendListAdapter adapter) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            // Section headers become "# " plus their title so they can't be mistaken for a
            // person's label; any other item is cast to a user token and would throw if it were
            // something else.
            rows.add(item instanceof TokenSection ? "# " + ((TokenSection) item).title : ((SimpleUserToken) item).getLabel());
        }
        return rows;
    }

    private static boolean checked(ListView list, int position) {
        // Builds a fresh row view from the adapter's current data, so the checkbox reflects the
        // present selection rather than a recycled view.
        return ((TypeaheadItemRow) list.getAdapter().getView(position, null, list)).checkBox.isChecked();
    }

    private static FragmentHostActivity open() {
        // The extras tell the host activity which fragment to show and which event the picker
        // works on.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentHostActivity.class)
                .putExtra("target_fragment", 131).putExtra("event_id", "e1");
        return Robolectric.buildActivity(FragmentHostActivity.class, intent).setup().get();
    }

    @Test
    public void listsInvitableFriendsAndPicksAndUnpicks() throws Exception {
        // The fixture has to be loaded before open(), which runs the fragment's setup and may
        // start its fetch.
        GraphQLServer.get().load(Resources.toString(Resources.getResource("events/caspian_invite.json"), StandardCharsets.UTF_8));
        FragmentHostActivity activity = open();
        CaspianFriendSelectorFragment fragment = (CaspianFriendSelectorFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        ListView list = (ListView) activity.findViewById(R.id.friends_selector_list);
        awaitRows(list);

        // The suggested friend first, then every friend; the invited one is listed but can't be
        // picked, and the excluded one is left out.
        FriendListAdapter adapter = (FriendListAdapter) list.getAdapter();
        // Positions: 0 suggested title, 1 Bob, 2 all-friends title, 3 Ann, 4 Bob again, 5 Cy. Bob
        // appears in both sections.
        assertEquals(ImmutableList.of("# " + activity.getString(2131889558), "Bob Stone",
                "# " + activity.getString(2131890929), "Ann Lee", "Bob Stone", "Cy Annis"), rows(adapter));
        assertFalse(((SimpleUserToken) adapter.getItem(5)).isEnabled());
        // Cy, the invited friend at position 5, is shown checked even though the row is disabled.
        assertTrue(checked(list, 5));

        // Clicking Ann at position 3 picks id 1. The list may reload, so the test waits on the
        // loading view before counting rows again.
        list.performItemClick(null, 3, 3);
        awaitFilter(fragment);
        assertEquals(6, adapter.getCount());
        assertEquals(ImmutableList.of("1"), fragment.getSelectedIds());
        assertTrue(checked(list, 3));
        // The token input mirrors the picks as names, each followed by a comma and a space.
        assertEquals("Ann Lee, ", fragment.mTokenInput.getText().toString());

        // A click on the disabled, invited row leaves the picks unchanged.
        list.performItemClick(null, 5, 5);
        assertEquals(ImmutableList.of("1"), fragment.getSelectedIds());

        // Clicking Ann again unpicks her, clearing both the selection and the token text.
        list.performItemClick(null, 3, 3);
        assertEquals(ImmutableList.of(), fragment.getSelectedIds());
        assertFalse(checked(list, 3));
        assertEquals("", fragment.mTokenInput.getText().toString());
    }

    @Test
    public void friendsAnsweredWithAnErrorShowTheErrorText() throws Exception {
        // A single error answer, code 500, for the friends query. The loading view still hides, so
        // awaitFilter ends once the error text is up.
        GraphQLServer.get().load("{\"queries\": {\"FetchFriendsQuery\": [{\"error\": {\"code\": 500, \"message\": \"down\"}}]}}");
        FragmentHostActivity activity = open();
        CaspianFriendSelectorFragment fragment = (CaspianFriendSelectorFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        awaitFilter(fragment);
        assertEquals(View.VISIBLE, fragment.mEmptyText.getVisibility());
        assertEquals(activity.getString(2131891239), fragment.mEmptyText.getText().toString());
    }
}
