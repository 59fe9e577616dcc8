package app.components;

/**
 * A GraphQL model tree read by field key: getTree gives the nested tree of a class, or null.
 */
public interface TreeModel {
    <T> T getTree(int key, Class<T> cls, int typeId);
}
