package app.components;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * What the get-quote builder fetches its form with: the GraphQL executor, the injector its error
 * reports go through, and readers of the fetched page's get-quote settings (key 899) and of the
 * form they hold (key 3148996, absent when the page has no form yet).
 */
public final class GraphQlHelper {
    public final InjectorLike context;
    public final GraphQlExecutor queryExecutor;

    public GraphQlHelper(InjectorLike injector) {
        this.context = injector;
        this.queryExecutor = GraphQlExecutor.get(injector);
    }

    public static GraphQLModel getQuoteModel(GraphQLResult result) {
        return ((GraphQLModel) ((GraphResult) (Object) result).value).getModel(899, GSTModelShape1S0000000.class, 0);
    }

    public static GraphQLModel getFormModel(GraphQLResult result) {
        return getQuoteModel(result).getModel(3148996, GSTModelShape1S0000000.class, 0);
    }
}
