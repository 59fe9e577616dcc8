package app.components;

/**
 * A request for one story's data; immediate ones run on the foreground executor.
 */
public final class StoryRequest {
    public final String storyId;
    public final boolean immediate;

    public StoryRequest(String storyId, boolean immediate) {
        this.storyId = storyId;
        this.immediate = immediate;
    }
}
