package app.components;

/**
 * What a GraphQL method sends its query with: the app's GraphQL executor.
 */
public final class GraphQLMethodContext {
    public final GraphQlExecutor executor;

    public GraphQLMethodContext(InjectorLike injector) {
        this.executor = GraphQlExecutor.getInstance(injector);
    }
}
