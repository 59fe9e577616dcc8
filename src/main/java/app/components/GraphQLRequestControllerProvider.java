package app.components;

/**
 * Gives the GraphQL executor that a member list fetch sends its requests through.
 */
public final class GraphQLRequestControllerProvider {
    public static GraphQlExecutor create(InjectorLike scope) {
        return GraphQlExecutor.getInstance(scope);
    }
}
