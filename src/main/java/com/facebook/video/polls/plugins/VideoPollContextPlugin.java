/*
 * Fetches the poll contexts for the current video and hands them to listeners. When
 * setPlayerParams reports a seek for eligible params that have a video id, this plugin registers
 * itself as the shared PlayerFbbButtonDownloader's callback and starts a download. On success it
 * stores the list, passes it to every download listener, and then, if the story's media can be
 * found, gives component listeners a map of each poll keyed by its start position as a fraction of
 * the video length. Failures are reported and forwarded to download listeners. clearPollState
 * detaches the plugin from the downloader and cancels any pending download.
 */
package com.facebook.video.polls.plugins;

import app.components.DownloadCallback;
import app.components.ErrorReporter2;
import app.components.Logger3;
import app.components.ParamMap;
import app.components.PluginBase;
import app.components.PluginEventSubscriber;
import app.components.PluginState;
import app.components.PollComponentListener;
import app.components.DisplayPollEventSubscriber;
import app.components.PollDownloadListener;
import app.components.VideoPollContext;
import app.components.PollStoryUtils;
import app.components.ScopedProvider;
import app.components.ServiceLocator;
import app.components.StoryProps;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.video.polls.fbb.PlayerFbbButtonDownloader;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class VideoPollContextPlugin extends PluginBase implements DownloadCallback {
    /**
     * Receive the fractional keyframe map built in onDownloadSucceeded; emptied by clearPollState.
     */
    public final List componentListeners;
    /**
     * Receive the raw poll list or the download error; clearPollState leaves this list untouched.
     */
    public final List downloadListeners;
    public ScopedProvider injector;
    /**
     * Last params given to setPlayerParams, read in onDownloadSucceeded to find the story and its
     * media.
     */
    public PluginState playerParams;
    /**
     * Set only by a successful non-null download and reset to null by clearPollState.
     */
    public ImmutableList pollContextList;

    public VideoPollContextPlugin(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.injector = new ScopedProvider(5, ServiceLocator.get(getContext()));
        this.downloadListeners = new ArrayList();
        this.componentListeners = new ArrayList();
        addSubscribers(new PluginEventSubscriber[]{new DisplayPollEventSubscriber(this)});
    }

    public final String getLogTag() {
        return "VideoPollContextPlugin";
    }

    @Override
    public final void clearPollState() {
        super.clearPollState();
        this.pollContextList = null;

        PlayerFbbButtonDownloader fbbDownloader = (PlayerFbbButtonDownloader) ServiceLocator.getService(0, 32953, this.injector);
        // Dropping the listener and then cancelling and nulling the pending future leaves the
        // downloader with neither a callback target nor a download still in flight.
        fbbDownloader.listener = null;
        if (fbbDownloader.future != null) {
            fbbDownloader.future.cancel(false);
            fbbDownloader.future = null;
        }
        this.componentListeners.clear();
    }

    @Override
    public final void setPlayerParams(PluginState params, boolean wasSeek) {
        super.setPlayerParams(params, wasSeek);
        this.playerParams = params;
        // A call without a seek only records the params. Eligible params with a null video id
        // change nothing, while ineligible params clear all poll state.
        if (wasSeek) {
            if (PollStoryUtils.isEligible(this.playerParams)) {
                String videoId = this.playerParams.getVideoId();
                if (videoId != null) {
                    PlayerFbbButtonDownloader fbbDownloader = (PlayerFbbButtonDownloader) ServiceLocator.getService(0, 32953, this.injector);
                    // The listener is set before download starts, so the result comes back to
                    // onDownloadSucceeded or onDownloadFailed.
                    fbbDownloader.listener = this;
                    fbbDownloader.download(videoId);
                    return;
                }
                return;
            }
            clearPollState();
        }
    }

    public final void onDownloadSucceeded(ImmutableList list) {
        // A null list skips everything and only logs a warning. An empty list still notifies
        // listeners and produces an empty map.
        if (list != null) {
            this.pollContextList = list;
            for (PollDownloadListener listener : (List<PollDownloadListener>) this.downloadListeners) {
                listener.onPollsLoaded(this.pollContextList);
            }

            StoryProps props = PollStoryUtils.getStoryProps(this.playerParams);
            // Missing story props or media stop here, so component listeners get nothing even
            // though download listeners were already notified.
            if (props != null) {
                GraphQLMedia media = PollStoryUtils.getMedia((GraphQLStory) props.story);
                if (media != null) {
                    long videoDuration = media.getDurationMs();

                    // Key each poll by its start position as a fraction of the video length.
                    int pollCount = list.size();
                    ParamMap keyFrameMap = new ParamMap(pollCount);
                    for (int i = 0; i < pollCount; i++) {
                        VideoPollContext c = (VideoPollContext) list.get(i);
                        // The division is done in doubles. A poll starting at 30 s in a 120000 ms
                        // video gets key 30000 / 120000 = 0.25. A zero duration gives Infinity, or
                        // NaN for a start of 0, rather than throwing.
                        keyFrameMap.put(((double) TimeUnit.SECONDS.toMillis((long) c.startTimeSeconds)) / ((double) videoDuration), c);
                    }

                    for (PollComponentListener listener2 : (List<PollComponentListener>) this.componentListeners) {
                        listener2.onPollContextsReady(keyFrameMap);
                    }
                    return;
                }
                return;
            }
            return;
        }
        ((ErrorReporter2) ServiceLocator.getService(1, 9850, this.injector)).warn("VIDEO_POLLS", "Download completed, but there VideoContextComponents were empty");
    }

    /**
     * pollContextList keeps whatever it held before; only the error is logged, reported and passed
     * to each download listener.
     */
    public final void onDownloadFailed(Throwable error) {
        Logger3.log("com.facebook.video.polls.plugins.VideoPollContextPlugin", "onDownloadFailed()");
        ((ErrorReporter2) ServiceLocator.getService(1, 9850, this.injector)).softReport("VIDEO_POLLS", "Failed to download video polls", error);
        for (PollDownloadListener listener : (List<PollDownloadListener>) this.downloadListeners) {
            listener.onPollsLoadFailed(error);
        }
    }
}
