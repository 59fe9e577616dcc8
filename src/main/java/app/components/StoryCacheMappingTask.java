package app.components;

import com.facebook.graphservice.interfaces.GraphQLConsistency;

import java.util.concurrent.Callable;

/**
 * Records in the consistency layer that a story id stands for a feed object id; SaveActionSaver
 * runs it after adding a feed object to a collection. A null story id records nothing.
 */
public final class StoryCacheMappingTask implements Callable<Void> {
    private final String storyId;
    private final GraphQLConsistency consistency;
    private final String feedObjectId;

    public StoryCacheMappingTask(String storyId, GraphQLConsistency consistency, String feedObjectId) {
        this.storyId = storyId;
        this.consistency = consistency;
        this.feedObjectId = feedObjectId;
    }

    @Override
    public Void call() {
        if (storyId != null) {
            consistency.mapStoryToFeedObject(storyId, feedObjectId);
        }
        return null;
    }
}
