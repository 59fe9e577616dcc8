package app.components;

import com.facebook.video.polls.plugins.PillPlugin;

/**
 * Hides the voting pill when its time is up.
 */
public final class PillHideRunnable implements Runnable {
    public final PillPlugin pill;

    public PillHideRunnable(PillPlugin pill) {
        this.pill = pill;
    }

    @Override
    public void run() {
        PillPlugin.dismissPill(pill);
    }
}
