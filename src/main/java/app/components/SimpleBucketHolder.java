/*
 * Passes all six arguments unchanged, in the same order, to BucketHolder's constructor and adds no
 * members of its own.
 */
package app.components;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * A bucket holder without impression logging.
 */
public final class SimpleBucketHolder extends BucketHolder {
    public SimpleBucketHolder(GSTModelShape1S0000000 bucket, BucketConfigCache config, BucketPolicy filter, BucketEvictionPolicy evictionPolicy, BucketComparator comparator, Clock clock) {
        super(bucket, config, filter, evictionPolicy, comparator, clock);
    }
}
