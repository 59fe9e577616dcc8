package app.components;

import com.facebook.graphql.model.GraphQLStory;

/**
 * Reads parts of a feed story for the feed's rows.
 */
public final class StoryHelper {
    public static StoryHelper getInstance(InjectorLike injector) {
        return new StoryHelper();
    }

    /** The story's text, or null when it has none. */
    public static String getStoryText(GraphQLStory story) {
        return story.getText();
    }
}
