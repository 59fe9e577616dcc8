package app.components;

/**
 * Subscribes the bucket configuration cache to its configuration source.
 */
public final class BucketConfigSubscriber {
    public final BucketConfigSource configProvider = new BucketConfigSource();
}
