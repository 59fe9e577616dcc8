package app.components;

/**
 * The player entered or left fullscreen.
 */
public final class FullscreenEvent extends PluginEvent {
    public final boolean isFullscreen;

    public FullscreenEvent(boolean isFullscreen) {
        this.isFullscreen = isFullscreen;
    }
}
