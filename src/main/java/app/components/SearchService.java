package app.components;

/**
 * What the location picker searches places through: the app's GraphQL executor.
 */
public final class SearchService {
    public final GraphQlExecutor graphService;

    public SearchService(InjectorLike injector) {
        this.graphService = GraphQlExecutor.getInstance(injector);
    }
}
