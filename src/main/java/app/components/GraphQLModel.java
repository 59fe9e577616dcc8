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
