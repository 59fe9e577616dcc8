/*
 * Builds a seek bar and a time label on one context, and fills the label with the played position
 * over the total time.
 */
package app.components;

import android.content.Context;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The cast player's status bar: a seek bar and the time played of the total.
 */
public final class TvPlayerStatusPlugin {
    public final SeekBar seekBar;
    public final TextView timeText;
    public final AtomicBoolean seeking = new AtomicBoolean(false);

    public TvPlayerStatusPlugin(Context context) {
        this.seekBar = new SeekBar(context);
        this.timeText = new TextView(context);
    }

    public static void updateProgress(TvPlayerStatusPlugin plugin, int positionMs, int durationMs) {
        plugin.timeText.setText(format(positionMs) + " / " + format(durationMs));
    }

    private static String format(int millis) {
        int seconds = millis / 1000;
        // Truncates to whole seconds and never wraps into hours: 125999 ms gives 125 s and "2:05",
        // and 3723000 ms gives "62:03".
        return String.format(Locale.ROOT, "%d:%02d", seconds / 60, seconds % 60);
    }
}
