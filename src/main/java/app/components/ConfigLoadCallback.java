package app.components;

/**
 * The bucket configuration cache and the locale that a configuration listener is registered for.
 */
public final class ConfigLoadCallback {
    private final BucketConfigCache cache;
    public final String locale;

    public ConfigLoadCallback(BucketConfigCache cache, String locale) {
        this.cache = cache;
        this.locale = locale;
    }
}
