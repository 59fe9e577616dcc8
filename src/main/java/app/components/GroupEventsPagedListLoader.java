/*
 * Holds the paging state for one group's event list and starts page requests. fetchPage hands a
 * GroupEventsPageFetcher and a FailureHandler to the scheduler, and the fetcher reads groupId,
 * pageSize, endCursor and resources back from this object while it builds the query. replaceItem
 * edits this loader's own list and pushes the result through GroupEventsListUpdater into the
 * fragment's adapter.
 */
package app.components;

import android.content.res.Resources;

import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.concurrent.ExecutorService;

public final class GroupEventsPagedListLoader {
    public static final Integer DEFAULT_PAGE_SIZE = Integer.valueOf(10);
    public final ExecutorService executor;
    public final AsyncDraftSaver fetchScheduler;
    public final String groupId;
    public GroupEventsListUpdater listUpdater;
    public ImmutableList items;
    /**
     * While this is true, fetchPage schedules nothing.
     */
    public boolean isLoading;
    public boolean isPast;
    public final GraphQlExecutor queryExecutor;
    public final Resources resources;
    public final ResultCallback resultListener;
    public final GraphQlService dataStore;
    public int pageSize;
    public String eventFilter;
    /**
     * This is the paging cursor read by GroupEventsPageFetcher; when it is null, the query is sent
     * with no cursor.
     */
    public String endCursor;

    public GroupEventsPagedListLoader(InjectorContext inj, String groupId, int pageSize, GroupEventsListUpdater listUpdater, String eventFilter) {
        this.resultListener = new GroupEventsResultCallback(this);
        this.items = ImmutableList.of();
        this.isLoading = false;
        this.queryExecutor = GraphQlExecutor.getInstance(inj);
        this.dataStore = GraphQlService.getInstance(inj);
        this.executor = ExecutorProvider.getExecutorService(inj);
        this.fetchScheduler = AsyncDraftSaver.getInstance(inj);
        this.resources = ContextInitializer.getResources(inj);
        this.groupId = groupId;
        this.pageSize = pageSize;
        this.listUpdater = listUpdater;
        this.eventFilter = eventFilter;
    }

    public final void fetchPage() {
        String saneFilter;
        if (!this.isLoading) {
            // One particular filter value is resolved to "past" or "future" from isPast, and every
            // other filter passes through unchanged; the fetcher and the failure handler both
            // receive the resolved value.
            if (ExtraObjectsMethodsForWeb.$const$string(205).equals(this.eventFilter)) {
                saneFilter = this.isPast ? "past" : "future";
            } else {
                saneFilter = this.eventFilter;
            }
            this.fetchScheduler.schedule(QueryType.GROUP_EVENTS, new GroupEventsPageFetcher(this, saneFilter), new FailureHandler(this, saneFilter));
        }
    }

    public final void replaceItem(ItemUpdate update, boolean notify) {
        ImmutableList.Builder builder = new ImmutableList.Builder();
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            EventModel item = (EventModel) it.next();
            // Items are matched by id, so every item that shares the old item's id is replaced and
            // the order is kept; Guava's Objects.equal also treats two null ids as equal.
            if (Objects.equal(item.getId(), update.oldItem.getId())) {
                builder.add(update.newItem);
            } else {
                builder.add(item);
            }
        }
        this.items = builder.build();
        // Passing a null filter keeps the updater from touching the adapter's past-section index.
        this.listUpdater.updateList(this.items, notify, null);
    }
}
