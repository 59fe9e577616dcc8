/*
 * Builds and submits the query for one page of group events. call() first posts a
 * FetchPageRunnable to the loader's executor so the loading footer appears, then fills the query
 * with the loader's page size, a pixel dimension read from resources, the filter chosen by
 * fetchPage, the group id and any end cursor. It returns whatever the query executor's submit
 * gives back.
 */
package app.components;

import app.components.GraphQlQueryString;

import java.util.concurrent.Callable;

public final class GroupEventsPageFetcher implements Callable {
    public final GroupEventsPagedListLoader loader;
    public final String filter;

    public GroupEventsPageFetcher(GroupEventsPagedListLoader loader, String filter) {
        this.loader = loader;
        this.filter = filter;
    }

    @Override
    public final Object call() {
        this.loader.executor.execute(new FetchPageRunnable(this));
        GraphQlQueryString queryParams = new GraphQlQueryString(437);
        queryParams.putInt("group_events_page_size", this.loader.pageSize);
        queryParams.putDimension(this.loader.resources.getDimensionPixelSize(2132148318), 82);
        queryParams.putString(this.filter, 114);
        queryParams.putString(this.loader.groupId, 52);
        // Without an end cursor, the cursor parameter is left out of the query rather than being
        // sent as null.
        if (this.loader.endCursor != null) {
            queryParams.putString(this.loader.endCursor, 39);
        }
        GraphQlExecutor queryExecutor = this.loader.queryExecutor;
        GraphQLRequest request = GraphQLRequest.of(queryParams);
        request.setPriority(RequestPriority.DEFAULT);
        return queryExecutor.submit(request);
    }
}
