package app.components;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A plugin told the player's params on each load or seek; clearPollState forgets what it loaded.
 */
public class PluginBase extends PluginBaseView {
    public PluginBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPlayerParams(PluginState params, boolean wasSeek) {
    }

    public void clearPollState() {
    }
}
