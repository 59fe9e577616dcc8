package com.facebook.graphql.model;

import com.facebook.graphservice.tree.TreeJNI;
import java.util.Map;

/**
 * A story's feedback (its reactions and comments), read from its field tree.
 */
public class GraphQLFeedback extends TreeJNI {
    public GraphQLFeedback(Map<Object, Object> fields) {
        super(fields);
    }
}
