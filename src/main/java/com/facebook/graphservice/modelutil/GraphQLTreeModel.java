package com.facebook.graphservice.modelutil;

import app.components.GraphQLModel;

import java.util.Map;

/**
 * A GraphQL model backed by a field tree.
 */
public class GraphQLTreeModel extends GraphQLModel {
    public GraphQLTreeModel(Map<Object, Object> fields) {
        super(fields);
    }
}
