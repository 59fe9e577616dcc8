package com.facebook.graphql.model;

import com.facebook.graphservice.tree.TreeJNI;
import java.util.Map;

/**
 * A story's header, read from its field tree.
 */
public class GraphQLStoryHeader extends TreeJNI {
    public GraphQLStoryHeader(Map<Object, Object> fields) {
        super(fields);
    }
}
