/*
 * Ties the pill to a slide position: the layout's alpha follows pos. The layout is set to
 * View.GONE when pos is exactly 0 and to VISIBLE otherwise.
 */
package app.components;

import android.widget.FrameLayout;

import com.facebook.video.polls.plugins.PillPlugin;
import com.google.common.base.Preconditions;

public final class PillAlphaListener implements SlideListener {
    public final PillPlugin pill;

    public PillAlphaListener(PillPlugin pill) {
        this.pill = pill;
    }

    @Override
    public void onSlide(float pos) {
        // Nothing changes while the pill plugin is disabled or the screen is in landscape
        // orientation.
        if (((PluginBaseView) pill).enabled &&
                !(pill.getResources().getConfiguration().orientation == 2)) {
            FrameLayout frameLayout = this.pill.layout;
            Preconditions.checkNotNull(frameLayout);
            frameLayout.setAlpha(pos);
            FrameLayout frameLayout2 = this.pill.layout;
            Preconditions.checkNotNull(frameLayout2);
            frameLayout2.setVisibility(pos == 0.0f ? 8 : 0);
        }
    }
}
