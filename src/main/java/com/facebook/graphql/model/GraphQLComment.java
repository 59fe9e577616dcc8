package com.facebook.graphql.model;

import com.facebook.graphservice.tree.TreeJNI;
import java.util.Map;

/**
 * A story's comment, read from its field tree.
 */
public class GraphQLComment extends TreeJNI {
    public GraphQLComment(Map<Object, Object> fields) {
        super(fields);
    }
}
