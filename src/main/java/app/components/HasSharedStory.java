package app.components;

import com.facebook.graphql.model.GraphQLStory;

/**
 * A part of a tree-backed story model: the fields it reads.
 */
public interface HasSharedStory {
    GraphQLStory getSharedStoryField();
}
