package com.facebook.graphql.model;

import com.facebook.graphservice.tree.TreeJNI;
import java.util.Map;

/**
 * A story's attachment, read from its field tree.
 */
public class GraphQLStoryAttachment extends TreeJNI {
    public GraphQLStoryAttachment(Map<Object, Object> fields) {
        super(fields);
    }
}
