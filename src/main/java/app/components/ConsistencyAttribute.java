package app.components;

import com.facebook.graphql.model.GraphQLFeedback;

/**
 * A part of a tree-backed story model: the fields it reads.
 */
public interface ConsistencyAttribute {
    GraphQLFeedback getFeedback();
    Object getInlineInfo();
}
