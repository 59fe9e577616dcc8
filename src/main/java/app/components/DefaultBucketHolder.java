/*
 * Passes the bucket, config cache, filter, eviction policy, comparator and clock to BucketHolder
 * in that order, and stores the impression logger itself; the injector argument is not kept.
 */
package app.components;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * A bucket holder that logs its row's impressions.
 */
public final class DefaultBucketHolder extends BucketHolder {
    public final BucketImpressionLogger impressionLogger;

    public DefaultBucketHolder(InjectorLike provider, GSTModelShape1S0000000 bucket, BucketConfigCache config, BucketPolicy filter, BucketEvictionPolicy evictionPolicy, BucketComparator comparator, BucketImpressionLogger impressionLogger, Clock clock) {
        super(bucket, config, filter, evictionPolicy, comparator, clock);
        this.impressionLogger = impressionLogger;
    }
}
