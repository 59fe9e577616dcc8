package app.components;

import com.google.common.collect.ImmutableList;

/**
 * The fields of a PollSummary, set one by one.
 */
public final class PollSummaryBuilder {
    public String id;
    public String questionText;
    public Integer totalVoteCount;
    public ImmutableList pollOptions;
    public boolean multipleSelections;
}
