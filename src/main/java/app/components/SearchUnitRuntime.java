package app.components;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;

/**
 * The search unit's runtime, one per app: fetches the offsite link for a submitted form (query
 * SearchUnitLinkQuery, the form's values and the link id as variables) and hands the answer to
 * LinkFetchCallback; failures are soft-reported through errorReporter.
 */
public final class SearchUnitRuntime {
    public static final Class selfClass = SearchUnitRuntime.class;
    public static volatile SearchUnitRuntime instance;
    public final ErrorReporter2 errorReporter;
    private final GraphQlExecutor executor;

    public SearchUnitRuntime(InjectorLike injector) {
        this.errorReporter = ErrorReporterProvider.get(injector);
        this.executor = GraphQlExecutor.getInstance(injector);
    }

    public void fetchLink(SearchUnitSubmitAction action) {
        GraphQlQueryBase query = new GraphQlQueryBase("SearchUnitLinkQuery");
        query.variables.putAll(action.params);
        query.setParam("link_id", action.fragment.formState.linkInfo.actionLabel);
        Futures.addCallback(this.executor.execute(GraphQLRequest.create(query)), new LinkFetchCallback(this, action), MoreExecutors.directExecutor());
    }
}
