package app.components;

import com.google.common.collect.ImmutableList;

/**
 * Told when a video's polls were downloaded, or why not.
 */
public interface DownloadCallback {
    void onDownloadSucceeded(ImmutableList polls);

    void onDownloadFailed(Throwable error);
}
