package app.components;

import com.google.common.collect.ImmutableList;

import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;

import java.util.HashMap;
import java.util.Map;

/**
 * A GraphQL model over a field tree, with the readers the app's model code calls.
 */
public class GraphQLModel extends TreeJNI implements GraphQLModel2 {
    public GraphQLModel(Map<Object, Object> fields) {
        super(fields);
    }

    public GraphQLModel() {
        this(new HashMap<>());
    }

    /** Values already resolved from the tree, by field key; ModelSentinel.NULL_VALUE marks an absent one. */
    private final Map<Integer, Object> cachedFields = new HashMap<>();

    /**
     * A tree-backed model as the model runtime makes it, by its type tag and field ids; its fields
     * are filled in afterwards.
     */
    public GraphQLModel(int typeTag, int[] fieldIds) {
        this(new HashMap<>());
    }

    /** The value cached for key, or null when it was not resolved yet. */
    public Object getCachedField(int key) {
        return cachedFields.get(key);
    }

    public void putCachedField(int key, Object value) {
        cachedFields.put(key, value);
    }

    public String getStringField(int key) {
        return getStringValue(key);
    }

    /** The strings listed under key; an empty list when the field is missing. */
    public ImmutableList getStringList(int key) {
        return getList(key);
    }

    /**
     * The nested model of class cls under key, or null.
     */
    public <T> T getModel(int key, Class<T> cls, int typeId) {
        return getTree(key, cls, typeId);
    }

    public Object getModelField(int key, Class cls, int typeId) {
        return getTree(key, cls, typeId);
    }

    /** The nested model of class cls under key, or null. */
    public <T> T getTreeField(int key, Class<T> cls, int typeId) {
        return getTree(key, cls, typeId);
    }

    public Enum getEnumField(int key, Enum defaultValue) {
        return getEnum(key, defaultValue);
    }

    public Enum getEnumFieldDefaultNull(int key, Enum defaultValue) {
        return getEnum(key, defaultValue);
    }

    /**
     * The list of models under key; null when the field is missing.
     */
    public ImmutableList getModelList(int key, Class cls, int typeId) {
        return getField(key) == null ? null : getTreeList(key, cls, typeId);
    }
}
