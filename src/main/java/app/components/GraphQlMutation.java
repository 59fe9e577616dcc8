package app.components;

/**
 * A mutation given by its model class, ids, name, call name and argument name; it is sent under
 * its name.
 */
public class GraphQlMutation extends GraphQlMutationBase {
    public GraphQlMutation(Class modelClass, int queryId, long persistId, boolean isReadOnly, boolean hasInput, int schemaVersion, String name, String callName, String argumentName, long clientDocId) {
        super(modelClass, name);
    }
}
