package app.components;

import android.content.Context;

/**
 * The size of the screen the app shows on (binding 9234).
 */
public class DisplayConfig {
    private final Context context;

    public DisplayConfig(Context context) {
        this.context = context;
    }

    public int getScreenHeight() {
        return this.context.getResources().getDisplayMetrics().heightPixels;
    }
}
