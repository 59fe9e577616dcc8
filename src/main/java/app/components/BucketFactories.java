package app.components;

import com.facebook.inject.APAProviderShape0S0000000;

/**
 * The providers the notification buckets are made over: one for the simple holders, one for the
 * default ones.
 */
public final class BucketFactories {
    public final APAProviderShape0S0000000 simpleBucketProvider;
    public final APAProviderShape0S0000000 defaultBucketProvider;

    public BucketFactories(InjectorLike injector) {
        this.simpleBucketProvider = new APAProviderShape0S0000000(injector, 0);
        this.defaultBucketProvider = new APAProviderShape0S0000000(injector, 0);
    }
}
