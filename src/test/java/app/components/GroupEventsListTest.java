/*
 * Robolectric tests of the group events list: they load paged answers for query 437 into
 * GraphQLServer, open the fragment through FragmentHostActivity and inspect its adapter and empty
 * view. page builds one server entry whose variables hold the filter, group g1 and an optional
 * cursor, and whose response holds the named events and the next cursor. The upcoming test checks
 * that future pages come before past ones. The past tab shows empty text when there are no events,
 * error text with a retry button when the request fails, and the events once a retry succeeds.
 */
package app.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.facebook.graphql.server.GraphQLServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GroupEventsListTest {

    /**
     * Each name becomes both the id and the name of a node. With cursorIn null the entry omits key
     * 39. Example: page("future", null, "c1", true, "F1") gives node F1, end cursor c1 and
     * has_next_page true.
     */
    private static String page(String filter, String cursorIn, String cursorOut, boolean more, String... names) {
        StringBuilder nodes = new StringBuilder();
        for (String name : names) {
            // Commas go only between nodes, so passing no names gives an empty nodes array.
            nodes.append(nodes.length() == 0 ? "" : ",").append("{\"id\":\"").append(name).append("\",\"name\":\"").append(name).append("\"}");
        }
        return "{\"variables\":{\"114\":\"" + filter + "\",\"52\":\"g1\"" + (cursorIn == null ? "" : ",\"39\":\"" + cursorIn + "\"")
                + "},\"response\":{\"group\":{\"events\":{\"nodes\":[" + nodes + "],\"page_info\":{\"end_cursor\":\""
                + cursorOut + "\",\"has_next_page\":" + more + "}}}}}";
    }

    /**
     * The extras choose target fragment 48, group g1 and the tab. Idling the looper lets the
     * queued queries be answered before the fragment is returned.
     */
    private static EventListFragment open(String tab) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentHostActivity.class)
                .putExtra("target_fragment", 48).putExtra("group_id", "g1").putExtra("group_events_tab", tab);
        FragmentHostActivity activity = Robolectric.buildActivity(FragmentHostActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The fragment is looked up in android.R.id.content and cast to EventListFragment, which
        // the past tab narrows to PastEventsFragment.
        return (EventListFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    private static String name(EventListFragment fragment, int position) {
        return ((EventModel) fragment.adapter.getItem(position)).getName();
    }

    @Test
    public void upcomingListPagesThroughFutureThenPastEvents() {
        // Pages are answered most specific first: a request with a cursor matches its own entry.
        GraphQLServer.get().load("{\"queries\":{\"GraphQlQueryString_437\":["
                + page("future", "c1", "c2", false, "F2") + ","
                + page("future", null, "c1", true, "F1") + ","
                + page("past", null, "p1", false, "P1") + "]}}");
        // The list asks for the next page as soon as its rows end within three of the window's
        // bottom, so the short pages here are all fetched as the list lays out.
        EventListFragment fragment = open(null);
        // Order is F1, then F2 fetched with cursor c1, then P1 from the past query, so future rows
        // come first.
        assertEquals("F1", name(fragment, 0));
        assertEquals(3, fragment.adapter.items.size());
        assertEquals("F2", name(fragment, 1));
        assertEquals("P1", name(fragment, 2));
        // pastStartIndex 2 marks where the past rows begin, right after the two future events.
        assertEquals(2, fragment.adapter.pastStartIndex);
        // The last future page and the only past page both report no next page, so loading stops.
        assertFalse(fragment.canLoadMore);
    }

    @Test
    public void pastListShowsEmptyTextOrErrorWithRetry() {
        // The only past entry has no events, so the empty view shows the empty-text string.
        GraphQLServer.get().load("{\"queries\":{\"GraphQlQueryString_437\":[" + page("past", null, "x", false) + "]}}");
        EventListFragment empty = open("past");
        assertTrue(empty instanceof PastEventsFragment);
        assertEquals(View.VISIBLE, empty.emptyView.getVisibility());
        assertEquals(empty.getString(empty.viewIds.getEmptyTextResId()),
                ((TextView) empty.emptyView.findViewById(R.id.event_list_message)).getText().toString());

        // An empty queries map answers nothing, so the request fails and the same message view
        // shows the error text instead.
        GraphQLServer.get().load("{\"queries\":{}}");
        EventListFragment failed = open("past");
        assertEquals(failed.getString(failed.viewIds.getErrorTextResId()),
                ((TextView) failed.emptyView.findViewById(R.id.event_list_message)).getText().toString());
        View retry = failed.findViewById(failed.viewIds.getRetryButtonId());
        assertEquals(View.VISIBLE, retry.getVisibility());

        // The entry is loaded before the click so that the retry's request finds it; idling runs
        // the request, and the empty view is hidden once P9 arrives.
        GraphQLServer.get().load("{\"queries\":{\"GraphQlQueryString_437\":[" + page("past", null, "x", false, "P9") + "]}}");
        retry.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("P9", name(failed, 0));
        assertEquals(View.GONE, failed.emptyView.getVisibility());
    }
}
