package com.facebook.ipc.stories.model.viewer;

import app.components.ItemPage;

import com.google.common.collect.ImmutableList;

/**
 * A story poll's results: the option results, the poll id and when they were read.
 */
public final class PollVoteResults {
    public final ImmutableList voteResults;
    public final String pollId;
    public final long timestamp;

    public PollVoteResults(ItemPage page) {
        this.voteResults = page.items;
        this.pollId = page.cursor;
        this.timestamp = page.cursorTimestamp;
    }
}
