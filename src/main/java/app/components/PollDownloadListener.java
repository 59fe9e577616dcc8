package app.components;

import com.google.common.collect.ImmutableList;

/**
 * Told of a video's polls once downloaded, or of the failure.
 */
public interface PollDownloadListener {
    void onPollsLoaded(ImmutableList polls);

    void onPollsLoadFailed(Throwable error);
}
