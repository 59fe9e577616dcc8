/*
 * Checks two more list fragments shown through the same host, chosen by their target_fragment
 * number, reading member names straight from the adapter. page builds one
 * GroupUnavailableListQuery answer keyed by its after cursor, so a chain of pages can be fed in
 * order. open loads the data, starts the host with group g1 and idles the looper. names casts
 * every row to TextView, so it only suits lists without loading or header rows.
 */
package com.facebook.groups.memberlist;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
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

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GroupUnavailableListFragmentTest {
    /**
     * A null after is written as JSON null for the first request, while later cursors are quoted.
     * The single edge's cursor and the page's end_cursor both take end.
     */
    private static String page(String id, String name, String after, String end, boolean more) {
        return "{\"variables\":{\"group_id\":\"g1\",\"after\":" + (after == null ? "null" : "\"" + after + "\"") + "},\"response\":{\"group\":{\"members\":{\"edges\":[{\"cursor\":\"" + end
                + "\",\"866\":{\"242\":\"" + id + "\",\"name\":\"" + name + "\"}}],\"page_info\":{\"end_cursor\":\"" + end + "\",\"has_next_page\":" + more + "}}}}}";
    }

    private static ListView open(int target, String data) {
        GraphQLServer.get().load(data);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentHostActivity.class)
                .putExtra("target_fragment", target)
                .putExtra("ExtraObjectsMethodsForWeb_33", "g1");
        FragmentHostActivity activity = Robolectric.buildActivity(FragmentHostActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.group_member_list_view);
    }

    private static List<String> names(ListView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.add(((TextView) list.getAdapter().getView(i, null, list)).getText().toString());
        }
        return names;
    }

    @Test
    public void theListLoadsPagesWhileItsEndIsShownUntilTheLast() {
        // Page one ends at c1 with more to come; page two is asked for after c1 and ends the list.
        ListView list = open(780, "{\"queries\":{\"GroupUnavailableListQuery\":["
                + page("u1", "Ann", null, "c1", true) + "," + page("u2", "Bob", "c1", "c2", false) + "]}}");
        // Both names are present after one idle with no scrolling, so page two is fetched while
        // the end of the list is on screen.
        assertEquals(List.of("Ann", "Bob"), names(list));
        GroupUnavailableListFragment fragment = (GroupUnavailableListFragment) ((FragmentHostActivity) list.getContext()).getSupportFragmentManager().findFragmentById(android.R.id.content);
        // After the last page said has_next_page false, mDataSource reports no refresh is needed.
        assertEquals(false, fragment.mDataSource.needsRefresh());
    }

    @Test
    public void theSuggestAdminListLeavesOutTheViewerAndOffersNoActions() {
        // LoggedInUserQuery names the viewer "me", and the member whose id is "me" is left out, so
        // only Bob remains.
        ListView list = open(56, "{\"queries\":{\"LoggedInUserQuery\":[{\"response\":{\"viewer\":{\"id\":\"me\",\"name\":\"Me\"}}}],"
                + "\"GroupSuggestAdminMemberListQuery\":[{\"response\":{\"group\":{\"members\":{\"edges\":["
                + "{\"cursor\":\"c1\",\"866\":{\"242\":\"me\",\"name\":\"Me\"}},{\"cursor\":\"c2\",\"866\":{\"242\":\"u2\",\"name\":\"Bob\"}}],"
                + "\"page_info\":{\"has_next_page\":false}}}}}]}}");
        assertEquals(List.of("Bob"), names(list));
        // Bob's row is disabled, which is how this list offers no action on a tap.
        assertEquals(false, list.getAdapter().isEnabled(0));
    }
}
