package app.components;

/**
 * Fetches the viewer's friends for the invite screen's user search.
 */
public final class FriendsFetcher {
    public final GraphQlFetchController fetchController;
    public final GraphQlFetchController requestFactory;

    public FriendsFetcher(InjectorLike injector) {
        this.fetchController = new GraphQlFetchController(injector);
        this.requestFactory = fetchController;
    }
}
