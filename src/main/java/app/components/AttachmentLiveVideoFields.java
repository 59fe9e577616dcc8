package app.components;

import com.facebook.graphql.model.GraphQLVideo;

/**
 * A part of a tree-backed story model: the fields it reads.
 */
public interface AttachmentLiveVideoFields {
    GraphQLVideo getVideoAlt();
    GraphQLVideo getVideoSecondary();
}
