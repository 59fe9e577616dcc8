/*
 * A static pass-through to the story's own boosted-post status; the class holds no state and
 * cannot be instantiated.
 */
package app.components;

import com.facebook.graphql.enums.GraphQLBoostedPostStatus;
import com.facebook.graphql.model.GraphQLStory;

/**
 * Reads the boost state of a story.
 */
public final class PromotionStatusHelper {
    private PromotionStatusHelper() {
    }

    public static GraphQLBoostedPostStatus getBoostStatus(GraphQLStory story) {
        return story.getBoostedPostStatus();
    }
}
