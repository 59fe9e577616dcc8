package com.facebook.graphql.model;

import com.facebook.graphservice.tree.TreeJNI;
import java.util.Map;

/**
 * A story's wager, read from its field tree.
 */
public class GraphQLWager extends TreeJNI {
    public GraphQLWager(Map<Object, Object> fields) {
        super(fields);
    }
}
