package app.components;

import android.view.View;
import android.widget.TextView;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Ends one page fetch of a group's events. A page ({"group": {"events": {"nodes": [...],
 * "page_info": {"end_cursor", "has_next_page"}}}}) is added after the loaded events; after the last
 * future page of a list that shows future then past events, paging goes on with past events, and
 * after the last page the list stops asking. A failure shows the error text with a retry button
 * when nothing is listed yet. Made when the fetch is scheduled, it marks the loader as loading.
 */
public final class FailureHandler implements FutureCallback {
    public final GroupEventsPagedListLoader loader;
    public final String filter;

    public FailureHandler(GroupEventsPagedListLoader loader, String filter) {
        this.loader = loader;
        this.filter = filter;
        loader.isLoading = true;
    }

    @Override
    public final void onSuccess(Object result) {
        GSTModelShape1S0000000 data = (GSTModelShape1S0000000) ((GraphQLResult) result).value;
        GSTModelShape1S0000000 group = data == null ? null : (GSTModelShape1S0000000) data.fields.get("group");
        GSTModelShape1S0000000 events = group == null ? null : (GSTModelShape1S0000000) group.fields.get("events");
        ImmutableList.Builder builder = ImmutableList.builder().addAll(loader.items);
        boolean hasNextPage = false;
        String endCursor = null;
        if (events != null) {
            Object nodes = events.fields.get("nodes");
            if (nodes instanceof ImmutableList) {
                for (Object node : (ImmutableList) nodes) {
                    builder.add(new EventModel(((GSTModelShape1S0000000) node).fields));
                }
            }
            GSTModelShape1S0000000 pageInfo = (GSTModelShape1S0000000) events.fields.get("page_info");
            if (pageInfo != null) {
                hasNextPage = Boolean.TRUE.equals(pageInfo.fields.get("has_next_page"));
                endCursor = (String) pageInfo.fields.get("end_cursor");
            }
        }
        loader.items = builder.build();
        loader.endCursor = hasNextPage ? endCursor : null;
        loader.isLoading = false;
        EventListFragment fragment = loader.listUpdater.fragment;
        fragment.adapter.showLoadingFooter = false;
        loader.listUpdater.updateList(loader.items, true, filter);
        if (!hasNextPage) {
            if ("future".equals(filter) && !loader.isPast) {
                loader.isPast = true;
                loader.fetchPage();
            } else {
                fragment.canLoadMore = false;
            }
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        loader.isLoading = false;
        EventListFragment fragment = loader.listUpdater.fragment;
        fragment.adapter.showLoadingFooter = false;
        fragment.adapter.notifyDataSetChanged();
        if (fragment.adapter.items.isEmpty() && fragment.emptyView != null) {
            fragment.emptyView.setVisibility(View.VISIBLE);
            ((TextView) fragment.emptyView.findViewById(R.id.event_list_message)).setText(fragment.viewIds.getErrorTextResId());
            fragment.findViewById(fragment.viewIds.getRetryButtonId()).setVisibility(View.VISIBLE);
        }
    }
}
