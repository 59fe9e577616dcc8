package com.facebook.video.engine.api;

/**
 * What the video player knows of a video it is asked to play: its id and whether it is live.
 */
public final class VideoPlayerParams {
    public final String videoId;
    public final boolean isLive;

    public VideoPlayerParams(String videoId, boolean isLive) {
        this.videoId = videoId;
        this.isLive = isLive;
    }
}
