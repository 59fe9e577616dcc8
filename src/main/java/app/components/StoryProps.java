package app.components;

/**
 * Holds the story a save is about, or that a video plays in (a GraphQLStory).
 */
public final class StoryProps {
    public final Object story;

    public StoryProps(Object story) {
        this.story = story;
    }
}
