package app.components;

/**
 * Follows the user's dragging of the status bar's seek bar.
 */
public final class TvSeekBarListener {
    public final TvPlayerStatusPlugin plugin;

    public TvSeekBarListener(TvPlayerStatusPlugin plugin) {
        this.plugin = plugin;
    }
}
