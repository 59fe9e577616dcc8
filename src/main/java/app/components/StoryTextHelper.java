/*
 * Static helper that returns a GraphQLStory's text through getText.
 */
package app.components;

import com.facebook.graphql.model.GraphQLStory;

/**
 * Reads a story's text.
 */
public final class StoryTextHelper {
    private StoryTextHelper() {
    }

    public static String getStoryText(GraphQLStory story) {
        return story.getText();
    }
}
