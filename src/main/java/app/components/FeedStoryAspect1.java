package app.components;

import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * A part of a tree-backed story model: the fields it reads.
 */
public interface FeedStoryAspect1 {
    GraphQLComment getComment();
    GSTModelShape1S0000000 getPageShape();
    GSTModelShape1S0000000 getHeadlineShape();
    Object getEdgeShape();
    GraphQLStory getRootStory();
    GraphQLStory getSharedStoryField();
}
