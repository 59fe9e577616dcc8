/*
 * Gathers, from one injector, the services the input form fragment needs: the analytics logger,
 * the JSON mapper that parses the props argument, the GraphQL executor and the error reporter used
 * for soft reports. selfClass supplies the tag for those reports.
 */
package app.components;

import com.fasterxml.jackson.databind.ObjectMapper;

public final class SearchUnitFormDependencies {
    public static final Class selfClass = SearchUnitFormDependencies.class;
    public final ErrorReporter2 cacheProvider;
    public final GraphQlExecutor graphQlExecutor;
    public final ObjectMapper jsonParser;
    public final SearchUnitAnalytics logger;

    public SearchUnitFormDependencies(InjectorContext injector) {
        this.logger = SearchUnitAnalytics.get(injector);
        this.jsonParser = JsonSerializerFactory.get();
        this.graphQlExecutor = GraphQlExecutor.getInstance(injector);
        this.cacheProvider = ErrorReporterProvider.get(injector);
    }
}
