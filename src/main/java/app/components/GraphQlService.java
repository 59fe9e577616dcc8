package app.components;

/**
 * The app's GraphQL service as a screen holds it.
 */
public class GraphQlService {
    public static GraphQlService getInstance(InjectorLike scope) {
        return new GraphQlService();
    }
}
