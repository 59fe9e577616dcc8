package app.components;

/**
 * Whether a notification was evicted on this device ("evicted_locally"), which keeps it out of
 * every bucket.
 */
public final class BucketEvictionPolicy {
    public BucketEvictionPolicy(InjectorLike injector) {
    }

    public boolean keeps(FeedStoryModel story) {
        return !Boolean.TRUE.equals(story.fields.get("evicted_locally"));
    }
}
