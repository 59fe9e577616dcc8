/*
 * Describes a named GraphQL mutation and keeps its type id, call name and input variable name.
 * Only the model class and the name are passed to the base class.
 */
package app.components;

/**
 * A mutation known by its name, whose input object goes under the variable inputName.
 */
public class NamedInputMutation extends GraphQlMutationBase {
    public final int typeId;
    public final String callName;
    public final String inputName;

    public NamedInputMutation(Class modelClass, int typeId, long queryId, boolean isStreaming, int flags, String name, String callName, String inputName, long clientId) {
        super(modelClass, name);
        this.typeId = typeId;
        this.callName = callName;
        this.inputName = inputName;
    }

    /**
     * Takes an extra isOffline flag and otherwise delegates to the nine-argument constructor, so
     * it builds the same object.
     */
    public NamedInputMutation(Class modelClass, int typeId, long queryId, boolean isStreaming, boolean isOffline, int flags, String name, String callName, String inputName, long clientId) {
        this(modelClass, typeId, queryId, isStreaming, flags, name, callName, inputName, clientId);
    }
}
