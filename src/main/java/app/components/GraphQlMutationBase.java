package app.components;

/**
 * A GraphQL request whose variables the caller sets one by one before sending.
 */
public class GraphQlMutationBase extends GraphQlQueryBase {
    public GraphQlMutationBase(Class modelClass, String name) {
        super(modelClass, name);
    }

    public GraphQlMutationBase(String name) {
        super(name);
    }
}
