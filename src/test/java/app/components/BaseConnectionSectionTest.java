/*
 * Checks that a ConnectionComponent set as the root of a SectionTree fetches a first page of a
 * friends connection from a GraphQL server loaded with fixture JSON, then fetches more when
 * maybeLoadMore reports a position near the end. Each test builds a section with section(), mounts
 * it with setRoot and then calls idle(), so that work posted to the main looper runs before the
 * assertions read section.state. The scope id chooses the fixture data, as the assertions show:
 * "a" has a second page, "b" has one item, "c" fails on its next page and "none" fails on its
 * first.
 */
package app.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.facebook.graphql.server.GraphQLServer;
import com.facebook.graphservice.modelutil.GraphQLTreeModel;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A connection section mounted in a section tree, paging the friends connection of
 * src/test/resources/sections/friends.json through the app's GraphQL executor.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseConnectionSectionTest {
    private SectionTree tree;

    /**
     * Runs before each test, so every test starts with a freshly loaded server and a new tree.
     */
    @Before
    public void loadData() throws Exception {
        GraphQLServer.get().load(new String(Files.readAllBytes(Paths.get("src/test/resources/sections/friends.json"))));
        this.tree = new SectionTree(RuntimeEnvironment.getApplication());
    }

    /**
     * Every section asks for 2 items first and 3 per later page, with a prefetch distance of 1.
     * Under scope "a" the first page therefore holds Ann and Bob, and the next request returns
     * only Cid.
     */
    private ConnectionComponent section(String scopeId) {
        ConnectionComponent section = new ConnectionComponent(ServiceLocator.get(RuntimeEnvironment.getApplication()));
        section.scopeId = scopeId;
        section.requestArg = new GraphQlQueryBase("FriendsConnectionQuery");
        section.initialCount = 2;
        section.pageSize = 3;
        section.prefetchDistance = 1;
        return section;
    }

    /**
     * Collects each edge's "name" field in edge order. A non-GraphQLTreeModel edge would throw
     * ClassCastException at the cast.
     */
    private static List<Object> names(ConnectionComponent section) {
        List<Object> names = new ArrayList<>();
        for (Object edge : section.state.connectionData.edges) {
            names.add(((GraphQLTreeModel) edge).fields.get("name"));
        }
        return names;
    }

    /**
     * Runs every task queued on the main looper, which is where fetch results reach the section's
     * state.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loadsFirstPageThenMoreNearTheEnd() {
        ConnectionComponent section = section("a");
        this.tree.setRoot(section);
        idle();
        assertEquals(List.of("Ann", "Bob"), names(section));
        assertTrue(section.state.connectionData.hasNextPage);

        // Far from the end of 10 items nothing more is asked for.
        section.maybeLoadMore(section.scopedContext, 0, 5, 10, 0, 5);
        idle();
        assertEquals(2, names(section).size());

        // With a total of 2 and position 1 at the end, the section is within its prefetch distance
        // of 1. The second page adds only Cid and reports no next page, so the fetch state ends as
        // DONE.
        section.maybeLoadMore(section.scopedContext, 0, 1, 2, 0, 1);
        idle();
        assertEquals(List.of("Ann", "Bob", "Cid"), names(section));
        assertFalse(section.state.connectionData.hasNextPage);
        assertEquals(LoadState.DONE, section.state.fetchState);
    }

    @Test
    public void aRefreshWhileAPageLoadsStartsAgainFromTheFirstPage() {
        ConnectionComponent section = section("a");
        this.tree.setRoot(section);
        idle();
        // The page load is queued but has not run when deliverData is called. After idling, the
        // data is the first page again with a next page available, and Cid from the queued load is
        // not appended.
        section.maybeLoadMore(section.scopedContext, 0, 1, 2, 0, 1);
        section.deliverData(section.scopedContext);
        idle();
        assertEquals(List.of("Ann", "Bob"), names(section));
        assertTrue(section.state.connectionData.hasNextPage);
    }

    @Test
    public void scopeChangeReconnects() {
        ConnectionComponent first = section("a");
        this.tree.setRoot(first);
        idle();
        // The first section's connection is kept so the test can check that it lost all listeners
        // when the root changed.
        GraphQLConnection old = first.connectionService.connection;
        ConnectionComponent second = section("b");
        // Replacing the root with a section for scope "b" loads that scope's single item and
        // records "b" as the last cache scope used.
        this.tree.setRoot(second);
        idle();
        assertEquals(List.of("Dee"), names(second));
        assertEquals("b", second.state.lastLocalCacheScopeUsed);
        assertEquals("b", second.connectionService.connection.scopeId);
        assertTrue(old.listeners.isEmpty());
    }

    @Test
    public void failedFirstPageIsAnError() {
        // Scope "none" fails on the first page, so the state is ERROR with an empty edge list and
        // no data.
        ConnectionComponent section = section("none");
        this.tree.setRoot(section);
        idle();
        assertEquals(LoadState.ERROR, section.state.fetchState);
        assertTrue(section.state.connectionData.edges.isEmpty());
    }

    @Test
    public void failedNextPageKeepsTheDataAndStopsPaging() {
        ConnectionComponent section = section("c");
        this.tree.setRoot(section);
        idle();
        // Under scope "c" the next-page request fails. The loaded item Eve stays, the state is
        // DONE rather than ERROR, the data source is FALLBACK and hasNextPage is false, so paging
        // stops.
        section.maybeLoadMore(section.scopedContext, 0, 0, 1, 0, 0);
        idle();
        assertEquals(List.of("Eve"), names(section));
        assertEquals(LoadState.DONE, section.state.fetchState);
        assertEquals(ProfileSource.FALLBACK, section.state.dataSource);
        assertFalse(section.state.connectionData.hasNextPage);
    }
}
