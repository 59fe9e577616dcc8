package app.components;

import com.facebook.graphql.model.GraphQLNode;

/**
 * A part of a tree-backed story model: the fields it reads.
 */
public interface HasNode {
    GraphQLNode getNode();
}
