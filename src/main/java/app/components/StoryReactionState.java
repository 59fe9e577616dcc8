/*
 * Mutable state that pairs current and previous reaction caches with seen ids, a label and start
 * and end times; seenIds and label start non-null, both caches null.
 */
package app.components;

import com.facebook.ipc.stories.model.viewer.LightWeightReactionCache;

import java.util.Set;

public final class StoryReactionState {
    public Set seenIds;
    public String label;
    public long startTime;
    public long endTime;
    public LightWeightReactionCache currentCache;
    public LightWeightReactionCache previousCache;

    public StoryReactionState() {
        this.seenIds = new java.util.HashSet();
        this.label = "";
    }
}
