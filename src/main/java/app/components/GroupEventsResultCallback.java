/*
 * Merges one fetched event into the list on screen. onResult takes the model out of the query
 * result and rebuilds the adapter's items with that model in place of any equal item. It writes to
 * the adapter directly, bypassing both GroupEventsListUpdater's empty-state handling and the
 * loader's own list.
 */
package app.components;

import com.facebook.graphql.executor.GraphQLResult;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class GroupEventsResultCallback implements ResultCallback {
    public final GroupEventsPagedListLoader loader;

    public GroupEventsResultCallback(GroupEventsPagedListLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onResult(Object resultObject) {
        GraphQLResult result = (GraphQLResult) resultObject;
        // A null result, or a result whose model value is null, leaves the list untouched.
        if (result != null) {
            EventModel model = (EventModel) ((GraphResult) result).value;
            EventListAdapter adapter = this.loader.listUpdater.fragment.adapter;
            if (model != null) {
                ImmutableList.Builder builder = new ImmutableList.Builder();
                Iterator it = adapter.items.iterator();
                while (it.hasNext()) {
                    EventModel oldItem = (EventModel) it.next();
                    // Matching uses equals on the models rather than ids as replaceItem does;
                    // every equal item is replaced in place, and the adapter is notified even when
                    // nothing matched.
                    if (oldItem.equals(model)) {
                        builder.add(model);
                    } else {
                        builder.add(oldItem);
                    }
                }
                adapter.items = builder.build();
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
    }
}
