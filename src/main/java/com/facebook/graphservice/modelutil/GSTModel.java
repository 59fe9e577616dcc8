package com.facebook.graphservice.modelutil;

import java.util.Map;

/**
 * A tree model with untyped field readers.
 */
public class GSTModel extends GraphQLTreeModel {
    public GSTModel(Map<Object, Object> fields) {
        super(fields);
    }

    /**
     * The nested model under key, or null.
     */
    public GSTModel getModelField(int key) {
        Object value = this.fields.get(key);
        return value instanceof GSTModel ? (GSTModel) value : null;
    }

    public boolean getBooleanField(int key) {
        return getBooleanValue(key);
    }

    public Object getObjectField(int key) {
        return this.fields.get(key);
    }
}
