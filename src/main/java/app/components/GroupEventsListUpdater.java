/*
 * Copies a new item list into the fragment's adapter, then switches the fragment between its empty
 * state and its content view depending on what the adapter now holds.
 */
package app.components;

import android.view.View;

import com.google.common.collect.ImmutableList;

public final class GroupEventsListUpdater {
    public final EventListFragment fragment;

    public GroupEventsListUpdater(EventListFragment fragment) {
        this.fragment = fragment;
    }

    public final void updateList(ImmutableList newList, boolean notifyDataChange, String filter) {
        EventListAdapter adapter = this.fragment.adapter;
        if (newList != null) {
            // On the first "past" update, the current item count is recorded as the index where
            // past items begin, so 12 existing items give index 12; later updates keep that value.
            if ("past".equals(filter) && adapter.pastStartIndex == -1) {
                adapter.pastStartIndex = adapter.items.size();
            }
            adapter.items = newList;
            if (notifyDataChange) {
                adapter.notifyDataSetChanged();
            }
        }
        // This check also runs for a null newList, so visibility is refreshed from the items the
        // adapter already has.
        if (this.fragment.adapter.items.isEmpty()) {
            EventListFragment.setEmptyState(this.fragment, true);
            return;
        }
        View emptyView = this.fragment.emptyView;
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
        this.fragment.findViewById(this.fragment.viewIds.getContentViewId()).setVisibility(View.VISIBLE);
    }
}
