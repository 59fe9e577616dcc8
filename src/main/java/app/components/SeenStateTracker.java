/*
 * Keeps the most recent seen-state snapshot for each story id. Each call to record builds a new
 * SeenState from its arguments and puts it under the story id, replacing any earlier entry, so
 * only the last call for a story survives.
 */
package app.components;

import com.google.common.collect.ImmutableList;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps, by story id, the last seen-state counts recorded for the viewer's own stories.
 */
public final class SeenStateTracker {
    /** One story's recorded counts and viewers. */
    public static final class SeenState {
        public final int engagementCount;
        public final int responseCount;
        public final int viewerCount;
        public final String source;
        public final ImmutableList viewers;
        public final int unseenCount;
        public final int seenCount;

        SeenState(int engagementCount, int responseCount, int viewerCount, String source, ImmutableList viewers, int unseenCount, int seenCount) {
            this.engagementCount = engagementCount;
            this.responseCount = responseCount;
            this.viewerCount = viewerCount;
            this.source = source;
            this.viewers = viewers;
            this.unseenCount = unseenCount;
            this.seenCount = seenCount;
        }
    }

    /**
     * Writes go through the synchronized record method, but the map is public and reads of it take
     * no lock. HashMap also accepts a null storyId as a key.
     */
    public final Map<String, SeenState> statesByStoryId = new HashMap<>();

    /**
     * A second call with the same storyId overwrites the first. The viewers list is stored as the
     * passed reference, since the constructor only assigns it.
     */
    public synchronized void record(String storyId, int engagementCount, int responseCount, int viewerCount, String source, ImmutableList viewers, int unseenCount, int seenCount) {
        this.statesByStoryId.put(storyId, new SeenState(engagementCount, responseCount, viewerCount, source, viewers, unseenCount, seenCount));
    }
}
