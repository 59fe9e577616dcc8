/*
 * Runs a delayed hide of the gesture icons, skipped when a newer gesture has replaced the
 * generation it was scheduled with.
 */
package app.components;

public final class HideFeedbackRunnable implements Runnable {
    public final VideoGestureFeedbackPlugin plugin;
    public final int generation;

    public HideFeedbackRunnable(VideoGestureFeedbackPlugin plugin, int generation) {
        this.plugin = plugin;
        this.generation = generation;
    }

    @Override
    public final void run() {
        if (generation == plugin.hideGeneration) {
            VideoGestureFeedbackPlugin.hideIcons(plugin);
        }
    }
}
