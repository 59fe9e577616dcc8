/*
 * Listens to the pill's show animation. At the start it logs a voting_pill_shown event unless the
 * pill has already logged one. At the end it refreshes the pill for its surface and schedules a
 * hide runnable, after a delay read from the gatekeeper store.
 */
package app.components;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.FrameLayout;

import com.facebook.video.polls.plugins.PillPlugin;

public final class PillAnimatorListener extends AnimatorListenerAdapter {
    public final PillPlugin pill;

    public PillAnimatorListener(PillPlugin pill) {
        this.pill = pill;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        // The event carries the poll id only when a poll context is set; otherwise that field is
        // null.
        if (!pill.loggedShown) {
            VideoPollLogger logger = (VideoPollLogger) ServiceLocator.getInstance(2, 26776, pill.injector);
            String videoId = pill.videoId;
            String pollId = null;
            if (pill.pollContext != null) {
                pollId = pill.pollContext.pollId;
            }
            logger.logEvent("voting_pill_shown", videoId, null, pollId, pill.surface);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        PillPlugin.updatePill(pill, pill.surface);
        FrameLayout frameLayout = pill.layout;
        if (frameLayout != null) {
            // The hide runnable is created once and kept on the pill, so later animations post the
            // same instance.
            if (pill.hideRunnable == null) {
                pill.hideRunnable = new PillHideRunnable(pill);
            }
            GatekeeperStore2 gatekeeperStore = ((GatekeeperStore2) ServiceLocator.getInstance(0, 9875, ((InjectorHolder) ServiceLocator.getInstance(0, 26739, pill.injector)).injector));
            frameLayout.postDelayed(pill.hideRunnable, gatekeeperStore.getLong(565655783736626L));
        }
    }
}
