package app.components;

import com.facebook.ipc.stories.model.ViewerInfo;

/**
 * One viewer's answer to a slider sticker, from 0 to 1.
 */
public final class SliderVote {
    public final float value;
    public final ViewerInfo viewer;

    public SliderVote(SliderVoteBuilder builder) {
        this.value = builder.value;
        this.viewer = builder.viewer;
    }
}
