package app.components;

import com.facebook.graphql.model.GraphQLComment;

/**
 * A part of a tree-backed story model: the fields it reads.
 */
public interface HasComment {
    GraphQLComment getComment();
}
