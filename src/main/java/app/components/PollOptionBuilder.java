package app.components;

import com.google.common.collect.ImmutableList;

/**
 * The fields of a PollOption, set one by one.
 */
public final class PollOptionBuilder {
    public String text;
    public int voteCount;
    public ImmutableList voters;
}
