package app.components;

/**
 * Fetches the bookings calendar's bell count and info through the app's GraphQL executor, as tasks
 * of its task runner; the answers go to its listeners.
 */
public final class BadgeFetcher {
    public final AsyncDraftSaver taskRunner;
    public final GraphQlExecutor executor;
    public final PageNotificationCountsStore countsStore;
    public BadgeCountListener countListener;
    public BadgeListener infoListener;
    public String pageId;

    public BadgeFetcher(InjectorLike injector) {
        this.taskRunner = AsyncDraftSaver.create(injector);
        this.executor = GraphQlExecutor.get(injector);
        this.countsStore = PageNotificationCountsStore.getInstance(injector);
    }

    /**
     * A query of the page's calendar, by name.
     */
    public com.google.common.util.concurrent.ListenableFuture query(String name, String pageId) {
        this.pageId = pageId;
        GraphQlQueryBase query = new GraphQlQueryBase(name);
        query.setParam("page_id", pageId);
        return this.executor.execute(new GraphQlRequest(query));
    }
}
