package app.components;

/**
 * The props of the story a video plays in.
 */
public final class StoryProps {
    public final Object story;

    public StoryProps(Object story) {
        this.story = story;
    }
}
