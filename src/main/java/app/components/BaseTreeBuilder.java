package app.components;

import com.facebook.graphservice.tree.TreeBuilderJNI;

/**
 * A tree builder that also sets fields by field name.
 */
public class BaseTreeBuilder extends TreeBuilderJNI {
    public BaseTreeBuilder(String typeName) {
        super(typeName);
    }

    public BaseTreeBuilder setEnum(String fieldName, Enum value) {
        this.fields.put(fieldName, value);
        return this;
    }
}
