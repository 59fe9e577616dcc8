package app.components;

/**
 * Hands a stored configuration to its load callback.
 */
public final class ConfigListener {
    public final BucketConfigSubscriber subscriber;
    private final ConfigLoadCallback callback;

    public ConfigListener(BucketConfigSubscriber subscriber, ConfigLoadCallback callback) {
        this.subscriber = subscriber;
        this.callback = callback;
    }

    public void onConfigStored() {
        this.callback.onLoaded();
    }
}
