package app.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The view of a video player plugin, with the playback controller of the player it is added to.
 */
public class PluginHost extends FrameLayout {
    public PollPlaybackController playbackController;

    public PluginHost(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
