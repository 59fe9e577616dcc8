/*
 * Handles a DisplayVideoPollEvent for a plugin. If the event may override the current poll, or no
 * poll dialog is showing, it pauses playback and hands the poll to the
 * VideoPollBottomSheetSessionManager. The shown and dismissed callbacks it builds hold this
 * runnable, so later they reach the same subscriber and event. Events without a feed list type
 * open a plain poll dialog; events with one start a session tied to the plugin's video player.
 */
package app.components;

import com.facebook.video.polls.store.VideoPollBottomSheetSessionManager;

public final class DisplayPollRunnable implements Runnable {
    public final DisplayVideoPollEvent event;
    public final DisplayPollEventSubscriber subscriber;

    public DisplayPollRunnable(DisplayPollEventSubscriber subscriber,
                        DisplayVideoPollEvent event) {
        this.subscriber = subscriber;
        this.event = event;
    }

    @Override
    public void run() {
        // If the current video poll is being overridden, then override it,
        // otherwise do not show a new poll if a current one is in flight.
        if (event.overridesCurrentPoll ||
                !((VideoPollBottomSheetSessionManager) ServiceLocator.getInstance(
                        4,
                        49332,
                        subscriber.plugin.injector
                )).isDialogShowing()) {
            // Both the player params and their video id must be present. If either is null,
            // nothing is shown and playback is left running.
            PluginState playerParams = subscriber.plugin.playerParams;
            if (playerParams != null) {
                String videoId = playerParams.getVideoId();
                if (videoId != null) {
                    Runnable onBottomSheetShown = new DisplayPollShownRunnable(this, videoId);
                    Runnable onBottomSheetDismissed = new DisplayPollDismissedRunnable(this);
                    PollPlaybackController playbackController =
                            (PollPlaybackController)((PluginHost) subscriber.plugin).playbackController;
                    if (playbackController != null) {
                        // Paused before the sheet opens; DisplayPollDismissedRunnable resumes it
                        // when the sheet closes.
                        playbackController.pausePlayback();
                    }

                    // A null feedListType selects showPollDialog, which takes no video player.
                    // Otherwise startSession also receives the plugin's player and the feed list
                    // type.
                    if (event.feedListType == null) {
                        VideoPollBottomSheetSessionManager manager =
                                ((VideoPollBottomSheetSessionManager) ServiceLocator.getInstance(
                                        4, 49332, subscriber.plugin.injector));
                        manager.showPollDialog(
                                event.pollContext,
                                onBottomSheetShown,
                                onBottomSheetDismissed,
                                event.shouldDimBackground);
                    } else {
                        VideoPollBottomSheetSessionManager manager =
                                ((VideoPollBottomSheetSessionManager) ServiceLocator.getInstance(
                                        4, 49332, subscriber.plugin.injector));
                        manager.startSession(
                                event.pollContext,
                                ((PluginView) subscriber.plugin).videoPlayer,
                                event.feedListType,
                                onBottomSheetShown,
                                onBottomSheetDismissed,
                                event.shouldDimBackground);
                    }
                }
            }
        }
    }
}
