package app.components;

/**
 * Where the notifications bucket configuration is stored: its count and locale under ROOT, each
 * bucket's settings under forBucket(index).
 */
public final class BucketConfigKeys {
    public static final PrefKey ROOT = new PrefKey("notifications/buckets/");

    private BucketConfigKeys() {
    }

    public static PrefKey forBucket(int index) {
        return ROOT.extend(index + "/");
    }
}
