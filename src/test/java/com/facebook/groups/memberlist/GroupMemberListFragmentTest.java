/*
 * Drives the member-list fragment inside FragmentHostActivity under Robolectric, feeding canned
 * GraphQL answers through GraphQLServer and reading back what the list adapter renders. edge and
 * section build the JSON for one member and for one paged section. open loads that JSON, starts
 * the host with the group extras, idles the main looper and returns the ListView. rows turns each
 * adapter position into text, and tapAndChoose opens a row's action dialog and clicks an action by
 * its label. Each test loads its own data before calling open.
 */
package com.facebook.groups.memberlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import app.components.FragmentHostActivity;
import app.components.R;

import com.facebook.graphql.server.GraphQLServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GroupMemberListFragmentTest {
    /**
     * Builds one member edge: the cursor, then under the key "866" an object with the id under
     * "242" and the name. Values are pasted in unescaped, so a quote in any argument would break
     * the JSON.
     */
    private static String edge(String cursor, String id, String name) {
        return "{\"cursor\":\"" + cursor + "\",\"866\":{\"242\":\"" + id + "\",\"name\":\"" + name + "\"}}";
    }

    /**
     * Wraps an already comma-joined edges string in a section with page_info; more is written as a
     * bare JSON boolean for has_next_page, and the tests show a true value adding a "See more" row
     * after that section.
     */
    private static String section(String id, String title, String edges, String endCursor, boolean more) {
        return "{\"id\":\"" + id + "\",\"title\":\"" + title + "\",\"members\":{\"edges\":[" + edges + "],\"page_info\":{\"end_cursor\":\"" + endCursor + "\",\"has_next_page\":" + more + "}}}";
    }

    /**
     * extras come as key, value pairs read two at a time, so an odd count throws
     * ArrayIndexOutOfBoundsException at extras[i + 1].
     */
    private static ListView open(String data, String... extras) {
        GraphQLServer.get().load(data);
        // The group id g1 passed here is the group_id the queries below are matched on, so the two
        // must agree for the list to load.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentHostActivity.class)
                .putExtra("target_fragment", 283)
                .putExtra("ExtraObjectsMethodsForWeb_33", "g1")
                .putExtra("Constants_26", "Hikers");
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        FragmentHostActivity activity = Robolectric.buildActivity(FragmentHostActivity.class, intent).setup().get();
        // Idling the main looper lets the queued query answer reach the adapter before the caller
        // reads any rows.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.group_member_list_view);
    }

    /**
     * getView is called with a null convertView, so every row is inflated fresh; a row that is not
     * a TextView is reported as "<loading>" rather than failing the cast.
     */
    private static List<String> rows(ListView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            texts.add(row instanceof TextView ? ((TextView) row).getText().toString() : "<loading>");
        }
        return texts;
    }

    @Test
    public void showsSectionsPagesASectionAndSearches() {
        // The two GroupMemberListQuery entries differ by variables: query "" with first 20 is the
        // opening load, query "bo" is the search. The admins section has has_next_page true and
        // end cursor c1, and the GroupMemberSectionQuery entry answers the request after c1 for
        // that section.
        ListView list = open("{\"queries\":{"
                + "\"GroupMemberListQuery\":["
                + "{\"variables\":{\"group_id\":\"g1\",\"query\":\"bo\"},\"response\":{\"group\":{\"member_sections\":[" + section("others", "Members", edge("c9", "u9", "Bob"), "c9", false) + "]}}},"
                + "{\"variables\":{\"group_id\":\"g1\",\"query\":\"\",\"first\":20},\"response\":{\"group\":{\"member_sections\":["
                + section("admins", "Admins", edge("c1", "u1", "Ann"), "c1", true) + ","
                + section("others", "Members", edge("c2", "u2", "Cat"), "c2", false) + "]}}}],"
                + "\"GroupMemberSectionQuery\":[{\"variables\":{\"section_id\":\"admins\",\"after\":\"c1\"},\"response\":{\"group\":{\"member_section\":"
                + section("admins", "Admins", edge("c3", "u3", "Dan"), "c3", false) + "}}}]}}");
        // Rows flatten as section title, its members, then "See more" where more pages exist:
        // Admins at 0, Ann at 1, See more at 2, Members at 3, Cat at 4.
        assertEquals(List.of("Admins", "Ann", "See more", "Members", "Cat"), rows(list));

        // Position 2 is the "See more" row; the next page asked after c1 brings Dan, and since
        // that page has has_next_page false, Dan takes the place of the "See more" row.
        list.getAdapter().getView(2, null, list).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Admins", "Ann", "Dan", "Members", "Cat"), rows(list));

        ((EditText) list.getRootView().findViewById(R.id.group_member_list_search_input)).setText("bo");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Members", "Bob"), rows(list));
    }

    /**
     * One Members section holding Ann (u1) at position 1 and Cat (u2) at position 2, shared by the
     * action tests.
     */
    private static final String TWO_MEMBERS = "\"GroupMemberListQuery\":[{\"response\":{\"group\":{\"member_sections\":["
            + section("others", "Members", edge("c1", "u1", "Ann") + "," + edge("c2", "u2", "Cat"), "c2", false) + "]}}}]";

    /**
     * Clicks the row at position, then compares each dialog item's toString with the action label
     * and clicks the first match. The idle lets the mutation answer land before the caller
     * asserts, and an AssertionError is thrown when no item matches.
     */
    private static void tapAndChoose(ListView list, int position, String action) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ListView items = dialog.getListView();
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (action.equals(items.getAdapter().getItem(i).toString())) {
                shadowOf(dialog).clickOnItem(i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("No action " + action);
    }

    @Test
    public void anAdminBlocksAMemberAndItsRowLeaves() {
        // The group_admin_type ADMIN extra is what these tests pass to get an action dialog; the
        // non-admin test below passes none and gets no dialog.
        ListView list = open("{\"queries\":{" + TWO_MEMBERS + "},\"mutations\":{\"GroupBlockMemberMutation\":[{\"variables\":{\"group_id\":\"g1\",\"user_id\":\"u1\"},\"response\":{}}]}}",
                "group_admin_type", "ADMIN");
        // Ann at position 1 is u1, which the block mutation's variables match; after its empty
        // answer her row is gone.
        tapAndChoose(list, 1, "Block");
        assertEquals(List.of("Members", "Cat"), rows(list));
    }

    @Test
    public void makingAMemberAdminMarksItsRow() {
        ListView list = open("{\"queries\":{" + TWO_MEMBERS + "},\"mutations\":{\"GroupSetMemberAdminTypeMutation\":[{\"variables\":{\"user_id\":\"u2\",\"admin_type\":\"ADMIN\"},\"response\":{}}]}}",
                "group_admin_type", "ADMIN");
        tapAndChoose(list, 2, "Make admin");
        // After the mutation for u2, Cat's row label gains the " · Admin" suffix.
        assertEquals(List.of("Members", "Ann", "Cat · Admin"), rows(list));
    }

    @Test
    public void aRefusedRemovalKeepsTheRowAndSaysSo() {
        // The removal mutation answers with an error, so Cat's row must stay and a toast reports
        // the failure.
        ListView list = open("{\"queries\":{" + TWO_MEMBERS + "},\"mutations\":{\"GroupRemoveMemberMutation\":[{\"error\":{\"code\":3,\"message\":\"no\"}}]}}",
                "group_admin_type", "ADMIN");
        tapAndChoose(list, 2, "Remove from group");
        assertEquals(List.of("Members", "Ann", "Cat"), rows(list));
        assertEquals("Something went wrong. Try again.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void membersOfANonAdminOfferNoActions() {
        ListView list = open("{\"queries\":{" + TWO_MEMBERS + "}}");
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        // No dialog is created in this test, so the latest one is still null.
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void aGroupWithoutMembersShowsTheEmptyViewAndALoadingListDoesNot() {
        // An empty member_sections array gives zero adapter rows and a visible empty view.
        ListView list = open("{\"queries\":{\"GroupMemberListQuery\":[{\"response\":{\"group\":{\"member_sections\":[]}}}]}}");
        assertEquals(View.VISIBLE, list.getRootView().findViewById(R.id.group_member_list_empty_view).getVisibility());
        assertEquals(0, list.getAdapter().getCount());

        // With no GroupMemberListQuery answer loaded at all, the empty view stays GONE instead of
        // claiming the group has no members.
        ListView failed = open("{\"queries\":{}}");
        assertEquals(View.GONE, failed.getRootView().findViewById(R.id.group_member_list_empty_view).getVisibility());
    }
}
