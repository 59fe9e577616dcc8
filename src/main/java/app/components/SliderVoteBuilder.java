package app.components;

import com.facebook.ipc.stories.model.ViewerInfo;

/**
 * The fields of a SliderVote, set one by one.
 */
public final class SliderVoteBuilder {
    public float value;
    public ViewerInfo viewer;
}
