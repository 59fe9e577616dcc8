package app.components;

import com.facebook.graphql.model.GraphQLStoryHeader;

/**
 * A part of a tree-backed story model: the fields it reads.
 */
public interface AttachmentStoryFields {
    GraphQLStoryHeader getStoryHeader();
}
