package com.facebook.graphql.model;

import com.facebook.graphservice.tree.TreeJNI;
import java.util.Map;

/**
 * An action of a reaction story, read from its field tree.
 */
public class GraphQLReactionStoryAction extends TreeJNI {
    public GraphQLReactionStoryAction(Map<Object, Object> fields) {
        super(fields);
    }
}
