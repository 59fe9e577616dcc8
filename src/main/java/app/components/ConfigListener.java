package app.components;

/**
 * The listener that the bucket configuration cache registers for a newer configuration, with its
 * load callback.
 */
public final class ConfigListener {
    public final BucketConfigSubscriber subscriber;
    private final ConfigLoadCallback callback;

    public ConfigListener(BucketConfigSubscriber subscriber, ConfigLoadCallback callback) {
        this.subscriber = subscriber;
        this.callback = callback;
    }
}
