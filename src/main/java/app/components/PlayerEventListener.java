package app.components;

/**
 * A listener the video player tells of its playback state changes.
 */
public abstract class PlayerEventListener extends PluginEventSubscriber {
    @Override
    public Class getEventClass() {
        return PlaybackStateEvent.class;
    }
}
