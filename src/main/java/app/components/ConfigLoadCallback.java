package app.components;

/**
 * Marks the bucket configuration cache for reloading when a newer configuration was stored for
 * the locale it was registered with.
 */
public final class ConfigLoadCallback {
    private final BucketConfigCache cache;
    public final String locale;

    public ConfigLoadCallback(BucketConfigCache cache, String locale) {
        this.cache = cache;
        this.locale = locale;
    }

    public void onLoaded() {
        synchronized (this.cache) {
            this.cache.cachedBuckets = null;
            this.cache.needsReload = true;
        }
    }
}
