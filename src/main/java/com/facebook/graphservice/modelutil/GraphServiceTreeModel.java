package com.facebook.graphservice.modelutil;

import app.components.GraphQLModel;

import java.util.Map;

/**
 * A GraphQL model from the graph service, read by field number: nested models and strings.
 */
public class GraphServiceTreeModel extends GraphQLTreeModel {
    public GraphServiceTreeModel(Map<Object, Object> fields) {
        super(fields);
    }

    /** The nested model under key, or null. */
    public GraphQLModel getModel(int key) {
        return getTree(key, GraphQLModel.class, 0);
    }

    public String getString(int key) {
        return getStringValue(key);
    }
}
