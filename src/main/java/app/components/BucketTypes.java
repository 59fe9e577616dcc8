package app.components;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Tells whose stories a bucket holds: OWN (1) for the viewer's own, OTHERS (0) for anyone
 * else's.
 */
public final class BucketTypes {
    public static final int OTHERS = 0;
    public static final int OWN = 1;

    private BucketTypes() {
    }

    public static int getBucketType(String viewerId, StoryBucketSource source) {
        Object owner = source.getBucketNode().fields.get("owner");
        String ownerId = owner instanceof GSTModelShape1S0000000 ? ((GSTModelShape1S0000000) owner).getString(242) : null;
        return viewerId != null && viewerId.equals(ownerId) ? OWN : OTHERS;
    }
}
