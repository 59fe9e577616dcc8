package app.components;

import com.google.common.collect.ImmutableList;

/**
 * A story poll (or an event's answers shown as one): its question, options and total votes.
 */
public final class PollSummary {
    public final String id;
    public final String questionText;
    public final int totalVoteCount;
    public final ImmutableList pollOptions;
    public final boolean multipleSelections;

    public PollSummary(PollSummaryBuilder builder) {
        this.id = builder.id;
        this.questionText = builder.questionText;
        this.totalVoteCount = builder.totalVoteCount;
        this.pollOptions = builder.pollOptions;
        this.multipleSelections = builder.multipleSelections;
    }
}
