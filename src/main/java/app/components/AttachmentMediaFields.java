package app.components;

import com.facebook.graphql.model.GraphQLMedia;

/**
 * A part of a tree-backed story model: the fields it reads.
 */
public interface AttachmentMediaFields {
    GraphQLMedia getMediaAlt();
}
