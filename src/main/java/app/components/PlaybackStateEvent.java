package app.components;

/**
 * The player's playback moved to a new state.
 */
public final class PlaybackStateEvent extends PluginEvent {
    public final PlaybackState state;

    public PlaybackStateEvent(PlaybackState state) {
        this.state = state;
    }
}
