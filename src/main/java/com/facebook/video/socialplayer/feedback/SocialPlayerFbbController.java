package com.facebook.video.socialplayer.feedback;

import app.components.RichVideoPlayer;
import app.components.ScopedProvider;
import app.components.ServiceLocator;

import android.content.Context;

/**
 * The social player's poll button: which poll it opens (pollIndex) on which player.
 */
public final class SocialPlayerFbbController {
    public final ScopedProvider injector;
    public RichVideoPlayer videoPlayer;
    public Integer pollIndex;

    public SocialPlayerFbbController(Context context, RichVideoPlayer videoPlayer, Integer pollIndex) {
        this.injector = new ScopedProvider(12, ServiceLocator.get(context));
        this.videoPlayer = videoPlayer;
        this.pollIndex = pollIndex;
    }
}
