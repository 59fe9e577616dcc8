/*
 * For each navigation event, logs the topic as the event name through the VideoPollLogger that the
 * manager's injector provides. The log also carries the player's video id, the manager's current
 * poll id and the surface name.
 */
package app.components;

import com.facebook.video.polls.store.VideoPollBottomSheetSessionManager;

/**
 * Logs a share of the poll session's video when the share action is dispatched.
 */
public final class ShareActionMarker implements LoggingMarker {
    public final VideoPollBottomSheetSessionManager manager;
    public final PluginState playerParams;
    public final GroupsYouShouldCreateSurfaceInfo surfaceInfo;

    public ShareActionMarker(VideoPollBottomSheetSessionManager manager, PluginState playerParams, GroupsYouShouldCreateSurfaceInfo surfaceInfo) {
        this.manager = manager;
        this.playerParams = playerParams;
        this.surfaceInfo = surfaceInfo;
    }

    /**
     * The event itself is not read. String.valueOf turns a null topic into "null", and a null
     * surfaceInfo logs a null surface name.
     */
    @Override
    public void onNavEvent(Object event, Object topic) {
        ((VideoPollLogger) ServiceLocator.getInstance(5, 26776, manager.injector)).logEvent(String.valueOf(topic),
                playerParams.getVideoId(), null, manager.currentPollId, surfaceInfo == null ? null : surfaceInfo.name);
    }
}
