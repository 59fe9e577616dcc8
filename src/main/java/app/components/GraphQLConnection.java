/*
 * Pages through a query's edges: load builds a page query with scope, first, after and audience,
 * runs it on the executor, and appends the returned edges under the object's lock. Listeners hear
 * LOADING, then DONE or ERROR, outside the lock. start resets paging and bumps generation so that
 * answers to loads begun earlier are dropped.
 */
package app.components;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GraphQLTreeModel;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A paged GraphQL connection in one cache scope: loads a query's "edges" page by page, each page
 * after the "end_cursor" of the last one's "page_info" while it says "has_next_page", and tells
 * its listeners of each load (LOADING, then DONE with all edges so far, or ERROR).
 */
public class GraphQLConnection {
    /**
     * Told of each load of a connection.
     */
    public interface Listener {
        void onResult(ConnectionFetchResult result);
    }

    public final GraphQlExecutor executor;
    public final String scopeId;
    public final AudienceOption audienceOption;
    /**
     * Copy-on-write, so a listener can add or remove listeners while it is being notified without
     * breaking the loop.
     */
    public final List<Listener> listeners = new CopyOnWriteArrayList<>();
    public final List<Object> edges = new ArrayList<>();
    public long timestamp;
    public PageResult pageResult;
    public String endCursor;
    public boolean hasNextPage = true;
    public boolean loading;
    public int loadCount;
    /**
     * Captured by each load; start increments it so callbacks of older loads see a mismatch and
     * return.
     */
    private int generation;

    public GraphQLConnection(GraphQlExecutor executor, String scopeId, AudienceOption audienceOption) {
        this.executor = executor;
        this.scopeId = scopeId;
        this.audienceOption = audienceOption;
    }

    public void addListener(Listener listener) {
        this.listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        this.listeners.remove(listener);
    }

    /**
     * Goes back to the start: the next load is the first page again.
     */
    public synchronized void start() {
        this.edges.clear();
        this.endCursor = null;
        this.hasNextPage = true;
        this.loadCount = 0;
        // Clearing loading lets a new load begin at once, even while an older request is still in
        // flight.
        this.loading = false;
        this.generation++;
    }

    /**
     * Loads the next count edges of query, unless a load is running or the last page is in.
     */
    public void load(GraphQlQueryBase query, int count) {
        final int load;
        final int gen;
        synchronized (this) {
            // At most one load runs at a time, and none runs after a page has reported no next
            // page.
            if (this.loading || !this.hasNextPage) {
                return;
            }
            this.loading = true;
            // This index tags every result of this load, so listeners can match LOADING with its
            // DONE or ERROR.
            load = this.loadCount;
            gen = this.generation;
        }
        notifyListeners(new ConnectionFetchResult(LoadState.LOADING, null, null, ProfileSource.NETWORK, load));
        // The paging params go on a fresh query that has the caller's variables, not on the
        // caller's query.
        GraphQlQueryBase page = new GraphQlQueryBase(query.modelClass, query.name);
        page.variables.putAll(query.variables);
        page.setParam("scope", this.scopeId).setParam("first", count);
        // The first page goes without after. For example, load(q, 20) sends first=20; if that page
        // answers end_cursor "c1", the next load sends first=20 and after="c1".
        if (this.endCursor != null) {
            page.setParam("after", this.endCursor);
        }
        if (this.audienceOption != null) {
            page.setParam("audience", this.audienceOption.value);
        }
        // With the direct executor, the callback runs on whichever thread completes the future.
        Futures.addCallback(this.executor.execute(GraphQLRequest.create(page)), new FutureCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                Map<Object, Object> fields = ((GraphQLTreeModel) ((GraphQLResult) result).value).fields;
                Map<Object, Object> pageInfo = ((GraphQLTreeModel) fields.get("page_info")).fields;
                ConnectionData data;
                synchronized (GraphQLConnection.this) {
                    if (gen != generation) {
                        return;
                    }
                    edges.addAll((List) fields.get("edges"));
                    endCursor = (String) pageInfo.get("end_cursor");
                    // A missing or non-true has_next_page ends paging, since
                    // Boolean.TRUE.equals(null) is false.
                    hasNextPage = Boolean.TRUE.equals(pageInfo.get("has_next_page"));
                    loading = false;
                    loadCount++;
                    // Listeners get a snapshot of the edges, so later pages do not change a list
                    // they already received.
                    data = new ConnectionData(new ArrayList<>(edges), false, false, hasNextPage, new ConnectionExtras());
                }
                notifyListeners(new ConnectionFetchResult(LoadState.DONE, data, null, ProfileSource.NETWORK, load));
            }

            @Override
            public void onFailure(Throwable error) {
                synchronized (GraphQLConnection.this) {
                    if (gen != generation) {
                        return;
                    }
                    // The cursor and loadCount stay as they were, so the next load asks for the
                    // same page again.
                    loading = false;
                }
                notifyListeners(new ConnectionFetchResult(LoadState.ERROR, null, error, ProfileSource.NETWORK, load));
            }
        }, MoreExecutors.directExecutor());
    }

    private void notifyListeners(ConnectionFetchResult result) {
        for (Listener listener : this.listeners) {
            listener.onResult(result);
        }
    }
}
