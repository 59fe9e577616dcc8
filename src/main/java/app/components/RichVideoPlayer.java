package app.components;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's video player as its plugins and poll managers see it: the video's id and state, a
 * position that moves by playback or seeks, play and pause, and listeners told of progress and of
 * playback state changes. It decodes nothing.
 */
public class RichVideoPlayer {
    public final PluginState pluginState;
    private int positionMs;
    private boolean playing;
    private final List<PollProgressListener> progressListeners = new ArrayList<>();
    private final List<PlayerEventListener> eventListeners = new ArrayList<>();
    private final List<PluginView> plugins = new ArrayList<>();

    public RichVideoPlayer(PluginState pluginState) {
        this.pluginState = pluginState;
    }

    public String getVideoId() {
        return pluginState.getVideoId();
    }

    public PluginState getPluginState() {
        return pluginState;
    }

    /** The story props of what is playing, which the skip-to-poll card is for; null for none. */
    public Object getCardModel() {
        return PollStoryUtils.getStoryProps(pluginState);
    }

    public int getCurrentPositionMs() {
        return positionMs;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void play() {
        playing = true;
    }

    public void pause() {
        playing = false;
    }

    /** Playback reached the position: the progress listeners are told. */
    public void setCurrentPositionMs(int positionMs) {
        this.positionMs = positionMs;
        for (PollProgressListener listener : new ArrayList<>(progressListeners)) {
            listener.onProgress(positionMs);
        }
    }

    public void seek(int positionMs, SeekReasons reason) {
        setCurrentPositionMs(positionMs);
    }

    /** Playback moved to the state: the player event listeners are told. */
    public void setPlaybackState(PlaybackState state) {
        PlaybackStateEvent event = new PlaybackStateEvent(state);
        for (PlayerEventListener listener : new ArrayList<>(eventListeners)) {
            listener.onEvent(event);
        }
    }

    public void addProgressListener(PollProgressListener listener) {
        progressListeners.add(listener);
    }

    public void addPlayerEventListener(PlayerEventListener listener) {
        eventListeners.add(listener);
    }

    /** Puts the plugin on this player and tells it the player's state. */
    public void addPlugin(PluginView plugin) {
        plugins.add(plugin);
        plugin.videoPlayer = this;
        plugin.playbackController = new PollPlaybackController(this);
        plugin.onStateChanged(pluginState, true);
    }

    /** Hands an event of the player to each plugin's subscribers. */
    public void post(Event event) {
        for (PluginView plugin : new ArrayList<>(plugins)) {
            plugin.dispatch(event);
        }
    }
}
