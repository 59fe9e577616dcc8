package app.components;

/**
 * Which notifications a bucket takes at all: none that the viewer hid ("hidden").
 */
public final class BucketPolicy {
    public BucketPolicy(InjectorLike injector) {
    }

    public boolean accepts(FeedStoryModel story) {
        return !Boolean.TRUE.equals(story.fields.get("hidden"));
    }
}
