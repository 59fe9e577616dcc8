package app.components;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Fetches the people of the viewer's work group in the background: on the work build, the
 * viewer's friends list holds their coworkers.
 */
public class WorkGroupMembersFetcher {
    public final ContactQueryManager contactQueryManager;
    public final ExecutorLifecycle executor;

    public WorkGroupMembersFetcher(InjectorLike injector) {
        this.contactQueryManager = ContactQueryManager.getInstance(injector);
        this.executor = ExecutorProvider.getExecutor(injector);
    }

    /** A future of the members, as users. */
    public ListenableFuture fetch() {
        return this.executor.submit(this.contactQueryManager::fetchFriends);
    }
}
