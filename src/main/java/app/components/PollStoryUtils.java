package app.components;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;

/**
 * Reads the story and video of what the player plays. A video may carry polls when it plays in a
 * story with its media.
 */
public final class PollStoryUtils {
    private PollStoryUtils() {
    }

    public static StoryProps getStoryProps(PluginState state) {
        return state == null || state.props == null ? null : (StoryProps) state.props.get(ExtraObjectsMethodsForWeb.$const$string(18));
    }

    public static GraphQLMedia getMedia(GraphQLStory story) {
        return story == null ? null : story.getMedia();
    }

    public static boolean isEligible(PluginState state) {
        StoryProps props = getStoryProps(state);
        return props != null && getMedia((GraphQLStory) props.story) != null;
    }
}
