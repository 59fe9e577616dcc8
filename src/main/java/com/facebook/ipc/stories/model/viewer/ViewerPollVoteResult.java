package com.facebook.ipc.stories.model.viewer;

import app.components.Dimensions;

/**
 * One option's result in a story poll the viewer sees: the option's index (width) and its vote
 * count (height).
 */
public final class ViewerPollVoteResult {
    public final int optionIndex;
    public final int voteCount;

    public ViewerPollVoteResult(Dimensions dimensions) {
        this.optionIndex = dimensions.width;
        this.voteCount = dimensions.height;
    }
}
