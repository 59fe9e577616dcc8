package app.components;

import com.google.common.collect.ImmutableList;

/**
 * The fields of a SliderPoll, set one by one.
 */
public final class SliderPollBuilder {
    public ImmutableList votes;
}
