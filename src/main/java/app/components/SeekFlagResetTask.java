/*
 * Runnable that clears the status plugin's seeking flag by setting it to Boolean.FALSE, reaching
 * the plugin through the seek bar listener it was built with.
 */
package app.components;

public final class SeekFlagResetTask implements Runnable {

    public static final String __redex_internal_original_name = "com.facebook.video.groot.plugins.tv.TVPlayerStatusPlugin$TVSeekBarListener$1";
    public final TvSeekBarListener listener;

    public SeekFlagResetTask(TvSeekBarListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        TvSeekBarListener listener = this.listener;
        TvPlayerStatusPlugin plugin = listener.plugin;
        Boolean falseValue = Boolean.FALSE;

        plugin.seeking.set(falseValue);
    }
}
