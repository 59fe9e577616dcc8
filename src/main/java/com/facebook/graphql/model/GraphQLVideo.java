package com.facebook.graphql.model;

import com.facebook.graphservice.tree.TreeJNI;
import java.util.Map;

/**
 * A story's video, read from its field tree.
 */
public class GraphQLVideo extends TreeJNI {
    public GraphQLVideo(Map<Object, Object> fields) {
        super(fields);
    }
}
