package app.components;

/**
 * Holds the story a save is about; value is the story model (a GraphQLStory).
 */
public final class StoryProps {
    public final Object value;

    public StoryProps(Object value) {
        this.value = value;
    }
}
