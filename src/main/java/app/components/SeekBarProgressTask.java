/*
 * Runnable that first updates the status plugin's progress through updateProgress, then scales the
 * position against the duration onto the seek bar's range.
 */
package app.components;

import android.widget.SeekBar;

public final class SeekBarProgressTask implements Runnable {

    public static final String __redex_internal_original_name = "com.facebook.video.groot.plugins.tv.TVPlayerStatusPlugin$3";
    public final TvPlayerStatusPlugin plugin;
    public final int position;
    public final int duration;

    public SeekBarProgressTask(TvPlayerStatusPlugin plugin, int position, int duration) {
        this.plugin = plugin;
        this.position = position;
        this.duration = duration;
    }

    @Override
    public final void run() {
        TvPlayerStatusPlugin plugin = this.plugin;
        int position = this.position;
        int duration = this.duration;

        TvPlayerStatusPlugin.updateProgress(plugin, position, duration);

        SeekBar seekBar = plugin.seekBar;
        int progress = 0;

        // A zero duration sets progress to 0 instead of dividing by zero.
        if (duration != 0) {
            int max = seekBar.getMax();
            // The long multiply avoids int overflow: position 30000, duration 120000 and max 1000
            // give 30000000 / 120000 = 250.
            int value = (int) ((long) position * max / duration);
            // Clamped to 0..max, so a position past the duration or a negative result stays within
            // the bar.
            int max2 = Math.max(0, value);
            progress = Math.min(max2, max);
        }

        seekBar.setProgress(progress);
    }
}
