/*
 * Collects a GraphQL model's fields into the inherited fields store under numeric keys, and each
 * setter returns this builder so that calls can be chained.
 */
package com.facebook.graphservice.modelutil;

import app.components.BaseTreeBuilder;

/**
 * Builder of a GraphQL model tree by numeric field key.
 */
public class GraphQLModelBuilder extends BaseTreeBuilder {
    public GraphQLModelBuilder(String typeName) {
        super(typeName);
    }

    public GraphQLModelBuilder setString(String value, int key) {
        // The key is stored as given, with none of the keyOf remapping that
        // GSMBuilderShape0S0000000 applies.
        this.fields.put(key, value);
        return this;
    }

    public GraphQLModelBuilder setTree(GraphQLTreeModel tree, int key) {
        this.fields.put(key, tree);
        return this;
    }
}
