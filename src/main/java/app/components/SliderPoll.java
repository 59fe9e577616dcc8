package app.components;

import com.google.common.collect.ImmutableList;

/**
 * A story's slider sticker with its viewers' votes.
 */
public final class SliderPoll {
    public final ImmutableList votes;

    public SliderPoll(SliderPollBuilder builder) {
        this.votes = builder.votes;
    }
}
