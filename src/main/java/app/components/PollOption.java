package app.components;

import com.google.common.collect.ImmutableList;

/**
 * One option of a story poll: its text, its votes and who voted for it.
 */
public final class PollOption {
    public final String text;
    public final int voteCount;
    public final ImmutableList voters;

    public PollOption(PollOptionBuilder builder) {
        this.text = builder.text;
        this.voteCount = builder.voteCount;
        this.voters = builder.voters;
    }
}
