/*
 * Groups the matchmaking network calls behind one service holder; PollQueueRunnable sends its poll
 * through serviceHolder, and cancelRequests withdraws the poll, join and offline-match requests by
 * their tags.
 */
package app.components;

public final class MatchNetworkRequests {
    public InjectorContext serviceHolder;

    public MatchNetworkRequests(Injector injector) {
        this.serviceHolder = new InjectorContext(3, injector);
    }

    public final void cancelRequests() {
        ((AsyncDraftSaver) ServiceLocator.getInstance(2, 33028, this.serviceHolder)).cancel("poll_queue_method_tag");
        ((AsyncDraftSaver) ServiceLocator.getInstance(2, 33028, this.serviceHolder)).cancel("join_queue_method_tag");
        ((AsyncDraftSaver) ServiceLocator.getInstance(2, 33028, this.serviceHolder)).cancel("offline_match_method_tag");
    }
}
