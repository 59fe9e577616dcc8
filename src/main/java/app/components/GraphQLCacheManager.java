package app.components;

/**
 * The app's GraphQL cache as a screen holds it.
 */
public class GraphQLCacheManager {
    public static GraphQLCacheManager getInstance(InjectorLike scope) {
        return new GraphQLCacheManager();
    }
}
