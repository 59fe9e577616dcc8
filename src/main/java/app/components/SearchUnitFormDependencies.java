package app.components;

/**
 * Per-fragment bundle of injected services. selfClass names the soft error reports about props
 * parsing.
 */
public final class SearchUnitFormDependencies {
    public static final Class selfClass = SearchUnitFormDependencies.class;
    public final ErrorReporter2 cacheProvider;
    public final HeaderTextResolver graphQlExecutor;
    public final JsonSerializer2 jsonParser;
    public final SearchUnitAnalytics logger;

    public SearchUnitFormDependencies(InjectorContext injector) {
        this.logger = SearchUnitAnalytics.get(injector);
        this.jsonParser = JsonSerializerHolder.get();
        this.graphQlExecutor = HeaderTextResolver.getInstance(injector);
        this.cacheProvider = ErrorReporterProvider.get(injector);
    }
}
