package app.components;

import com.facebook.graphql.model.GraphQLNode;
import com.facebook.graphql.model.GraphQLWager;

/**
 * A part of a tree-backed story model: the fields it reads.
 */
public interface HasAttachments {
    GraphQLNode getNodeAlt();
    GraphQLNode getChildNode();
    GraphQLWager getWager();
}
