package app.components;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * A stories query's answer for one bucket (a person's stories): its bucket node, whose "owner"
 * is the person and whose list 182 holds the stories' edges.
 */
public final class StoryBucketSource {
    private final GSTModelShape1S0000000 bucketNode;

    public StoryBucketSource(GSTModelShape1S0000000 bucketNode) {
        this.bucketNode = bucketNode;
    }

    public GSTModelShape1S0000000 getBucketNode() {
        return this.bucketNode;
    }
}
