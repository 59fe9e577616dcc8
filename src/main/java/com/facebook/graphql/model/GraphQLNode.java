package com.facebook.graphql.model;

import com.facebook.graphservice.tree.TreeJNI;
import java.util.Map;

/**
 * A GraphQL node a story points at, read from its field tree.
 */
public class GraphQLNode extends TreeJNI {
    public GraphQLNode(Map<Object, Object> fields) {
        super(fields);
    }
}
