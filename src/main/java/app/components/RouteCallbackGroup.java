package app.components;

import org.json.JSONObject;

/**
 * The cast session's player: the client and app player of the connected device, the hooks that
 * the app player's state changes run, and where its errors go.
 */
public final class RouteCallbackGroup {
    public final ErrorLogger errorLogger;
    public final ErrorReporter errorReporter;
    public final ConfigStore sessionStore;
    public CastClient client;
    public CastAppPlayer appPlayer;
    public PlaybackHooks hooks = new PlaybackHooks();

    public RouteCallbackGroup(InjectorLike injector) {
        this.errorLogger = ErrorLogger.getInstance(injector);
        this.errorReporter = ErrorReporter.getInstance(injector);
        this.sessionStore = ConfigStore.getInstance(injector);
    }

    /**
     * Asks the receiver to load a video; the player waits (state 4) for the command's result to
     * start it.
     */
    public void load(boolean autoplay, String videoId, String extra, String receiverName, String receiverId) {
        CastAppPlayer player = appPlayer;
        CastAppPlayer.setState(player, 4, true);
        CastAppPlayer.sendMessage(player, "experience_command", player.currentExperience, "{\"cmd\":\"load_video\",\"params\":{\"video_id\":" + JSONObject.quote(videoId) + "}}", new CommandResultCallback(player));
    }
}
