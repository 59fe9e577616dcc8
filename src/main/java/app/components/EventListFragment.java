package app.components;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A group's events as a list that loads the next page as it is scrolled near its end. The
 * arguments name the group ("group_id"). The past-events list shows past events; the upcoming list
 * shows the future events and then the past ones.
 */
public abstract class EventListFragment extends LifecycleFragment {
    public EventsViewIds viewIds;
    public EventListAdapter adapter;
    public GroupEventsPagedListLoader pagedListLoader;
    public View emptyView;
    public boolean canLoadMore;

    @Override
    public void onFragmentCreated(Bundle savedInstanceState) {
        super.onFragmentCreated(savedInstanceState);
        boolean past = this instanceof PastEventsFragment;
        viewIds = past ? new PastEventsViewIds() : new UpcomingEventsViewIds();
        adapter = new EventListAdapter(this);
        // The loader's "both" filter pages through future events, then past ones.
        String filter = past ? "past" : ExtraObjectsMethodsForWeb.$const$string(205);
        pagedListLoader = new GroupEventsPagedListLoader(ServiceLocator.get(getContext()), A0H.getString("group_id"),
                GroupEventsPagedListLoader.DEFAULT_PAGE_SIZE, new GroupEventsListUpdater(this), filter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(viewIds.getLoadingLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        emptyView = view.findViewById(viewIds.getEmptyViewId());
        ListView listView = (ListView) view.findViewById(viewIds.getListViewId());
        listView.setAdapter(adapter);
        listView.setOnScrollListener(new ScrollLoadListener(this));
        view.findViewById(viewIds.getRetryButtonId()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View button) {
                button.setVisibility(View.GONE);
                emptyView.setVisibility(View.GONE);
                pagedListLoader.fetchPage();
            }
        });
        canLoadMore = true;
        pagedListLoader.fetchPage();
    }

    /** Shows the empty text in place of the list, or the list again. */
    public static void setEmptyState(EventListFragment fragment, boolean empty) {
        if (fragment.emptyView == null) {
            return;
        }
        fragment.emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        ((TextView) fragment.emptyView.findViewById(R.id.event_list_message)).setText(fragment.viewIds.getEmptyTextResId());
        fragment.findViewById(fragment.viewIds.getRetryButtonId()).setVisibility(View.GONE);
        fragment.findViewById(fragment.viewIds.getContentViewId()).setVisibility(empty ? View.GONE : View.VISIBLE);
    }
}
